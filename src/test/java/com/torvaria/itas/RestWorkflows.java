/*
 * Business workflows that call each REST control against RestService and assert its return values,
 * while the controls write report rows that RestTest checks afterwards. A failed assertion marks
 * its method failed, which RestTest surfaces through assertPassed. Before each method the REST
 * page object is built on the inherited controls holder. Short names such as customer.json then
 * reach the service under /api/, as the report rows in RestTest show.
 */
package com.torvaria.itas;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertFalse;
import static org.testng.Assert.assertNull;
import static org.testng.Assert.assertTrue;

import com.torvaria.itas.framework.itasControls.ItasControls;
import com.torvaria.itas.framework.restwebServiceControls.RestControlsLibrary;
import com.torvaria.restPageObjects.restPageObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.testng.annotations.BeforeMethod;
import org.testng.annotations.Test;

/**
 * REST business objects: run inside the suite that RestTest starts, against RestService.
 */
public class RestWorkflows extends ItasControls {

	/**
	 * Base for the calls that take a complete URL; it must agree with the port RestTest starts the
	 * service on.
	 */
	static final String SERVICE = "http://127.0.0.1:8089/api/";
	private RestControlsLibrary rest;

	@BeforeMethod
	public void configureAsThePageObjectDoes() {
		// Built before each method, so every method takes the controls as they stand once the page
		// object has run.
		new restPageObject(_restControls);
		rest = _restControls.get();
	}

	@Test
	public void getReadAndPost() {
		assertEquals(rest.getRequestAndResponse("customer.json"), RestService.JSON);
		assertEquals(rest.getElementValue("customer.json", "customer", "firstName"), "Ada");
		// Indexes are zero-based: address[1] is the second address, Hostville.
		assertEquals(rest.getElementValue("customer.xml", "customer", "address[1].city"), "Hostville");
		// The echo returns the posted body as a JSON string, so its quotes come back
		// backslash-escaped.
		assertTrue(rest.postJSONRequest("echo", "{\"name\": \"Ada\"}").contains("\"body\": \"{\\\"name\\\": \\\"Ada\\\"}\""));
	}

	@Test
	public void readingCallsOnJsonAndXml() {
		assertEquals(rest.getResponse(SERVICE + "customer.xml"), RestService.XML);
		// The map is sent as the query string text=one, as the echo's query field shows.
		assertTrue(rest.getRequestAndResponse("echo", Collections.singletonMap("text", "one")).contains("\"query\": \"text=one\""));
		assertTrue(rest.getJSONRequest(SERVICE + "echo", Collections.singletonMap("X-Token", "t-1")).contains("\"token\": \"t-1\""));
		assertEquals(rest.getElementValue("customer.json", "customer.address[0].street"), "1 Loop Road");
		assertEquals(rest.getElementValue("customer.xml", Collections.singletonMap("text", "one"), "customer", "firstName"), "Ada");
		assertEquals(rest.getElementValue("customer.json", Collections.singletonMap("text", "one"), "customer.firstName"), "Ada");
		assertEquals(rest.getElementValueFromJSONResponse(RestService.JSON, "customer.firstName"), "Ada");
		assertEquals(rest.getElementValueFromXMLResponse(RestService.XML, "customer.firstName"), "Ada");
		assertEquals(rest.getElementValueFromJSONResponse(RestService.JSON, "customer", "address[1].city"), "Hostville");
		assertEquals(rest.getElementValueFromXMLResponse(RestService.XML, "customer", "address[0].city"), "Localton");
		// A path through the address list collects the city of each address in document order.
		assertEquals(rest.getElementValueAsList("customer.json", "customer.address.city"), Arrays.asList("Localton", "Hostville"));
		assertEquals(rest.getElementValueAsList("customer.xml", "customer", "address.city"), Arrays.asList("Localton", "Hostville"));
		assertEquals(rest.getElementSize("customer.json", "customer.address"), 2);
		assertEquals(rest.getElementSize("customer.xml", "customer.address"), 2);
		assertEquals(rest.getXMLAttributeValueList("customer.xml", "customer.address", "type"), Arrays.asList("home", "work"));
		assertEquals(rest.rawJsonParse(RestService.JSON, "customer.address[1].street"), "2 Loop Road");
		assertEquals(rest.getResponseStatusCode("customer.json"), 200);
		assertEquals(rest.getResponseStatusCodeCompleteURL(SERVICE + "nothing"), 404);
		assertTrue(rest.getResponseTime("customer.json") >= 0);
		assertTrue(rest.login("secure", "ada", "secret"));
		// The service sets the session cookie only for the exact form body with the right
		// password, so the wrong password must give false.
		assertFalse(rest.login("secure", "ada", "wrong"));
		// The basic route answers 401 until credentials are set; setBasicAutCredentials keeps them
		// on this controls object for the next call.
		assertEquals(rest.getResponseStatusCode("basic"), 401);
		rest.setBasicAutCredentials("ada", "secret");
		assertEquals(rest.getResponseStatusCode("basic"), 200);
	}

	@Test
	public void contentTypeNeitherJsonNorXmlFails() {
		// plain is served as text/plain, which is neither JSON nor XML, so no value is read.
		assertNull(rest.getElementValue("plain", "customer", "firstName"));
	}

	@Test
	public void writeCallsReportTheirStatus() {
		Map<String, String> payload = new HashMap<String, String>();
		payload.put("name", "Ada");
		assertTrue(rest.postXMLRequest("echo", "<name>Ada</name>").contains("POST"));
		// The map is serialized as compact JSON with no spaces and then echoed back escaped.
		assertTrue(rest.postJSONRequest(SERVICE + "echo", payload).contains("{\\\"name\\\":\\\"Ada\\\"}"));
		assertTrue(rest.putXMLRequest("echo", "<name>Ada</name>").contains("PUT"));
		assertTrue(rest.putJSONRequest("echo", "{}").contains("PUT"));
		assertTrue(rest.putJSONRequest("echo", payload).contains("PUT"));
		// update always answers 200 with a fixed body, which gives the PUT success row with status
		// 200.
		assertEquals(rest.putJSONRequest("update", "{}"), "{\"updated\": true}");
		assertTrue(rest.deleteRequest("echo"));
		assertTrue(rest.deleteRequestCompleteURL(SERVICE + "echo"));

		// Unknown paths return the service's 404 body, which post and put hand back as is, while
		// the deletes report false.
		assertEquals(rest.postJSONRequest("nothing", "{}"), "not found");
		assertEquals(rest.putJSONRequest("nothing", "{}"), "not found");
		assertFalse(rest.deleteRequest("nothing"));
		assertFalse(rest.deleteRequestCompleteURL(SERVICE + "nothing"));
	}

	@Test
	public void headersPresentAbsentOrDifferent() {
		assertTrue(rest.verifyHeader(SERVICE + "customer.json", "X-Service", "itas-test"));
		assertFalse(rest.verifyHeader(SERVICE + "customer.json", "X-Service", "other"));
		assertFalse(rest.verifyHeader(SERVICE + "customer.json", "X-Absent", "itas-test"));
	}

	@Test
	public void unreachableUrlFails() {
		// Nothing is returned when the URL points at a port the service does not listen on.
		assertNull(rest.getResponse("http://127.0.0.1:1/api/customer.json"));
	}
}
