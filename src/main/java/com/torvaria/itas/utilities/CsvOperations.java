package com.torvaria.itas.utilities;

import au.com.bytecode.opencsv.CSVReader;
import au.com.bytecode.opencsv.CSVWriter;

import com.csvreader.CsvWriter;
import com.torvaria.itas.logger.Reporting;
import com.torvaria.itas.testcaseProperties.TestCaseProperties;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.DirectoryNotEmptyException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Paths;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * 
 * <p>
 * <b>ClassName    : CsvOperations</b> <br>
 * <b>Description  : This class generate csv by getting values from itas test automation framework </b> <br>
 * 	
 * </p>
 * <b>methods:</b><br> 
 * 1. {@code  writeCsv }	:   for write data in csv file <br>
 *                                                             write data in  csv file 
 *                                                             from input is getting  as object of class Testcase properties  
 * 2. {@code generateCsvFile }	:   for simply update report.csv with a header <br>
 *                                                             it makes report.csv file with heading for further processing
 *                                                              getting  hardcoded header from central place  
 * 3. {@code getConnection }	:   for get connection with csv file<br>
 * 	                                                           getting from as input complete path for the file as String 
 * *4. {@code createSuiteMapping }	:   for create csv heading<br>
 *                                                     This method is used for taking the value of hard coded header 
 *                                                     and append ArrayList and sotore it to String array
 *                                                     called by generate Csv method for generating header  	 
 */
 
public class CsvOperations {
	/**
	 * Working lists for the header arrays, filled only by createSuiteMapping.
	 */
	private List<String> CsvHeaders = new ArrayList<String>();
	private List<String> SetupCsvHeaders = new ArrayList<String>();
	/**
	 * Column positions of the execution results csv. They must run 0..23 without gaps, because
	 * createSuiteMapping inserts headers by these indices and every row array is sized 24 to hold
	 * the last one.
	 */
	final static int RUN_ID 			= 0; 
	final static int PRODUCT_AREA 		= 1;
	final static int PRODUCT 			= 2;
	final static int COMPONENT 			= 3;
	final static int BUSINESS_WRKFLOW 	= 4;
	final static int PAGE_OBJECT 		= 5;
	final static int DESCRIPTION 		= 6;
	final static int LOG_TYPE 			= 7;
	final static int EXE_DATE 			= 8;
	final static int EXE_TIME 			= 9;	
	final static int REMARKS 			= 10;
	final static int ADD_DETAILS 		= 11;
	final static int FAILURE_ID 		= 12;
	final static int MODULE_NAME 		= 13;
	final static int APP_NAME 			= 14;
	final static int FAILURE_TYPE 		= 15;
	final static int FAILUREREASON 		= 16;
	final static int ANALYSISDETAILS 	= 17;
	final static int MANUAL_TC_ID 		= 18;
	final static int USECASETYPE 		= 19;
	final static int USECASEDEVICE 		= 20;
	final static int APP_TYPE 			= 21;
	final static int CUSTOM_REPORT 		= 22;
	final static int PAGE_LOAD_TIMEOUT	= 23;
		
	/**
	 * Column positions of the setup csv, 0..11 without gaps, used both for its header and for
	 * finding fields when a row is rewritten.
	 */
	final static int SETUP_RUNID 				= 0;
	final static int SETUP_RELEASEID 			= 1;
	final static int SETUP_BUILDNO 				= 2;
	final static int SETUP_APPNAME 				= 3;
	final static int SETUP_EXE_START_DATE 		= 4;
	final static int SETUP_EXE_START_TIME 		= 5;	
	final static int SETUP_TESTCASES_COUNT 		= 6;
	final static int SETUP_SUITENAME 			= 7;
	final static int SETUP_EXECUTIONENVIRONMENT	= 8;
	final static int SETUP_EXE_END_DATE 		= 9;
	final static int SETUP_EXE_END_TIME 		= 10;
	final static int SETUP_Client_Name          = 11;
	
