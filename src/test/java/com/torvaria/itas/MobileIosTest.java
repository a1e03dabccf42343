/*
 * Runs the iOS device-browser suite with mobileDevice set to ios and starts no Appium process
 * beforehand, unlike the Android tests. Afterwards it ends any appium.js child of this JVM and
 * checks that the greeting row passed.
 */
package com.torvaria.itas;

import static org.testng.Assert.assertEquals;

import org.testng.TestListenerAdapter;
import org.testng.annotations.Test;

public class MobileIosTest {

	@Test
	public void iosSuiteStartsTheStandInAndDrivesTheDeviceBrowser() throws Exception {
		TestListenerAdapter result;
		try (ConfigOverride config = new ConfigOverride().set("setup", "mobileDevice", "ios")) {
			result = SuiteRun.run(SuiteRun.parameters("Mobile", "iPhone", "web", "safari"), MobileWorkflows.class);
		} finally {
			// This runs even when the suite throws, so no appium.js child outlives the test.
			AppiumStandIn.stopAll();
		}
		SuiteRun.assertPassed(result, "drivePageInDeviceBrowser");
		assertEquals(SuiteRun.row("Text from element 'Greeting' is 'Hello Eve")[7], "PASS");
	}
}
