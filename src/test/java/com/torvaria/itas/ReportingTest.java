/*
 * Starts a local SMTP server and runs the reporting workflow suite once before any test, then
 * inspects what that single run left: the setup CSV, the detailed report rows, ErrorLogs.xml,
 * screenshots and the results mail. Other tests drive the reporter directly. One rewrites the
 * setup CSV to check the end-time update, one starts reporters from eight threads at once, and one
 * ends the suite after the mail server is gone, which its dependency holds back until the mail
 * test has run.
 */
package com.torvaria.itas;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertNotEquals;
import static org.testng.Assert.assertSame;
import static org.testng.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import com.torvaria.itas.logger.Logger;
import com.torvaria.itas.logger.Reporting;
import com.torvaria.itas.testcaseProperties.TestCaseProperties;
import com.torvaria.itas.utilities.CsvOperations;

import au.com.bytecode.opencsv.CSVWriter;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.mail.internet.MimeMessage;

import org.testng.annotations.AfterClass;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

public class ReportingTest {

	/**
	 * Catches the results mail that the suite sends at its end, on localhost port 3025 over SMTP.
	 */
	private GreenMail mailServer = new GreenMail(new ServerSetup(3025, "localhost", "smtp"));
	private String runId;

	@BeforeClass
	public void runReportingSuite() {
		mailServer.start();
		assertEquals(SuiteRun.failures(SuiteRun.run(SuiteRun.parameters("api", "none", "rest", "api"), ReportingWorkflows.class)).size(), 0);
		// The run id is the third '/'-separated segment of the detailed report's location, and the
		// setup CSV's first column must hold the same id.
		runId = new Reporting().getExecutionResultsLoc().split("/")[2];
	}

	@AfterClass(alwaysRun = true)
	public void stopMailServer() {
		mailServer.stop();
	}

	@Test
	public void restOnlySuiteLeavesItsReportAndSendsTheResultsMail() throws Exception {
		List<String[]> setup = SuiteRun.readCsv(new Reporting().getSetupCsvLoc());
		assertEquals(setup.get(1)[0], runId);
		assertEquals(setup.get(1)[7], "ITAS test suite");
		assertEquals(setup.get(1)[6], "1");
		assertEquals(setup.get(1)[2], "1.0.0");
		assertTrue(new File(Reporting.getScreenshotsLocation()).isDirectory());

		MimeMessage[] mails = mailServer.getReceivedMessages();
		assertEquals(mails.length, 1);
		assertEquals(mails[0].getAllRecipients()[0].toString(), "qa-team@localhost");
		assertTrue(mails[0].getSubject().contains(runId));
		String body = GreenMailUtil.getBody(mails[0]);
		// The workflow writes two PASS rows and four FAIL rows, the two counts this line expects
		// after its name.
		assertTrue(body.contains("reportEveryKindOfStep, 2, 4"), body);
		assertTrue(body.contains("Total time taken: 0 min"), body);
	}

