/*
 * Fills the name field, clicks Greet and picks a colour on the controls page, then reads back the
 * greeting and the chosen value. Locators take the form strategy~value, all by id here.
 */
package com.torvaria.itas;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;

import com.torvaria.itas.framework.itasControls.ItasControls;
import com.torvaria.itas.framework.webcontrols.Controls;

import org.testng.annotations.Test;

/**
 * A user's business object: runs inside the suite that WebJobTest starts.
 */
public class ControlsPageWorkflows extends ItasControls {

	@Test
	public void enterClickSelectAndRead() {
		Controls controls = _controls.get();
		controls.launchUrl("Open the controls page", SuiteRun.page("controls.html"));
		assertTrue(controls.enterText("Name", "id~name", "Alice", null));
		assertTrue(controls.click("Greet", "id~greet", null));
		// The option is chosen by its visible text Green, while the Chosen element afterwards
		// reads lower-case green.
		assertTrue(controls.selectDropDown("Colour", "id~colour", "Green", null));
		assertEquals(controls.getText("Greeting", "id~greeting", null), "Hello Alice");
		assertEquals(controls.getText("Chosen", "id~chosen", null), "green");
	}
}
