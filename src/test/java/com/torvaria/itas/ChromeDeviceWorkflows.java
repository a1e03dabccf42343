/*
 * Drives the controls page in Chrome's phone emulation and checks that the run counts as mobile.
 */
package com.torvaria.itas;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;

import com.torvaria.itas.framework.itasControls.ItasControls;
import com.torvaria.itas.framework.webcontrols.Controls;

import org.openqa.selenium.JavascriptExecutor;
import org.testng.annotations.Test;

/**
 * A business object on Chrome's emulation of a phone: runs inside the suite that ChromeDeviceTest starts.
 */
public class ChromeDeviceWorkflows extends ItasControls {

	@Test
	public void drivePageOnEmulatedPhone() {
		Controls controls = _controls.get();
		// The suite parameters name the desktop platform, yet the environment must report mobile
		// once the CHROMEDEVICE browser is chosen.
		assertEquals(controls.getEnvironment().getPlatform(), "mobile");
		controls.launchUrl(null, SuiteRun.page("controls.html"));
		// The user agent comes from the page itself and must contain Mobile; it is passed as the
		// failure message so a wrong agent is printed.
		String userAgent = (String) ((JavascriptExecutor) controls.getDriver()).executeScript("return navigator.userAgent");
		assertTrue(userAgent.contains("Mobile"), userAgent);
		assertTrue(controls.enterText("Name", "id~name", "Dana", null));
		assertTrue(controls.click("Greet", "id~greet", null));
		assertEquals(controls.getText("Greeting", "id~greeting", null), "Hello Dana");
	}
}
