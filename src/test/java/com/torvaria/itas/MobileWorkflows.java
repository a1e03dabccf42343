/*
 * Drives the controls page in the device browser through the shared Controls, which must be the
 * mobile implementation. The first workflow enters a name and reads the greeting. The second
 * right-clicks, waits for Greet to be clickable, writes into a disabled text area and enters text
 * through a locator pair.
 */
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
		// The mobile tests need the device controls, not the desktop web ones, behind the shared
		// Controls.
		assertTrue(controls instanceof MobileControlObjects);
		controls.launchUrl(null, SuiteRun.page("controls.html"));
		assertTrue(controls.enterText("Name", "id~name", "Eve", null));
		assertTrue(controls.click("Greet", "id~greet", null));
		assertEquals(controls.getText("Greeting", "id~greeting", null), "Hello Eve");
	}

	@Test
	public void clicksWaitsAndHiddenFieldsOnTheDevice() {
		Controls controls = _controls.get();
		controls.launchUrl(null, SuiteRun.page("controls.html"));
		assertTrue(controls.rightClick("Area", "id~area", null));
		// A hover event may be logged before the right click, so it is removed and only right; may
		// remain.
		assertEquals(controls.getText("Events", "id~events", null).replace("hover;", ""), "right;");
		assertTrue(controls.waitUntilElementToBeClickable("Greet", "id~greet", null));
		assertTrue(controls.enterTextInDisabledTextArea("Notes", "id~notes", "A note", null));
		// The locator joins two alternatives with |, the first naming a hidden field and the
		// second a shown one; the entry must still succeed.
		assertTrue(controls.enterText("Pair", "id~hiddenPair|id~shownPair", "Shown", null));
	}
}
