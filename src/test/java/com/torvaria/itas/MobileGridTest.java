/*
 * Runs the Android device-browser suite with testingPlatform set to grid. The Appium process is
 * started on the hub port so the grid address reaches it, and the greeting row must pass.
 */
package com.torvaria.itas;

import static org.testng.Assert.assertEquals;

import com.torvaria.itas.framework.utilities.PropFileHandler;

import java.util.Properties;

import org.testng.TestListenerAdapter;
import org.testng.annotations.Test;

public class MobileGridTest {

	@Test
	public void gridAndroidSuiteDrivesTheDeviceBrowserOnTheHub() throws Exception {
		TestListenerAdapter result;
		try (ConfigOverride config = new ConfigOverride().set("setup", "testingPlatform", "grid")) {
			// runSuite ends the Appium process before the override is closed and setup.properties
			// is restored.
			result = AppiumStandIn.runSuite(new PropFileHandler(new Properties()).readProperty("setup", "hubPort"),
					SuiteRun.parameters("Mobile", "android", "web", "Chrome"), MobileWorkflows.class);
		}
		SuiteRun.assertPassed(result, "drivePageInDeviceBrowser");
		assertEquals(SuiteRun.row("Text from element 'Greeting' is 'Hello Eve")[7], "PASS");
	}
}
