/*
 * Prints each test step to the console and appends it as a row to the CSV of the test case that
 * Reporting's thread map holds for the current thread id. FAIL steps and steps with an exception
 * also get a new failure id, an error log entry and, when a driver is at hand, a screenshot.
 */
package com.torvaria.itas.logger;

import com.torvaria.itas.testcaseProperties.TestCaseProperties;
import com.torvaria.itas.utilities.CsvOperations;
import com.torvaria.itas.utilities.ErrorLogsUtility;
import com.torvaria.itas.utilities.ScreenShotHandler;

import org.openqa.selenium.WebDriver;

/**
 * This class writes the steps of a test case as rows of the run's DetailedReport.csv
 * and prints them on the console.
 */
public class Logger {

	private CsvOperations _csvOperations = new CsvOperations();

	// Test case properties of the test case running on the current thread
	private TestCaseProperties getTestCaseProperties() {
		// Looked up by thread id on each call, so a step is written to the test case registered
		// for the thread that logs it; Map.get gives null when none is registered.
		return Reporting.getThreadMap().get(Thread.currentThread().getId());
	}

	public void log(LogType logType, String description) {
		System.out.println(logType + " : " + description);
		if (logType == LogType.FAIL) {
			// A new Reporting instance supplies the failure id that links the CSV row to the error
			// log entry.
			String failureId = new Reporting().generateUniqueRunId();
			String screenShot = null;
			// Only the static driver on Reporting is used here; with none set, the row is written
			// without a screenshot.
			if (Reporting._driver != null)
				screenShot = ScreenShotHandler.captureScreenShot(Reporting._driver);
			ErrorLogsUtility.errorsLogs(failureId);
			_csvOperations.writeCsv(getTestCaseProperties(), logType.toString(), description, screenShot, failureId);
		} else
			_csvOperations.writeCsv(getTestCaseProperties(), logType.toString(), description);
	}

	public void log(LogType logType, String description, Exception e) {
		// No driver is passed, so this form never takes a screenshot.
		log(logType, description, e, null);
	}

	public void log(LogType logType, String description, Exception e, WebDriver driver) {
		System.out.println(logType + " : " + description + " : " + e);
		// A failure id and error log entry are made for any log type whenever an exception is
		// given.
		String failureId = new Reporting().generateUniqueRunId();
		ErrorLogsUtility.errorsLogs(e, failureId);
		String screenShot = null;
		if (driver != null)
			screenShot = ScreenShotHandler.captureScreenShot(driver);
		_csvOperations.writeCsv(getTestCaseProperties(), logType.toString(), description, screenShot, failureId);
	}

	public void log(LogType logType, String description, String pageLoadTime, WebDriver driver) {
		System.out.println(logType + " : " + description + " : " + pageLoadTime);
		// With a driver, the page load row also carries a screenshot.
		if (driver != null)
			_csvOperations.writeCsvPageLoadTime(getTestCaseProperties(), logType.toString(), description,
					ScreenShotHandler.captureScreenShot(driver), pageLoadTime);
		else
			_csvOperations.writeCsvPageLoadTime(getTestCaseProperties(), logType.toString(), description, pageLoadTime);
	}

	// Writes a step of the custom report
	public void stepInfo(String description) {
		System.out.println("INFO : " + description);
		_csvOperations.writeCsv(getTestCaseProperties(), "INFO", description, true);
	}
}