	/**
	 * Null until createSuiteMapping fills them; both header generators depend on that call.
	 */
	private String ColHeaderMap[];
	private String SetupCsvHeaderMap[];
	
	/**
	 * This function writes a step together with the page load time to the execution results csv
	 * @param testCasePropertiesMap - Holds the test case properties
	 * @param logType - Holds the log type FAIL/PASS
	 * @param stepDescription - Holds the FAIL/PASS step description
	 * @param pageLoadTimeout - Holds the page load time
	 */
	public void writeCsvPageLoadTime(TestCaseProperties testCasePropertiesMap, String logType, String stepDescription, String pageLoadTimeout) {
		try {
			String timeStamp = getCurrentTime();
			DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
			java.util.Date date = new java.util.Date();
			String resultLoc = new Reporting().getExecutionResultsLoc();
			// The run id is the third "/"-separated part of the results location, e.g.
			// "a/b/Run7/out.csv" gives "Run7". A path with fewer than three parts throws
			// ArrayIndexOutOfBoundsException, which the IOException handler does not catch.
			String runId = resultLoc.split("/")[2];
			// The writer appends, so each call adds exactly one row below what is already in the
			// file; the header has to come from generateCsvFile beforehand.
			CsvWriter csvOutput = getConnection(resultLoc);
			// Size 24 is PAGE_LOAD_TIMEOUT + 1; slots not assigned here stay null, e.g. FailureId.
			String []testInput = new String[24];
			testInput[RUN_ID] = runId;
			testInput[PRODUCT_AREA] = testCasePropertiesMap.getProductArea();
			testInput[PRODUCT] = testCasePropertiesMap.getProduct();
			testInput[COMPONENT] = testCasePropertiesMap.getComponent();
			testInput[BUSINESS_WRKFLOW] = testCasePropertiesMap.getTestCaseName();
			testInput[LOG_TYPE] = logType;
			testInput[DESCRIPTION] = stepDescription;
			testInput[PAGE_OBJECT] = testCasePropertiesMap.getPageObjectName();
			testInput[EXE_DATE] = dateFormat.format(date);
			testInput[EXE_TIME] = timeStamp;
			testInput[APP_NAME] = testCasePropertiesMap.getApplicationName();
			testInput[USECASETYPE] = testCasePropertiesMap.getUseCaseType();
			testInput[USECASEDEVICE] = testCasePropertiesMap.getUseCaseDevice();
			testInput[APP_TYPE] = testCasePropertiesMap.getApplicationType();
			// Here CustomReportType is empty; the screenshot overloads of writeCsv write a single
			// space and only the custom overloads write "TRUE", so a reader telling rows apart
			// must handle all three.
			testInput[CUSTOM_REPORT] = "";
			// Only the writeCsvPageLoadTime overloads fill PageLoadTimeout.
			testInput[PAGE_LOAD_TIMEOUT]=pageLoadTimeout;
			csvOutput.writeRecord(testInput);
			csvOutput.flush();
			csvOutput.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * This function writes a step together with the page load time and screenshot to the execution results csv
	 * @param testCasePropertiesMap - Holds the test case properties
	 * @param logType - Holds the log type FAIL/PASS
	 * @param stepDescription - Holds the FAIL/PASS step description
	 * @param screenShotFileName - Holds the screenshot location captured at the time of failure
	 * @param pageLoadTimeout - Holds the page load time
	 */
	public void writeCsvPageLoadTime(TestCaseProperties testCasePropertiesMap, String logType, String stepDescription, String screenShotFileName, String pageLoadTimeout) {
		try {
			String timeStamp = getCurrentTime();
			DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
			java.util.Date date = new java.util.Date();
			String resultLoc = new Reporting().getExecutionResultsLoc();
			String runId = resultLoc.split("/")[2];
			CsvWriter csvOutput = getConnection(resultLoc);
			String []testInput = new String[24];
			testInput[RUN_ID] = runId;
			testInput[PRODUCT_AREA] = testCasePropertiesMap.getProductArea();
			testInput[PRODUCT] = testCasePropertiesMap.getProduct();
			testInput[COMPONENT] = testCasePropertiesMap.getComponent();
			testInput[BUSINESS_WRKFLOW] = testCasePropertiesMap.getTestCaseName();
			testInput[LOG_TYPE] = logType;
			testInput[DESCRIPTION] = stepDescription;
			// The screenshot location goes into both Remarks and AdditionalDetails.
			testInput[REMARKS] = screenShotFileName;
			testInput[ADD_DETAILS] = screenShotFileName;
			testInput[PAGE_OBJECT] = testCasePropertiesMap.getPageObjectName();
			testInput[EXE_DATE] = dateFormat.format(date);
			testInput[EXE_TIME] = timeStamp;
			testInput[APP_NAME] = testCasePropertiesMap.getApplicationName();
			testInput[USECASETYPE] = testCasePropertiesMap.getUseCaseType();
			testInput[USECASEDEVICE] = testCasePropertiesMap.getUseCaseDevice();
			testInput[APP_TYPE] = testCasePropertiesMap.getApplicationType();
			testInput[CUSTOM_REPORT] = "";
			testInput[PAGE_LOAD_TIMEOUT]=pageLoadTimeout;
			csvOutput.writeRecord(testInput);
			csvOutput.flush();
			csvOutput.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	

	/** 
	 * This function writes data to csv sheet according to succession / failure of steps 
	 * in a programming script
	 * 
	 * @Param TestCaseProperties testCasePropertiesMap - An object of class TestCaseProperties
	 * @param String Type String indicating Failure or Success
	 * @param String desc Description of step carried out in a programming script
	 * 
	 */
		public void writeCsv(TestCaseProperties testCasePropertiesMap, String logType, String stepDescription)
		{
			try
			{
				
				// Times are local 24-hour wall clock; the row date uses yyyy/MM/dd, whereas
				// getCurrentDate uses yyyy-MM-dd.
				String timeStamp= new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());
				
				//Date stamp
				DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
				java.util.Date date = new java.util.Date();
				String resultLoc = new Reporting().getExecutionResultsLoc();
				String runId = resultLoc.split("/")[2];
				CsvWriter csvOutput=getConnection(resultLoc);
				
				String []str= new String[24];
				
				str[RUN_ID]=runId;
				str[PRODUCT_AREA]=testCasePropertiesMap.getProductArea();
				str[PRODUCT]=testCasePropertiesMap.getProduct();
				str[COMPONENT]=testCasePropertiesMap.getComponent();
				str[BUSINESS_WRKFLOW]=testCasePropertiesMap.getTestCaseName();
				str[LOG_TYPE]=logType;
				str[DESCRIPTION]=stepDescription;
				str[PAGE_OBJECT]=testCasePropertiesMap.getPageObjectName();
				str[EXE_DATE]=dateFormat.format(date);
				str[EXE_TIME]=timeStamp;
				str[APP_NAME]=testCasePropertiesMap.getApplicationName();
				str[USECASETYPE] = testCasePropertiesMap.getUseCaseType();
				str[USECASEDEVICE] = testCasePropertiesMap.getUseCaseDevice();
				str[APP_TYPE] = testCasePropertiesMap.getApplicationType();
				str[CUSTOM_REPORT] = "";
				
				csvOutput.writeRecord(str);
				csvOutput.flush();
				csvOutput.close();

			}
			catch(IOException e)
			{
				e.printStackTrace();
			}
		
		}

	////SETUP CSV 

		/** 
		 * This function stores details of build in setup sheet
		 * @Param String suiteName  name of test suite running
		 * @param String testCaseCount count of testcases running in a particular suite
		 * 
		 */
		public void writeSetupCsv(String suiteName, String testCaseCount)
		{
			// Start and end date and time get the same current values; writeSetupCsvEndDateTime
			// later overwrites the end pair for this run id. Release, build, application name and
			// environment come from the "setup" properties.
			try
			{
				PropFileHandler _propertFileHandler=new PropFileHandler();
				String resultLoc = new Reporting().getExecutionResultsLoc();
				String runId = resultLoc.split("/")[2];
				// The run id is taken from the execution results path, while the row itself goes
				// to the setup csv.
				resultLoc = new Reporting().getSetupCsvLoc();
				CsvWriter csvOutput=getConnection(resultLoc);
				
				String []str= new String[13];
				
				str[SETUP_RUNID] = runId;
				str[SETUP_BUILDNO] = _propertFileHandler.readProperty("setup", "buildNumber");
				str[SETUP_APPNAME] = _propertFileHandler.readProperty("setup", "applicationName");
				str[SETUP_RELEASEID] = _propertFileHandler.readProperty("setup", "releaseId");;
				str[SETUP_EXE_START_DATE] = getCurrentDate();
				str[SETUP_EXE_START_TIME] = getCurrentTime();
				str[SETUP_TESTCASES_COUNT] = testCaseCount;
				str[SETUP_EXECUTIONENVIRONMENT] = _propertFileHandler.readProperty("setup", "executionEnvironment");
				str[SETUP_SUITENAME] = suiteName;
				str[SETUP_EXE_END_DATE] = getCurrentDate();
				str[SETUP_EXE_END_TIME] = getCurrentTime();	
				str[SETUP_Client_Name] = "ExampleClient";
				
				csvOutput.writeRecord(str);
				csvOutput.flush();
				csvOutput.close();

			}
			catch(IOException e)
			{
				e.printStackTrace();
			}
		
		}
		
		// This method writes the end date and time for execution
		public void writeSetupCsvEndDateTime(String suiteName, String testCaseCount)
		{
			try
			{
				PropFileHandler _propertFileHandler=new PropFileHandler();
				String resultLoc = new Reporting().getExecutionResultsLoc();
				String runId = resultLoc.split("/")[2];
				resultLoc = new Reporting().getSetupCsvLoc();
				CsvWriter csvOutput=getConnection(resultLoc);
				
				CSVReader reader = new CSVReader(new FileReader(resultLoc));
				String[] row = null;
				// On an empty file readAll yields an empty list and the loop changes nothing.
				List<String[]> content = reader.readAll();
				Iterator<String[]> iterator = content.iterator();
				
				// update the end date and time of the row belonging to the current run
				while(iterator.hasNext()){ 
					row = iterator.next();
					// Every row whose trimmed RunId equals the current run gets the new end date
					// and time, so duplicate rows for one run are all updated. A row with fewer
					// than 11 fields throws ArrayIndexOutOfBoundsException, which the IOException
					// handler does not catch.
					if (row[SETUP_RUNID].trim().equals(runId))
                    {                        	
                    		row[SETUP_EXE_END_DATE] = getCurrentDate();
                            row[SETUP_EXE_END_TIME] = getCurrentTime();
                    }
					
				}
				reader.close();
				// Opening FileWriter without append empties the file, so the whole content must be
				// read and the reader closed before this line. The header row is written back as
				// it was read.
				CSVWriter writer = new CSVWriter(new FileWriter(resultLoc));
		        writer.writeAll(content);
		        writer.flush();
		        writer.close();
				
				csvOutput.flush();
				csvOutput.close();

			}
			catch(IOException e)
			{
				e.printStackTrace();
			}
		
		}

		/** 
		 * This function writes data to csv sheet according to succession / failure of steps 
		 * in a programming script
		 * 
		 * @Param TestCaseProperties testCasePropertiesMap An object of class TestCaseProperties
		 * @param String Type of String indicating Failure or Success
		 * @param String desc Description of step carried out in a programming script
		 * @param String screenShotLoc Location of screenshot taken when Failure occurs
		 */
			public void writeCsv(TestCaseProperties testCasePropertiesMap, String Type, String desc,String screenShotLoc, String failureId)
			{
				try
				{
									String timeStamp= new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());				
					//Date stamp
					DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
					java.util.Date date = new java.util.Date();
					String resultLoc = new Reporting().getExecutionResultsLoc();
					String runId = resultLoc.split("/")[2];
					CsvWriter csvOutput=getConnection(resultLoc);				
					String []str= new String[24];
					
					str[RUN_ID]=runId;
					str[PRODUCT_AREA]=testCasePropertiesMap.getProductArea();
					str[PRODUCT]=testCasePropertiesMap.getProduct();
					str[COMPONENT]=testCasePropertiesMap.getComponent();
					str[BUSINESS_WRKFLOW]=testCasePropertiesMap.getTestCaseName();
					str[LOG_TYPE]=Type;
					str[DESCRIPTION]=desc;
					str[REMARKS]=screenShotLoc;
					str[ADD_DETAILS]=screenShotLoc;
					str[PAGE_OBJECT]=testCasePropertiesMap.getPageObjectName();
					// FailureId is filled only by the overloads that take failureId; in every
					// other row it stays null.
					str[FAILURE_ID]= failureId;
					str[EXE_DATE]=dateFormat.format(date);
					str[EXE_TIME]=timeStamp;
					str[APP_NAME]=testCasePropertiesMap.getApplicationName();
					str[USECASETYPE] = testCasePropertiesMap.getUseCaseType();
					str[USECASEDEVICE] = testCasePropertiesMap.getUseCaseDevice();
					str[APP_TYPE] = testCasePropertiesMap.getApplicationType();
					str[CUSTOM_REPORT] = " ";
					
					csvOutput.writeRecord(str);
					csvOutput.flush();
					csvOutput.close();

				}
				catch(IOException e)
				{
					e.printStackTrace();
				}
				
			
			}

		/** 
		 * This function writes data to csv sheet according to succession / failure of steps 
		 * in a programming script
		 * 
		 * @Param TestCaseProperties testCasePropertiesMap An object of class TestCaseProperties
		 * @param String Type of String indicating Failure or Success
		 * @param String desc Description of step carried out in a programming script
		 * @param String screenShotLoc Location of screenshot taken when Failure occurs
		 */
			public void writeCsv(TestCaseProperties testCasePropertiesMap, String Type, String desc,String screenShotLoc)
			{
				try
				{
									String timeStamp= new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());				
					//Date stamp
					DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
					java.util.Date date = new java.util.Date();
					String resultLoc = new Reporting().getExecutionResultsLoc();
					String runId = resultLoc.split("/")[2];
					CsvWriter csvOutput=getConnection(resultLoc);				
					String []str= new String[24];
					
					str[RUN_ID]=runId;
					str[PRODUCT_AREA]=testCasePropertiesMap.getProductArea();
					str[PRODUCT]=testCasePropertiesMap.getProduct();
					str[COMPONENT]=testCasePropertiesMap.getComponent();
					str[BUSINESS_WRKFLOW]=testCasePropertiesMap.getTestCaseName();
					str[LOG_TYPE]=Type;
					str[DESCRIPTION]=desc;
					str[REMARKS]=screenShotLoc;
					str[ADD_DETAILS]=screenShotLoc;
					str[PAGE_OBJECT]=testCasePropertiesMap.getPageObjectName();
					str[EXE_DATE]=dateFormat.format(date);
					str[EXE_TIME]=timeStamp;
					str[APP_NAME]=testCasePropertiesMap.getApplicationName();
					str[USECASETYPE] = testCasePropertiesMap.getUseCaseType();
					str[USECASEDEVICE] = testCasePropertiesMap.getUseCaseDevice();
					str[APP_TYPE] = testCasePropertiesMap.getApplicationType();
					str[CUSTOM_REPORT] = " ";
					
					csvOutput.writeRecord(str);
					csvOutput.flush();
					csvOutput.close();

				}
				catch(IOException e)
				{
					e.printStackTrace();
				}
				
			
			}

		/** 
		 * This function writes data to the custom report
		 *
		 *@Param TestCaseProperties testCasePropertiesMap An object of class TestCaseProperties
		 *@param String indicating Failure or Success
		 *@param String desc Description of step carried out in a programming script
		 */
			public void writeCsv(TestCaseProperties testCasePropertiesMap, String Type, String desc, boolean custom)
			{
				try
				{
					// A null description is stored as an empty string, while the non-custom
					// overloads pass it through unchanged.
					if(desc == null){
						desc = "";
					}
					String timeStamp= getCurrentTime();
					DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
					java.util.Date date = new java.util.Date();
					String resultLoc = new Reporting().getExecutionResultsLoc();
					String runId = resultLoc.split("/")[2];

					CsvWriter csvOutput=getConnection(resultLoc);
					
					String []str= new String[24];
					
					str[RUN_ID]=runId;
					str[PRODUCT_AREA]=testCasePropertiesMap.getProductArea();
					str[PRODUCT]=testCasePropertiesMap.getProduct();
					str[COMPONENT]=testCasePropertiesMap.getComponent();
					str[BUSINESS_WRKFLOW]=testCasePropertiesMap.getTestCaseName();
					str[LOG_TYPE]=Type;
					str[DESCRIPTION]=desc;
					str[PAGE_OBJECT]=testCasePropertiesMap.getPageObjectName();
					str[EXE_DATE]=dateFormat.format(date);
					str[EXE_TIME]=timeStamp;
					str[USECASETYPE] = testCasePropertiesMap.getUseCaseType();
					
					// When custom is false, CustomReportType stays null. ApplicationName,
					// UseCaseDevice and ApplicationType are never set by the custom overloads.
					if (custom == true)
					str[CUSTOM_REPORT] = "TRUE";
				
					
							
					csvOutput.writeRecord(str);
					csvOutput.flush();
					csvOutput.close();

				}
				catch(IOException e)
				{
					e.printStackTrace();
				}
						
			
			}


		/** 
		 * This function writes data to the custom report
		 *
		 *@Param TestCaseProperties testCasePropertiesMap An object of class TestCaseProperties
		 *@param String indicating Failure or Success
		 *@Param String screenShotLoc address of the screenshot location
		 *@param String desc Description of step carried out in a programming script
		 */
			public void writeCsv(TestCaseProperties testCasePropertiesMap, String Type, String desc,String screenShotLoc, String failureId, boolean custom)
			{
				try
				{
					if(desc == null){
						desc = "";
					}
					String timeStamp= new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());				
					//Date stamp
					DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
					java.util.Date date = new java.util.Date();
					String resultLoc = new Reporting().getExecutionResultsLoc();
					String runId = resultLoc.split("/")[2];
					CsvWriter csvOutput=getConnection(resultLoc);
					
					String []str= new String[24];
					
					str[RUN_ID]=runId;
					str[PRODUCT_AREA]=testCasePropertiesMap.getProductArea();
					str[PRODUCT]=testCasePropertiesMap.getProduct();
					str[COMPONENT]=testCasePropertiesMap.getComponent();
					str[BUSINESS_WRKFLOW]=testCasePropertiesMap.getTestCaseName();
					str[LOG_TYPE]=Type;
					str[DESCRIPTION]=desc;
					str[REMARKS]=screenShotLoc;
					str[ADD_DETAILS]=screenShotLoc;
					str[PAGE_OBJECT]=testCasePropertiesMap.getPageObjectName();
					str[FAILURE_ID]= failureId;
					str[EXE_DATE]=dateFormat.format(date);
					str[EXE_TIME]=timeStamp;
					str[USECASETYPE] = testCasePropertiesMap.getUseCaseType();
					
					// As in the other custom overload, only true writes "TRUE"; false leaves the
					// field null.
					if (custom == true)
					str[CUSTOM_REPORT] = "TRUE";
					
					csvOutput.writeRecord(str);
					csvOutput.flush();
					csvOutput.close();

				}
				catch(IOException e)
				{
					e.printStackTrace();
				}
				
			
			}

