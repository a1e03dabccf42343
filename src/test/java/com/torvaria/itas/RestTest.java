/*
 * Starts RestService on port 8089, the port RestWorkflows targets, runs the REST workflows as one
 * suite with REST parameters, and stops the service before any test here runs. Each test then
 * checks that a named workflow method passed and that the report holds the expected rows, whose
 * descriptions include the full URL and, for write calls, the status code.
 */
package com.torvaria.itas;

import static org.testng.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import org.testng.TestListenerAdapter;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

public class RestTest {

	private TestListenerAdapter result;

	@BeforeClass
	public void runRestSuite() throws Exception {
		HttpServer service = RestService.start(8089);
		try {
			// The service is stopped in finally with no delay, so a run that throws still frees
			// the port.
			result = SuiteRun.run(SuiteRun.parameters("api", "none", "rest", "api"), RestWorkflows.class);
		} finally {
			service.stop(0);
		}
		// Only configuration failures are checked here; failures of workflow methods are asserted
		// one by one in the tests.
		assertEquals(result.getConfigurationFailures().size(), 0);
	}

	@Test
	public void restSuiteGetsReadsAndPostsThroughTheConfiguredService() throws Exception {
		SuiteRun.assertPassed(result, "getReadAndPost");
		assertEquals(SuiteRun.row("Successfully got response for url : http://127.0.0.1:8089/api/customer.json")[7], "PASS");
		assertEquals(SuiteRun.row("Successfully got element value for path : address[1].city")[7], "PASS");
		assertEquals(SuiteRun.row("Post operation successful for url : http://127.0.0.1:8089/api/echo")[4], "getReadAndPost");
	}

	@Test
	public void everyReadingCallWorksOnJsonAndXml() {
		SuiteRun.assertPassed(result, "readingCallsOnJsonAndXml");
	}

	@Test
	public void failuresAreReportedAsFailRows() throws Exception {
		SuiteRun.assertPassed(result, "contentTypeNeitherJsonNorXmlFails");
		assertEquals(SuiteRun.row("Invalid content type")[4], "contentTypeNeitherJsonNorXmlFails");
		SuiteRun.assertPassed(result, "unreachableUrlFails");
		assertEquals(SuiteRun.row("Unable to fetch response for url : http://127.0.0.1:1/")[7], "FAIL");
		SuiteRun.assertPassed(result, "headersPresentAbsentOrDifferent");
		assertEquals(SuiteRun.row("Value for the header name 'X-Service' is verified.")[7], "PASS");
		assertEquals(SuiteRun.row("Value for the header name 'X-Service' did not match.")[7], "FAIL");
		assertEquals(SuiteRun.row("Header name 'X-Absent' is not present")[7], "FAIL");
	}

	@Test
	public void writeCallsReportSuccessAndFailureStatus() throws Exception {
		SuiteRun.assertPassed(result, "writeCallsReportTheirStatus");
		assertEquals(SuiteRun.row("Put operation successful for url : http://127.0.0.1:8089/api/echo : Status code : 201")[7], "PASS");
		assertEquals(SuiteRun.row("Put operation successful for url : http://127.0.0.1:8089/api/update : Status code : 200")[7], "PASS");
		// The 404 comes from the service's catch-all route for the unknown path.
		assertEquals(SuiteRun.row("Post operation unsuccessful for url : http://127.0.0.1:8089/api/nothing : Status code : 404")[7], "FAIL");
		// These descriptions carry no status part; row matches by substring, so a longer
		// description would still match.
		assertEquals(SuiteRun.row("Put operation unsuccessful for url : http://127.0.0.1:8089/api/nothing")[7], "FAIL");
		assertEquals(SuiteRun.row("Delete operation unsuccessful for url : http://127.0.0.1:8089/api/nothing")[7], "FAIL");
	}
}
