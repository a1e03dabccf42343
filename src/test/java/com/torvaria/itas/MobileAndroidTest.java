/*
 * Runs the Android device-browser suite on the Appium server that AppiumStandIn starts on port
 * 4723. Its csv rows for the entered text, the greeting, the driver quit and the clickable check
 * must all be PASS. The second workflow must log no FAIL row at all.
 */
package com.torvaria.itas;

import static org.testng.Assert.assertEquals;

import org.testng.TestListenerAdapter;
import org.testng.annotations.Test;

public class MobileAndroidTest {

	@Test
	public void androidSuiteDrivesTheDeviceBrowser() throws Exception {
		TestListenerAdapter result = AppiumStandIn.runSuite("4723", SuiteRun.parameters("Mobile", "android", "web", "chrome"), MobileWorkflows.class);
		SuiteRun.assertPassed(result, "drivePageInDeviceBrowser");
		assertEquals(SuiteRun.row("Text 'Eve' enterd successfuly into 'Name'")[7], "PASS");
		assertEquals(SuiteRun.row("Text from element 'Greeting' is 'Hello Eve")[7], "PASS");
		assertEquals(SuiteRun.row("Successfuly quit driver")[7], "PASS");
		SuiteRun.assertPassed(result, "clicksWaitsAndHiddenFieldsOnTheDevice");
		assertEquals(SuiteRun.row("Element 'Greet' is clickable")[7], "PASS");
		SuiteRun.assertNoFailRows("clicksWaitsAndHiddenFieldsOnTheDevice");
	}
}
