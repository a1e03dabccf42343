package com.torvaria.itas.logger;

import com.torvaria.itas.testcaseProperties.TestCaseProperties;
import com.torvaria.itas.utilities.CsvOperations;
import com.torvaria.itas.utilities.EmailReporter;

import java.io.File;
import java.util.Date;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.openqa.selenium.WebDriver;

/**
 * This class provides all the report-able data members & creates the report directory and CSV files for the results of test cases execution.
 */
public class Reporting {

	private static final String reportsFolder = "./reports/";
	private static String reportLocation = "./";
	private String errorLogsLoc;
	private String resultCsv;
	private static String screenShots;
	private String summary;
	private String runId;
	private Logger _reporting;
	private static String execResultsLocation;
	private static String setupLocation;
	private static long executionStartTime;
	private static long executionFinishTime;
	private static String executionInitiatedTime;
	private static String executionEndTime;
	/**
	 * Logger per test case name. threadTCMap maps a thread id to its test case, so static callers
	 * can reach the current test's Logger without passing it.
	 */
	private static Map<String,Logger> reportingMap=new ConcurrentHashMap<String, Logger>();
	private static Map<Long, TestCaseProperties> threadTCMap = new ConcurrentHashMap<Long, TestCaseProperties>();
	String user;
	/**
	 * Holds the driver passed with the most recently registered test case name.
	 */
	static WebDriver _driver;
	private String suiteNameVar;
	private String testCaseCountVar;

	public static String getExecutionEndTime() {
		return executionEndTime;
	}

	// Sets the time of ending of execution
	public void setExecutionEndTime() {
		executionFinishTime = new Date().getTime();
		// "hh:mm a" is a 12-hour time with an AM/PM marker and no date, for example 02:05 PM.
		executionEndTime = DateFormatUtils.format(executionFinishTime, "hh:mm a");
	}

	public static String getExecutionStartTime() {
		return executionInitiatedTime;
	}

	// Set the time when execution started 
	private void setExecutionStartTime() {
		executionStartTime = new Date().getTime();
		executionInitiatedTime = DateFormatUtils.format(executionStartTime, "hh:mm a");
	}

	static
	{
		// Until createFolder runs, the report location is the shared reports folder; after that it
		// is the per-run folder.
		reportLocation = reportsFolder;
	}

	public String getRunId() {

		return runId;
	}

	/**
	 * Create a directory(report) for the current run during an execution,
	 * along with the summary and screenshots folders and the result CSV files.
	 */
	private void createReportDirectory(String suiteName,String testCaseCount){

		suiteNameVar = suiteName;
		testCaseCountVar = testCaseCount;
		CsvOperations _csvOps = new CsvOperations();

		summary = reportsFolder+"summary";
		reportLocation = reportsFolder+runId+"/";
		errorLogsLoc = reportLocation+"errorLogs";
		resultCsv = reportLocation+"resultCsv";
		screenShots=reportLocation+"screenshots";	
		File file = new File(reportLocation);		
		if(!file.exists())
		{
			if (!file.exists()) 
			{
				if (file.mkdirs()) 
					createReportsSubFolder();
				else 
					System.out.println("Failed to create directory!");
			}	
		}
		else
			createReportsSubFolder();

		execResultsLocation = reportLocation+"/DetailedReport.csv";
		_csvOps.generateCsvFile(execResultsLocation);
		setupLocation = reportLocation+"/Setup.csv";
		_csvOps.generateSetupCsvFile(setupLocation);
		_csvOps.writeSetupCsv(suiteName,testCaseCount);
	}

	// Creates the summary and screenshots folders.
	private void createReportsSubFolder() {

		File sumry;
		if(!summary.isEmpty())
		{
			sumry = new File(summary);
			if(!sumry.exists())
				if(!sumry.mkdir())
				{
					System.out.print("Unable to create error logs directory for reportlocation: "+reportLocation);				
				}
		}

		File screenshot;
		if(!screenShots.isEmpty())
		{
			screenshot = new File(screenShots);
			if(!screenshot.exists())
				if(!screenshot.mkdir())
				{
					System.out.print("Unable to create error logs directory for reportlocation: "+reportLocation);				
				}
		}
	}