		/** This function generates CSV for reporting
		 * 
		 * @param String fileLoc location for CSV file
		 */
			public synchronized void generateCsvFile(String fileLoc){
					try{
					// a different file will be generate per run with " runId " at file Location passed as argument
					FileWriter writer = new FileWriter(fileLoc);
					// The header array is null until createSuiteMapping runs, so it must be called
					// before the loop.
					createSuiteMapping();
					String Col_Headers = "";
					for( String header : ColHeaderMap)
					Col_Headers += "," + header ;
					System.out.println("col heading value  " +Col_Headers);
					// Each name is prefixed with a comma, so substring(1) drops only the leading
					// one, e.g. "RunId,ProductArea,...,PageLoadTimeout".
					writer.append(Col_Headers.substring(1));
					writer.append('\n');
					writer.flush();
					
					//Close the buffer
					writer.close();  
					}catch(IOException e)
					{
						e.printStackTrace();
					}
			}
			
			/** This function generates CSV for reporting
			 * 
			 * @param String fileLoc location for CSV file
			 */
				public synchronized void generateSetupCsvFile(String fileLoc){
						// The outer catch only receives IOExceptions thrown inside the
						// NoSuchFileException handler; every other IOException goes to the inner
						// handler.
						try{
						// a different file will be generate per run with " runId " at file Location passed as argument
						 
						try {
					        // Deleting first means each call leaves a header-only setup file; a
					        // file that does not exist is not an error here.
					        Files.deleteIfExists(Paths.get(fileLoc));
					        FileWriter writer = new FileWriter(fileLoc);
							createSuiteMapping();
							String Col_Headers = "";
							for( String header : SetupCsvHeaderMap)
							Col_Headers += "," + header ;
							System.out.println("col heading value  " +Col_Headers);
							writer.append(Col_Headers.substring(1));
							writer.append('\n');
							writer.flush();
							
							//Close the buffer
							writer.close();  
					    }
					
					    catch (NoSuchFileException e) {
					        // Repeats the header write when deletion reports NoSuchFileException.
					        FileWriter writer = new FileWriter(fileLoc);
							createSuiteMapping();
							String Col_Headers = "";
							for( String header : SetupCsvHeaderMap)
							Col_Headers += "," + header ;
							System.out.println("col heading value  " +Col_Headers);
							writer.append(Col_Headers.substring(1));
							writer.append('\n');
							writer.flush();
							
							//Close the buffer
							writer.close();  
					    }
					
					    catch (DirectoryNotEmptyException e) {
					        // Thrown when fileLoc names a directory that still has entries; no
					        // file is written then.
					        System.out.println("Directory is not empty.");
					    }
					
					    catch (IOException e) {
					        e.printStackTrace();
					    }
						
						}catch(IOException e)
						{
							e.printStackTrace();
						}
				}
		/**
		 * This function accepts as input complete path for the file as String 
		 * @param String type string containing complete location of the file
		 * @return CSvWriter Writes data in  csv file 
		 */
		public CsvWriter getConnection(String fileName) throws IOException
		{
				// Opens fileName in append mode with ',' as delimiter. FileWriter creates a
				// missing file, which then receives rows without a header. Failures to open are
				// passed to the caller.
				try
				{
					CsvWriter csvOutput = new CsvWriter(new FileWriter(new File(fileName), true), ',');
					return csvOutput;
				}
				catch(IOException e)
				{
					throw e;
				}
		}
		

