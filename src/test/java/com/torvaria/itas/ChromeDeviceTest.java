/*
 * Runs the Chrome device-emulation suite with a named phone as the device and checks the greeting
 * row of the results csv. Column 7 must read PASS, column 14 CHROME and column 20 the device name
 * given in the parameters.
 */
package com.torvaria.itas;

import static org.testng.Assert.assertEquals;

import org.testng.TestListenerAdapter;
import org.testng.annotations.Test;

public class ChromeDeviceTest {

	@Test
	public void chromeDeviceSuiteRunsOnAnEmulatedPhone() throws Exception {
		TestListenerAdapter result = SuiteRun.run(SuiteRun.parameters("desktop", "Pixel 7", "web", "CHROMEDEVICE"), ChromeDeviceWorkflows.class);
		SuiteRun.assertPassed(result, "drivePageOnEmulatedPhone");
		String[] row = SuiteRun.row("Text from element 'Greeting' is 'Hello Dana");
		assertEquals(row[7], "PASS");
		assertEquals(row[14], "CHROME");
		assertEquals(row[20], "Pixel 7");
	}
}