	// Generates a random 6 digit string
	public String generateUniqueRunId(){

		String runID ="";
		try 
		{
			Random random = new Random();
			// nextInt(900000) gives 0 to 899999, so n is always 100000 to 999999, six digits. An
			// id is not checked against existing folders, so a repeated id reuses that run's
			// folder.
			int n =  100000 + random.nextInt(900000);
			runID = String.valueOf(n);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return runID.trim();
	}

	public void createFolder(String suiteName,String testCasesCount)
	{
		// Creating unique run Id for the execution
		runId = this.generateUniqueRunId();
		System.out.println("Run Id for this execution is: "+runId);

		// Creating report directory
		this.createReportDirectory(suiteName,testCasesCount);

		// The start time is taken after the folders and CSV files are created.
		setExecutionStartTime();
	}

	// Retrieves the Logger instance for a specific test case from the map. If this test case is not yet added in map, then creates a Logger for it and maps the current thread to this test case.
	public synchronized Logger startReporter(TestCaseProperties testCasePropertiesMap,WebDriver driver)
	{	
		if(reportingMap.containsKey(testCasePropertiesMap.getTestCaseName()))
		{
			_reporting=reportingMap.get(testCasePropertiesMap.getTestCaseName());
		}
		else
		{
			_reporting = new Logger();
			reportingMap.put(testCasePropertiesMap.getTestCaseName(), _reporting);
			Long currentThreadID = Thread.currentThread().getId();
			threadTCMap.put(currentThreadID,testCasePropertiesMap);
			_driver=driver;
		}
		return _reporting;
	}

	// Execution report location.
	public String getExecutionResultsLoc()
	{
		return execResultsLocation;
	}
	
	// Setup location
	public String getSetupCsvLoc()
	{
		return setupLocation;
	}
	
	// Map containing Logger instance of each test case
	public Map getReportMap()
	{
		return reportingMap;
	}
	
	// Returns the Logger instance for the current test case
	public static synchronized Logger getLogger()
	{  
		// Works only on a thread that registered a test case via startReporter; otherwise get
		// returns null and the call throws.
		Long currentThreadID = Thread.currentThread().getId();
		String testCaseName = threadTCMap.get(currentThreadID).getTestCaseName();
		return reportingMap.get(testCaseName);
	}

	public static synchronized Map<Long, TestCaseProperties> getThreadMap()
	{  
		return threadTCMap;
	}

	// Sets the page object name of the current test case's steps
	public static void setPageObject(String pageObject)
	{
		getThreadMap().get(Thread.currentThread().getId()).setPageObjectName(pageObject);
	}

	// Logs the description as PASS when the status is true, else as FAIL
	public static void setDescriptionAndStatus(String description, boolean status)
	{
		getLogger().log(status ? LogType.PASS : LogType.FAIL, description);
	}
	
	// Report location in report directory
	public static String getReportLocation() {
		return reportLocation;
	}

	// Screenshots location in report directory
	public static String getScreenshotsLocation() {
		return screenShots;
	}

	/**
	 * Records the end time of execution and sends the results mail.
	 */
	public void endReporter()
	{
		System.out.println("End Reporter");
		this.setExecutionEndTime();
		EmailReporter report = new EmailReporter();
		report.sendResultsMail();
	}

	/**
	 * Meaningful only after setExecutionEndTime. For example, 125000 ms gives "2 min, 5 sec".
	 */
	public static String getTotalTimeTakenInExecution() 
	{
		String totalTime = "";
		try 
		{
			long elapsedTime = executionFinishTime - executionStartTime;
			totalTime = String.format("%d min, %d sec", TimeUnit.MILLISECONDS.toMinutes(elapsedTime),TimeUnit.MILLISECONDS.toSeconds(elapsedTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(elapsedTime)));		
			if(totalTime.isEmpty() || totalTime==null)
				totalTime = "Something went wrong! Time could not be captured.";
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return totalTime;
	}

	public static void main(String args[]){	

		Reporting log = new Reporting();
		log.createFolder("testing", "58");
		// A new instance reads the same path, because execResultsLocation is static.
		System.out.println("Execution Results location: "+new Reporting().getExecutionResultsLoc());
	}
}