		/**
		 * Running the class alone appends one setup row for suite "test" with count "34", using
		 * the current "setup" properties.
		 */
		public static void main(String[] args)
		{
				new CsvOperations().writeSetupCsv("test", "34");
		}
		/**
		 * Builds both header arrays once per instance; the null checks stop a later call from
		 * inserting the names a second time. List.add(index, value) needs the indices added in
		 * increasing, gap-free order or it throws IndexOutOfBoundsException, so each list position
		 * equals its constant.
		 */
		private void createSuiteMapping(){
			if(ColHeaderMap == null)
			{
				CsvHeaders.add(RUN_ID, "RunId");
				CsvHeaders.add(PRODUCT_AREA,"ProductArea");
				CsvHeaders.add(PRODUCT,"Product");
				CsvHeaders.add(COMPONENT,"Component");
				CsvHeaders.add(BUSINESS_WRKFLOW,"BusinessWorkflow");
				CsvHeaders.add(PAGE_OBJECT, "PageObject");
				CsvHeaders.add(DESCRIPTION,"Description");
				CsvHeaders.add(LOG_TYPE ,"LogType");
				CsvHeaders.add(EXE_DATE,"ExecutionDate");
				CsvHeaders.add(EXE_TIME,"ExecutionTime");
				CsvHeaders.add(REMARKS,"Remarks");
				CsvHeaders.add(ADD_DETAILS,"AdditionalDetails");
				CsvHeaders.add(FAILURE_ID,"FailureId");
				CsvHeaders.add(MODULE_NAME,"ModuleName");
				CsvHeaders.add(APP_NAME,"ApplicationName");
				CsvHeaders.add(FAILURE_TYPE,"FailureType");
				CsvHeaders.add(FAILUREREASON,"ReasonForFailure");
				CsvHeaders.add(ANALYSISDETAILS,"AnalysisDetails");
				CsvHeaders.add(MANUAL_TC_ID,"ManualTestCaseId");
				CsvHeaders.add(USECASETYPE ,"UseCaseType");
				CsvHeaders.add(USECASEDEVICE ,"UseCaseDevice");
				CsvHeaders.add(APP_TYPE ,"ApplicationType");
				CsvHeaders.add(CUSTOM_REPORT,"CustomReportType");
				CsvHeaders.add(PAGE_LOAD_TIMEOUT, "PageLoadTimeout");
				ColHeaderMap = CsvHeaders.toArray(new String[0]);
			}
			if(SetupCsvHeaderMap == null)
			{
				SetupCsvHeaders.add(SETUP_RUNID, "RunId");
				SetupCsvHeaders.add(SETUP_RELEASEID,"ReleaseId");
				SetupCsvHeaders.add(SETUP_BUILDNO,"BuildNo");
				SetupCsvHeaders.add(SETUP_APPNAME,"AppName");
				SetupCsvHeaders.add(SETUP_EXE_START_DATE,"ExecutionStartDate");
				SetupCsvHeaders.add(SETUP_EXE_START_TIME,"ExecutionStartTime");
				SetupCsvHeaders.add(SETUP_TESTCASES_COUNT,"TestCaseCount");
				SetupCsvHeaders.add(SETUP_SUITENAME ,"SuiteName");
				SetupCsvHeaders.add(SETUP_EXECUTIONENVIRONMENT,"ExecutionEnvironment");
				SetupCsvHeaders.add(SETUP_EXE_END_DATE,"ExecutionEndDate");
				SetupCsvHeaders.add(SETUP_EXE_END_TIME,"ExecutionEndTime");
				SetupCsvHeaders.add(SETUP_Client_Name,"ClientName");
				SetupCsvHeaderMap = SetupCsvHeaders.toArray(new String[0]);
			}
		}
		 /**
		  * Setup csv dates use dashes, while execution rows use slashes; both take local time.
		  */
		 public String getCurrentDate(){
			    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
			    java.util.Date date = new java.util.Date();
				return dateFormat.format(date);
		   }
		   
		 /**
		  * A new formatter per call means no SimpleDateFormat instance is shared between threads.
		  */
		 public String getCurrentTime(){
			 return new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());
		 }
	}
