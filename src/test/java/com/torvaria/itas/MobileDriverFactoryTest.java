/*
 * A JDK HttpServer on loopback answers for Appium: each POST to /wd/hub/session is stored and
 * answered with a 500 session-not-created error. sessionRequest points mobilePort at that server,
 * asks the factory for a driver and expects getDriver to throw. It then returns the stored body,
 * so each test can look for the capability its settings produce.
 */
package com.torvaria.itas;

import static org.testng.Assert.assertThrows;
import static org.testng.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.torvaria.itas.framework.mobilecontrols.mobileDriverFactory.MobileDriverFactory;
import com.torvaria.itas.framework.mobilecontrols.mobileDrivers.ItasMobileDriver;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.openqa.selenium.WebDriverException;
import org.testng.annotations.AfterClass;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

/**
 * The new-session requests that the local mobile drivers send for the device settings, to a server on loopback
 * that records them and refuses the session.
 */
public class MobileDriverFactoryTest {

	private HttpServer appium;
	private List<String> sessionRequests = new ArrayList<String>();

	@BeforeClass
	public void startRecordingServer() throws IOException {
		// Port 0 lets the system choose a free port, which sessionRequest reads back through
		// getAddress.
		appium = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		appium.createContext("/wd/hub/session", exchange -> {
			sessionRequests.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			byte[] refusal = "{\"value\": {\"error\": \"session not created\", \"message\": \"no device here\"}}".getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().add("Content-Type", "application/json");
			// The error body is in WebDriver's JSON form, and the driver raises it as the
			// WebDriverException that sessionRequest expects.
			exchange.sendResponseHeaders(500, refusal.length);
			exchange.getResponseBody().write(refusal);
			exchange.close();
		});
		appium.start();
	}

	/**
	 * alwaysRun stops the server even when a test fails or is skipped.
	 */
	@AfterClass(alwaysRun = true)
	public void stopRecordingServer() {
		appium.stop(0);
	}

	// The session request of a driver asked for with the settings; the refused session is raised to the caller
	private String sessionRequest(ConfigOverride settings, String applicationType) throws IOException {
		// settings.set returns the same ConfigOverride, so closing it restores the caller's
		// overrides together with the port and node path.
		try (ConfigOverride config = settings.set("setup", "mobilePort", String.valueOf(appium.getAddress().getPort()))
				.set("setup", "nodeJsPath", "/nonexistent/node")) {
			ItasMobileDriver driver = new MobileDriverFactory().getDriver(applicationType, "chrome");
			assertThrows(WebDriverException.class, driver::getDriver);
		}
		// The list only grows, so its last entry is the request this call just caused.
		return sessionRequests.get(sessionRequests.size() - 1);
	}

	@Test
	public void androidAppNamesTheEmulatorOrTheRealDevicesApp() throws IOException {
		String emulator = sessionRequest(new ConfigOverride(), "app");
		// With the shipped settings the app session names the emulator's avd; setting RealDevice
		// to REAL_DEVICE makes it name the app package instead.
		assertTrue(emulator.contains("avd\": \"Pixel_7_API_34\""), emulator);
		String realDevice = sessionRequest(new ConfigOverride().set("androidConfig", "RealDevice", "REAL_DEVICE"), "app");
		assertTrue(realDevice.contains("appPackage\": \"com.example.app\""), realDevice);
	}

	@Test
	public void iosWebOnARealDeviceNamesItsUdid() throws IOException {
		String request = sessionRequest(new ConfigOverride().set("setup", "mobileDevice", "ios").set("androidConfig", "RealDevice", "REAL_DEVICE")
				.set("iosConfig", "deviceUDID", "00008030-TEST"), "web");
		assertTrue(request.contains("udid\": \"00008030-TEST\""), request);
	}
}
