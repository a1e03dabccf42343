package com.torvaria.itas;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;

import com.torvaria.itas.framework.itasControls.ItasControls;
import com.torvaria.itas.framework.mobilecontrols.mobileControlsLibrary.MobileControlObjects;
import com.torvaria.itas.framework.webcontrols.Controls;

import org.testng.annotations.Test;

/**
 * Mobile business objects on the Appium stand-in: run inside the suites that the mobile tests start.
 */
public class MobileWorkflows extends ItasControls {

	@Test
	public void drivePageInDeviceBrowser() {
		Controls controls = _controls.get();
		assertTrue(controls instanceof MobileControlObjects);
		controls.launchUrl(null, SuiteRun.page("controls.html"));
		assertTrue(controls.enterText("Name", "id~name", "Eve", null));
		assertTrue(controls.click("Greet", "id~greet", null));
		assertEquals(controls.getText("Greeting", "id~greeting", null), "Hello Eve");
	}
}
