/*
 * Runs the web control workflows once in a browser with desktop web parameters before any test.
 * Each test then checks that a workflow method passed and that its report rows carry the expected
 * status, workflow name, failure id, screenshot and error-log entry.
 */
package com.torvaria.itas;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertNotEquals;
import static org.testng.Assert.assertTrue;

import com.torvaria.itas.logger.Reporting;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.testng.TestListenerAdapter;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

public class WebControlsTest {

	private TestListenerAdapter result;

	@BeforeClass
	public void runWebControlsSuite() {
		result = SuiteRun.run(SuiteRun.parameters("desktop", "desktop", "web", "chrome"), WebControlsWorkflows.class);
		// Only configuration failures are checked here; each workflow method's result is asserted
		// by the tests below.
		assertEquals(result.getConfigurationFailures().size(), 0);
	}

	@Test
	public void everyFamilyOfControlsWorksOnChromium() throws Exception {
		SuiteRun.assertPassed(result, "textBoxesAndClicks");
		SuiteRun.assertPassed(result, "dropdownsAndReading");
		SuiteRun.assertPassed(result, "windowsWaitsAndNavigation");
		assertEquals(SuiteRun.row("Element 'Hide' is clickable")[7], "PASS");
	}

	@Test
	public void disabledAreaAndHiddenMatchAreEnteredWithoutFailRows() throws Exception {
		SuiteRun.assertPassed(result, "disabledAreaAndHiddenMatch");
		// Passing alone is not enough: the workflow must also have written no FAIL row, which a
		// control can write without throwing.
		SuiteRun.assertNoFailRows("disabledAreaAndHiddenMatch");
	}

	@Test
	public void alertAndFrameRoundTrip() throws Exception {
		SuiteRun.assertPassed(result, "alertAndFrameRoundTrip");
		assertEquals(SuiteRun.row("Alert Accepted")[7], "PASS");
		assertEquals(SuiteRun.row("Alert Canceled")[7], "PASS");
		// row matches by substring, so the frame name may continue past 'Frame.
		assertEquals(SuiteRun.row("Switched to iframe 'Frame")[7], "PASS");
	}

	@Test
	public void missingElementIsReportedAsFail() throws Exception {
		SuiteRun.assertPassed(result, "missingElementIsReportedAsFail");
		for (String description : new String[] { "Element 'Missing' does not exists", "Failed to click on 'Missing button'" }) {
			String[] row = SuiteRun.row(description);
			assertEquals(row[7], "FAIL");
			assertEquals(row[4], "missingElementIsReportedAsFail");
			// Each failure row must carry a failure id in column 12.
			assertNotEquals(row[12], "");
		}
	}

	@Test
	public void exceptionIsReportedWithScreenshotAndErrorLog() throws Exception {
		SuiteRun.assertPassed(result, "exceptionIsReportedWithScreenshotAndErrorLog");
		String[] row = SuiteRun.row("Exception occurred while selecting option 'Red' from dropdown 'Area as dropdown");
		assertEquals(row[7], "FAIL");
		// A real browser screenshot must be a non-empty file, not merely exist.
		assertTrue(new File(Reporting.getScreenshotsLocation(), row[10]).length() > 0);
		String errorLogs = new String(Files.readAllBytes(Paths.get(Reporting.getReportLocation(), "ErrorLogs.xml")));
		// The error-log entry is found by the row's failure id together with the workflow name.
		assertTrue(errorLogs.contains("failureId=\"" + row[12] + "\" name=\"exceptionIsReportedWithScreenshotAndErrorLog\""), errorLogs);
		assertTrue(errorLogs.contains("UnexpectedTagNameException"), errorLogs);
	}
}
