/*
 * Helpers shared by the test classes: run builds an in-memory TestNG suite from a parameter map
 * and classes, runs it synchronously and returns the listener holding every result. The other
 * methods read the CSV report that the run left, or wait for and locate test services and pages.
 * The suite name run sets is the same name ReportingTest passes to the end-time update.
 */
package com.torvaria.itas;

import au.com.bytecode.opencsv.CSVReader;

import com.torvaria.itas.logger.Reporting;

import java.io.FileReader;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.testng.ITestResult;
import org.testng.TestListenerAdapter;
import org.testng.TestNG;
import org.testng.xml.XmlClass;
import org.testng.xml.XmlSuite;
import org.testng.xml.XmlTest;

/**
 * Runs test classes as one TestNG suite with the parameters that ItasControls takes, the way a testng.xml does,
 * and reads the files of the run's report.
 */
public class SuiteRun {

	public static Map<String, String> parameters(String useCaseType, String useCaseDevice, String applicationType, String applicationName) {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("useCaseType", useCaseType);
		parameters.put("useCaseDevice", useCaseDevice);
		parameters.put("applicationType", applicationType);
		parameters.put("applicationName", applicationName);
		// Product area, product and component are the same for every run; only the four arguments
		// vary.
		parameters.put("productArea", "Tests");
		parameters.put("product", "ITAS");
		parameters.put("component", "Controls");
		return parameters;
	}

	public static TestListenerAdapter run(Map<String, String> parameters, Class<?>... classes) {
		XmlSuite suite = new XmlSuite();
		suite.setName("ITAS test suite");
		suite.setParameters(parameters);
		XmlTest test = new XmlTest(suite);
		test.setName("ITAS test");
		List<XmlClass> xmlClasses = new ArrayList<XmlClass>();
		for (Class<?> testClass : classes)
			xmlClasses.add(new XmlClass(testClass));
		test.setXmlClasses(xmlClasses);
		// false turns off TestNG's default listeners, so no default reports are written and
		// results come only through the listener added below.
		TestNG testng = new TestNG(false);
		testng.setXmlSuites(Collections.singletonList(suite));
		testng.setOutputDirectory("target/suite-runs");
		TestListenerAdapter listener = new TestListenerAdapter();
		testng.addListener(listener);
		// run returns once every class has finished, so the listener is complete when it is handed
		// back.
		testng.run();
		return listener;
	}

	// The failures of the run's tests and configuration methods
	public static List<Throwable> failures(TestListenerAdapter listener) {
		List<Throwable> failures = new ArrayList<Throwable>();
		listener.getFailedTests().forEach(result -> failures.add(result.getThrowable()));
		listener.getConfigurationFailures().forEach(result -> failures.add(result.getThrowable()));
		return failures;
	}

	// Fails with the inner failure unless the run's test method passed
	public static void assertPassed(TestListenerAdapter listener, String methodName) {
		// Failed results are searched first so the inner throwable becomes the cause; a method
		// that was skipped or never ran fails through the second check.
		for (ITestResult result : listener.getFailedTests())
			if (result.getName().equals(methodName))
				throw new AssertionError(methodName + " failed", result.getThrowable());
		if (listener.getPassedTests().stream().noneMatch(result -> result.getName().equals(methodName)))
			throw new AssertionError(methodName + " did not pass");
	}

	public static List<String[]> readCsv(String location) throws IOException {
		CSVReader reader = new CSVReader(new FileReader(location));
		List<String[]> rows = reader.readAll();
		reader.close();
		return rows;
	}

	// The rows of this run's DetailedReport.csv, header left out
	public static List<String[]> reportRows() throws IOException {
		List<String[]> rows = readCsv(new Reporting().getExecutionResultsLoc());
		// Needs at least the header row, since subList from index 1 of an empty list throws.
		return rows.subList(1, rows.size());
	}

	// The report row whose description contains the text
	public static String[] row(String description) throws IOException {
		// Matches by substring on column 6 and returns the first match in file order, so a short
		// description also matches longer ones written after it.
		for (String[] row : reportRows())
			if (row[6].contains(description))
				return row;
		throw new AssertionError("No report row holds '" + description + "'");
	}

	// Fails on any FAIL row that the business workflow wrote
	public static void assertNoFailRows(String workflow) throws IOException {
		for (String[] row : reportRows())
			if (row[4].equals(workflow) && row[7].equals("FAIL"))
				throw new AssertionError("FAIL row of " + workflow + ": " + String.join(",", row));
	}

	public static void waitUntilServing(String status) throws InterruptedException {
		// Up to 60 attempts 500 ms apart, about 30 seconds; refused connections and non-200
		// answers both count as not yet serving.
		for (int attempt = 0; attempt < 60; attempt++) {
			try {
				if (((HttpURLConnection) new URL(status).openConnection()).getResponseCode() == 200)
					return;
			} catch (IOException notYet) {
			}
			Thread.sleep(500);
		}
		throw new AssertionError("Nothing answers at " + status);
	}

	public static String page(String name) {
		// Resolved against the working directory into an absolute file URI that a browser can
		// open.
		return Paths.get("src/test/resources/web", name).toAbsolutePath().toUri().toString();
	}
}
