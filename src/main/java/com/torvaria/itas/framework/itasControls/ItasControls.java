/*
 * Serves as a TestNG base class that sets up and tears down test resources in lifecycle order.
 * beforeSuite creates the static Reporting object and the suite's result folder. beforeMethod, run
 * as a @BeforeTest hook, stores driver, database and REST controls in thread-local slots.
 * beforeMethod1 then starts a report log for each test method, afterMethod quits the driver, and
 * reporter writes the suite end record and ends reporting. The per-method hook depends on report
 * and on _controls already being set for the same thread.
 */
package com.torvaria.itas.framework.itasControls;

import com.torvaria.itas.framework.dbcontrols.DbControlsLibrary;
import com.torvaria.itas.framework.restwebServiceControls.RestControlsLibrary;
import com.torvaria.itas.framework.utilities.PropFileHandler;
import com.torvaria.itas.framework.webcontrols.Controls;
import com.torvaria.itas.logger.Logger;
import com.torvaria.itas.logger.Reporting;
import com.torvaria.itas.testcaseProperties.TestCaseProperties;
import com.torvaria.itas.utilities.CsvOperations;

import java.lang.reflect.Method;
import java.util.Properties;

import org.testng.ITestContext;
import org.testng.annotations.AfterSuite;
import org.testng.annotations.AfterTest;
import org.testng.annotations.BeforeMethod;
import org.testng.annotations.BeforeSuite;
import org.testng.annotations.BeforeTest;
import org.testng.annotations.Optional;
import org.testng.annotations.Parameters;

public class ItasControls {

	PropFileHandler _properties = new PropFileHandler(new Properties());
	
	public final String DB_CONTOLS = _properties.readProperty("setup","dbcontrols");
	public final String REST_CONTOLS = _properties.readProperty("setup","restControls");
	public static String appName = null;
	/*
	 * Declaring thread local variable for parallel execution
	 */
	protected static ThreadLocal<Controls> _controls = new ThreadLocal<Controls>();
	/*
	 * Declaring ThredLocal for DBControls
	 */
	protected ThreadLocal<DbControlsLibrary> _dbControls = new ThreadLocal<DbControlsLibrary>();
	
	/*
	 * Declaring ThredLocal for RESTControls
	 */
	protected ThreadLocal<RestControlsLibrary> _restControls = new ThreadLocal<RestControlsLibrary>();
	/*
	 * Declaring report object.
	 */
	static Reporting report = null;

	/**
	 * Assigned in beforeMethod1 from report.startReporter for the current test method.
	 */
	Logger log = null; // declaring a logger object
	
	/**
	 * Set in beforeSuite and read later by reporter when it writes the suite end record.
	 */
	String suitName  = null;
	String testCaseCount = null;
	/**
	 * Before the suite, initializing report object and creating the suite's
	 * result folder
	 */
	@BeforeSuite
	public void beforeSuite(ITestContext context) {

		report = new Reporting();
		// The folder is named from the suite name plus the count of test methods as text; a suite
		// with 12 methods passes "12".
		report.createFolder(context.getSuite().getName(), String.valueOf(context.getAllTestMethods().length));
		suitName  =context.getSuite().getName();
		testCaseCount = String.valueOf(context.getAllTestMethods().length);
		System.out.println("Beofre suite method");
		System.out.println("Test Methods Count >> " + context.getAllTestMethods().length);
		System.out.println("Test Methods Count >> " + context.getSuite().getName());

	}

	/**
	 * Before every test, creating the driver controls as per the test
	 * parameters and the db and rest controls as per the property file
	 */
	@BeforeTest(alwaysRun = true)
	@Parameters({ "useCaseType", "useCaseDevice","applicationType", "applicationName" })
	public void beforeMethod( @Optional String useCaseType, @Optional String useCaseDevice, @Optional String applicationType, @Optional String applicationName) {
		/*
		 * Initializing controls object as per specified execution environment
		 * locally or remotely
		 */
		appName =applicationName;
		// Driver controls are built only for desktop or Mobile cases; other types leave this
		// thread's slot as it was, which is null unless an earlier call on the thread set it.
		if(useCaseType.equalsIgnoreCase("desktop")||useCaseType.equalsIgnoreCase("Mobile")){
			Controls _webControls = null;
			System.out.println("In --" + applicationName);
			// The factory returns null for desktop apps, unknown types or an unknown platform, and
			// that null is stored as it is.
			_webControls = new DriverControlFactory().getControlLibrary(useCaseType, useCaseDevice, applicationType, applicationName);
			System.out.println(""+applicationName+"---------------"+_webControls);
			_controls.set(_webControls);
		}

		
		/*
		 * Initializing db controls object as per specified in the property file
		 */

		if (DB_CONTOLS.equalsIgnoreCase("true")) {
			DbControlsLibrary _databasecontrols = new DbControlsLibrary();
			_dbControls.set(_databasecontrols);
		}
		
		/*
		 * Initializing rest controls object as per specified in the property file
		 */

		if (REST_CONTOLS.equalsIgnoreCase("true")) {
			RestControlsLibrary _restControlsLibrary = new RestControlsLibrary();
			_restControls.set(_restControlsLibrary);
		}

	}

	@BeforeMethod()
	@Parameters({ "useCaseType", "useCaseDevice", "applicationType", "applicationName", "productArea", "product", "component" })
	public void beforeMethod1(@Optional String useCaseType, @Optional String useCaseDevice, @Optional String applicationType, @Optional String applicationName,
			@Optional String productArea, @Optional String product, @Optional String component, Method method) {

		TestCaseProperties _testCaseProperties = new TestCaseProperties();
		_testCaseProperties.setTestCaseName(method.getName());
		_testCaseProperties.setUseCaseType(useCaseType);
		_testCaseProperties.setUseCaseDevice(useCaseDevice);
		_testCaseProperties.setApplicationType(applicationType);
		_testCaseProperties.setApplicationName(applicationName);
		_testCaseProperties.setProductArea(productArea);
		_testCaseProperties.setProduct(product);
		_testCaseProperties.setComponent(component);

		// Web and app types hand the thread's driver to the reporter, so _controls must hold a
		// non-null Controls for this thread; any other type starts the reporter without a driver.
		if (applicationType.equalsIgnoreCase("web")||applicationType.equalsIgnoreCase("app")) {

			log = report.startReporter(_testCaseProperties, _controls.get().getDriver());
		} else {

			log = report.startReporter(_testCaseProperties, null);
		}
	}

	/**
	 * After every test this method quits the driver
	 * 
	 */
	@AfterTest
	public void afterMethod() {
		// The null check covers threads where no driver controls were stored, such as use-case
		// types that are neither desktop nor Mobile.
		if (_controls.get() != null)
			_controls.get().quitDriver();
	}

	@AfterSuite
	public void reporter() {
		// Writes the end record with the name and count captured in beforeSuite, then ends
		// reporting through a new Reporting instance rather than the static one.
		CsvOperations _csvOperation = new CsvOperations();
		_csvOperation.writeSetupCsvEndDateTime(suitName, testCaseCount);
	new Reporting().endReporter();
	}

}