	@Test
	public void eachKindOfStepWritesItsColumns() throws Exception {
		String[] passed = SuiteRun.row("Passed step");
		assertEquals(passed[7], "PASS");
		assertEquals(passed[4], "reportEveryKindOfStep");
		// A plain PASS row has no failure id; the FAIL row below must have one, yet no screenshot
		// name in column 10, since it was logged without a driver.
		assertEquals(passed[12], "");

		String[] failed = SuiteRun.row("Failed step");
		assertEquals(failed[7], "FAIL");
		assertNotEquals(failed[12], "");
		assertEquals(failed[10], "");

		assertEquals(SuiteRun.row("Custom step")[22], "TRUE");
		String[] generatedPass = SuiteRun.row("Generated check matched");
		assertEquals(generatedPass[7], "PASS");
		assertEquals(generatedPass[5], "CustomerPO");
		assertEquals(SuiteRun.row("Generated check did not match")[7], "FAIL");
		// Column 5 stays empty for rows written before setPageObject was called and holds the page
		// object only for the generated checks that follow it.
		assertEquals(passed[5], "");
		assertEquals(SuiteRun.row("Page load time")[23], "1.25");
		String[] slowPage = SuiteRun.row("Slow page load time");
		assertEquals(slowPage[23], "9.50");
		assertTrue(new File(Reporting.getScreenshotsLocation(), slowPage[10]).isFile());

		String errorLogs = new String(Files.readAllBytes(Paths.get(Reporting.getReportLocation(), "ErrorLogs.xml")));
		String[] withException = SuiteRun.row("Failed with exception");
		// SuiteRun.row returns the first row containing the text, so this finds the exception row
		// and not the later one whose description extends it with "and driver".
		assertTrue(errorLogs.contains("failureId=\"" + withException[12] + "\" name=\"reportEveryKindOfStep\""), errorLogs);
		assertTrue(errorLogs.contains("java.lang.IllegalStateException: broken state"), errorLogs);
		assertTrue(errorLogs.contains("failureId=\"" + failed[12] + "\""), errorLogs);
		String[] withDriver = SuiteRun.row("Failed with exception and driver");
		assertTrue(new File(Reporting.getScreenshotsLocation(), withDriver[10]).isFile());
	}

	@Test
	public void endTimeIsWrittenIntoThisRunsRowOnly() throws Exception {
		String setupCsv = new Reporting().getSetupCsvLoc();
		List<String[]> rows = SuiteRun.readCsv(setupCsv);
		// The copied row shares the suite name and column 6 with this run's row and differs only
		// in its run id, so the test passes only if the update picks its row by run id.
		String[] otherRun = rows.get(1).clone();
		otherRun[0] = "000000";
		for (String[] row : new String[][] { rows.get(1), otherRun }) {
			row[9] = "never";
			row[10] = "never";
		}
		rows.add(otherRun);
		CSVWriter writer = new CSVWriter(new FileWriter(setupCsv));
		writer.writeAll(rows);
		writer.close();

		new CsvOperations().writeSetupCsvEndDateTime("ITAS test suite", "1");

		rows = SuiteRun.readCsv(setupCsv);
		assertEquals(rows.get(1)[9], new CsvOperations().getCurrentDate());
		assertNotEquals(rows.get(1)[10], "never");
		assertEquals(rows.get(2)[9], "never");
		assertEquals(rows.get(2)[10], "never");
	}

	@Test
	public void testCasesStartedOnParallelThreadsEachKeepTheirLogger() throws Exception {
		ExecutorService threads = Executors.newFixedThreadPool(8);
		List<Future<?>> started = new ArrayList<Future<?>>();
		for (int thread = 0; thread < 8; thread++) {
			String prefix = "parallel" + thread + "-";
			started.add(threads.submit(() -> {
				// Eight threads each start 500 reporters, so 4000 distinct test case names must
				// end up as report map keys, and each thread must get back from getLogger the
				// logger its own startReporter just returned.
				for (int i = 0; i < 500; i++) {
					TestCaseProperties testCase = new TestCaseProperties();
					testCase.setTestCaseName(prefix + i);
					Logger logger = new Reporting().startReporter(testCase, null);
					assertSame(Reporting.getLogger(), logger);
				}
				return null;
			}));
		}
		for (Future<?> thread : started)
			thread.get();
		threads.shutdown();
		assertEquals(new Reporting().getReportMap().keySet().stream().filter(name -> name.toString().startsWith("parallel")).count(), 4000L);
	}

	@Test(dependsOnMethods = "restOnlySuiteLeavesItsReportAndSendsTheResultsMail")
	public void suiteEndsWhenNoMailServerListens() {
		// Runs after the mail test, so stopping the server cannot lose the mail that test counts;
		// it passes as long as ending the reporter does not throw with nothing listening on the
		// port.
		mailServer.stop();
		new Reporting().endReporter();
	}
}
