/*
 * Drives the installed app through the shared Controls, using class-name, name and id locators:
 * reads the banner, saves a nickname and reads back the saved text.
 */
package com.torvaria.itas;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertFalse;
import static org.testng.Assert.assertTrue;

import com.torvaria.itas.framework.itasControls.ItasControls;
import com.torvaria.itas.framework.webcontrols.Controls;

import org.testng.annotations.Test;

/**
 * Business objects of an installed app on the Appium stand-in: run inside the suite that MobileAndroidAppTest starts.
 */
public class MobileAppWorkflows extends ItasControls {

	@Test
	public void useInstalledApp() {
		Controls controls = _controls.get();
		assertEquals(controls.getText("Banner", "className~banner", null), "Welcome to the app");
		assertTrue(controls.enterText("Nickname", "name~nickname", "Evie", null));
		assertTrue(controls.click("Save", "id~save", null));
		assertEquals(controls.getText("Saved", "id~saved", null), "Saved Evie");
	}

	@Test
	public void missingElementIsReportedAsFail() {
		// click returns false instead of throwing when the element is absent, so this workflow
		// passes while the csv gets the FAIL row that MobileAndroidAppTest checks.
		assertFalse(_controls.get().click("Missing", "id~missing", null));
	}
}
