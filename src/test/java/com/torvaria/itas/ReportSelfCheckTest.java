/*
 * Runs two report classes as one suite with no parameters, then checks the report they leave
 * behind: no failures, an INFO row for a named step, and an ErrorLogs.xml entry for every FAIL
 * row.
 */
package com.torvaria.itas;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;

import com.torvaria.itas.logger.Reporting;
import com.torvaria.testReports.ReportTesting;
import com.torvaria.testReports.testReports;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;

import org.testng.annotations.Test;

public class ReportSelfCheckTest {

	@Test
	public void selfCheckSuiteWritesItsStepsAndErrorLogs() throws Exception {
		assertEquals(SuiteRun.failures(SuiteRun.run(new HashMap<String, String>(), testReports.class, ReportTesting.class)).size(), 0);
		assertEquals(SuiteRun.row("TC4: Step 1: Test Case 4")[7], "INFO");
		String errorLogs = new String(Files.readAllBytes(Paths.get(Reporting.getReportLocation(), "ErrorLogs.xml")));
		// Each FAIL row's failure id (column 12) and workflow name (column 4) must appear together
		// as the attributes of one error-log entry.
		for (String[] row : SuiteRun.reportRows())
			if (row[7].equals("FAIL"))
				assertTrue(errorLogs.contains("failureId=\"" + row[12] + "\" name=\"" + row[4] + "\""), errorLogs);
		assertTrue(errorLogs.contains("java.lang.NumberFormatException"), errorLogs);
	}
}
