/*
 * Runs the installed-app suite once on the Appium server that AppiumStandIn starts on port 4723,
 * with androidConfig pointing the application at app.html under src/test/resources/mobile. Both
 * tests read this single result. The overrides are restored as soon as the suite ends.
 */
package com.torvaria.itas;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertNotEquals;

import org.testng.TestListenerAdapter;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

public class MobileAndroidAppTest {

	private TestListenerAdapter result;

	@BeforeClass
	public void runAppSuite() throws Exception {
		try (ConfigOverride config = new ConfigOverride().set("androidConfig", "Application_Path", "src/test/resources/mobile")
				.set("androidConfig", "Application_Name", "app.html")) {
			// runSuite ends the Appium process before the overrides are closed.
			result = AppiumStandIn.runSuite("4723", SuiteRun.parameters("Mobile", "android", "app", "ITAS app"), MobileAppWorkflows.class);
		}
	}

	@Test
	public void androidAppSuiteDrivesTheInstalledApp() throws Exception {
		SuiteRun.assertPassed(result, "useInstalledApp");
		assertEquals(SuiteRun.row("Text from element 'Banner' is 'Welcome to the app")[7], "PASS");
		assertEquals(SuiteRun.row("Text from element 'Saved' is 'Saved Evie")[7], "PASS");
	}

	@Test
	public void missingElementIsReportedAsFail() throws Exception {
		SuiteRun.assertPassed(result, "missingElementIsReportedAsFail");
		String[] row = SuiteRun.row("Failed to click on 'Missing'");
		assertEquals(row[7], "FAIL");
		// The missing element must produce a FAIL row whose failure id in column 12 is filled in.
		assertNotEquals(row[12], "");
	}
}
