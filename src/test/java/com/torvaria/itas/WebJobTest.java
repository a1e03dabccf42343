/*
 * Runs the controls-page workflows as a nested suite on a local Chromium desktop configuration,
 * requires zero failures, and then checks the report rows those steps wrote.
 */
package com.torvaria.itas;

import static org.testng.Assert.assertEquals;

import org.testng.annotations.Test;

public class WebJobTest {

	@Test
	public void localChromiumSuiteDrivesAPageAndReportsItsSteps() throws Exception {
		assertEquals(SuiteRun.failures(SuiteRun.run(SuiteRun.parameters("desktop", "desktop", "web", "chrome"), ControlsPageWorkflows.class)).size(), 0);
		// Each row is found by its message text. Index 7 holds the step status, and index 4 holds
		// the name of the test method that logged the step.
		assertEquals(SuiteRun.row("Successfuly launched the URL")[7], "PASS");
		assertEquals(SuiteRun.row("Text 'Alice' enterd successfuly into 'Name'")[7], "PASS");
		assertEquals(SuiteRun.row("Clicked on 'Greet'")[7], "PASS");
		String[] selected = SuiteRun.row("Successfuly selected option 'Green'");
		assertEquals(selected[7], "PASS");
		assertEquals(selected[4], "enterClickSelectAndRead");
		assertEquals(SuiteRun.row("Text from element 'Greeting' is 'Hello Alice")[7], "PASS");
		assertEquals(SuiteRun.row("Successfuly quit driver")[7], "PASS");
	}
}
