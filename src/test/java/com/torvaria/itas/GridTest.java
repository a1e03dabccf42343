/*
 * Runs the web suite through a Selenium server started for it in standalone mode on the hub port
 * from setup.properties, with testingPlatform switched to grid for the run. The server's output
 * goes to a log file, which must record a new session. The results csv must hold PASS rows for the
 * entered text and the greeting.
 */
package com.torvaria.itas;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;

import com.torvaria.itas.framework.utilities.PropFileHandler;

import java.io.File;
import java.nio.file.Files;
import java.util.Properties;

import org.testng.annotations.Test;

public class GridTest {

	@Test
	public void gridSuiteDrivesChromiumThroughTheSeleniumServer() throws Exception {
		PropFileHandler properties = new PropFileHandler(new Properties());
		String hub = "http://" + properties.readProperty("setup", "hubIp") + ":" + properties.readProperty("setup", "hubPort") + "/wd/hub";
		File serverLog = new File("target/selenium-server.log");
		// The server runs in a child JVM on the test classpath, so GridLauncherV3 is loaded from
		// the test dependencies.
		Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
				"org.openqa.grid.selenium.GridLauncherV3", "-role", "standalone", "-port", properties.readProperty("setup", "hubPort"))
				.redirectErrorStream(true).redirectOutput(serverLog).start();
		// try-with-resources restores setup.properties before the finally block stops the server,
		// even when the suite fails.
		try (ConfigOverride config = new ConfigOverride().set("setup", "testingPlatform", "grid")) {
			// The suite starts only once the server answers its status URL.
			SuiteRun.waitUntilServing(hub + "/status");
			SuiteRun.assertPassed(SuiteRun.run(SuiteRun.parameters("desktop", "desktop", "web", "CHROME"), ControlsPageWorkflows.class),
					"enterClickSelectAndRead");
		} finally {
			// the chromedriver that the server started outlives it otherwise
			server.descendants().forEach(ProcessHandle::destroy);
			server.destroy();
			// waitFor blocks until the server has exited, so the log file is complete when it is
			// read below.
			server.waitFor();
		}
		assertEquals(SuiteRun.row("Text 'Alice' enterd successfuly into 'Name'")[7], "PASS");
		assertEquals(SuiteRun.row("Text from element 'Greeting' is 'Hello Alice")[7], "PASS");
		String log = new String(Files.readAllBytes(serverLog.toPath()));
		assertTrue(log.contains("Started new session"), log);
	}
}
