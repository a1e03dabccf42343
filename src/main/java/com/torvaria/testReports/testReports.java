/*
 * Test suite that opens a report folder once before the suite, starts a reporter entry named after
 * each test method before it runs, and closes reporting after the suite. test1, test2 and test4
 * run PageObject1's exception-log check, and test4 logs four INFO steps first.
 */
package com.torvaria.testReports;

import com.torvaria.itas.logger.LogType;
import com.torvaria.itas.logger.Logger;
import com.torvaria.itas.logger.Reporting;
import com.torvaria.itas.testcaseProperties.TestCaseProperties;

import java.lang.reflect.Method;

import org.testng.annotations.AfterSuite;
import org.testng.annotations.BeforeMethod;
import org.testng.annotations.BeforeSuite;
import org.testng.annotations.Test;

public class testReports {

	public Reporting log = null;
	Logger report = null;
	/**
	 * Only subclass before-method hooks assign var; this class leaves it null.
	 */
	String var = null;

	@BeforeSuite
	public void beforeSuite(){
		log = new Reporting();
		// afterSuite calls endReporter on this same instance.
		log.createFolder("test", "4");
	}

	// Registers the running test method with the reporter
	@BeforeMethod
	public void startTestCase(Method method){
		TestCaseProperties testCaseProperties = new TestCaseProperties();
		testCaseProperties.setTestCaseName(method.getName());
		report = new Reporting().startReporter(testCaseProperties, null);
	}

	@Test
	public void test1(){
		new PageObject1().verifyExceptionLogs();
	}
	
	@Test
	public void test2(){
		new PageObject1().verifyExceptionLogs();
	}
	
	@Test
	public void test4(){
		Reporting.getLogger().log(LogType.INFO, "TC4: Step 1: Test Case 4");
		Reporting.getLogger().log(LogType.INFO, "TC4: Step 2: Test Case 4");
		Reporting.getLogger().log(LogType.INFO, "TC4: Step 3: Test Case 4");
		Reporting.getLogger().log(LogType.INFO, "TC4: Step 4: Test Case 4");
		new PageObject1().verifyExceptionLogs();
	}

	@AfterSuite
	public void afterSuite(){
		log.endReporter();
	}

}
