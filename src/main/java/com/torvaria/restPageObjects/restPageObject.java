/*
 * Checks one fixed REST endpoint against expected headers and an expected body read from the
 * testData properties, logging PASS or FAIL for each part through the shared reporter. The
 * constructor configures the thread's RestControlsLibrary, which testFUllFlow then uses for every
 * request; it returns true only when both header and body checks pass.
 */
package com.torvaria.restPageObjects;

import com.torvaria.itas.framework.restwebServiceControls.RestControlsLibrary;
import com.torvaria.itas.framework.utilities.PropFileHandler;
import com.torvaria.itas.logger.LogType;
import com.torvaria.itas.logger.Reporting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class restPageObject {

	private PropFileHandler _propFileHandler = new PropFileHandler(new Properties());
	private RestControlsLibrary _restControls;

	/**
	 * The ThreadLocal must already hold a library on the calling thread, and the project path is
	 * set before setBasicConfig runs.
	 */
	public restPageObject(ThreadLocal<RestControlsLibrary> _controls) {
		_restControls = _controls.get();
		_restControls.setProjectPath(_propFileHandler.readProperty("environmentInfo", "testNGFileLocation"));
		_restControls.setBasicConfig();
	}

	public boolean testFUllFlow() {
		boolean bFlag = false;

		String url = "http://services.groupkt.com/country/get/iso2code/IN";
		List<Boolean> flagListHeader = new ArrayList<Boolean>();

		Map<String, String> expectedDataHeader = new HashMap<String, String>();
		boolean flagHeader = false;

		String expectedBody = null;
		boolean flagBody = false;

		try {

			expectedDataHeader = _propFileHandler.readRestPorperties("testData", "testFUllFlow_headers");
			// Every expected header is checked even after a mismatch, and one false fails the
			// header check; an empty property map leaves the list empty, so headers count as
			// matched.
			for (String key : expectedDataHeader.keySet()) {
				if (_restControls.verifyHeader(url, key, expectedDataHeader.get(key))) {
					flagListHeader.add(true);
				} else {
					flagListHeader.add(false);
				}
			}

			if (!flagListHeader.contains(false)) {
				flagHeader = true;
				Reporting.getLogger().log(LogType.PASS, "All headers matched to response data");
			} else {
				Reporting.getLogger().log(LogType.FAIL, "All headers did not matched to response data");
			}

			expectedBody = _propFileHandler.readProperty("testData", "testFUllFlow_body");
			// Expected and actual bodies both go through getSpaceFreeString before the exact
			// equals below, so they are normalised the same way.
			expectedBody = _restControls.getSpaceFreeString(expectedBody);

			String response = _restControls.getResponse(url);
			if (response == null) {
				Reporting.getLogger().log(LogType.FAIL, "Did not get any response for the request on url: " + url);
			} else {

				response = _restControls.getSpaceFreeString(response);
			}

			// A null response fails the body check here instead of throwing.
			if (response != null && response.equals(expectedBody)) {
				flagBody = true;
				Reporting.getLogger().log(LogType.PASS, "Expected data matches the response data");
			} else {
				Reporting.getLogger().log(LogType.FAIL, "Expected data did not matche the response data");
			}

			if (flagBody && flagHeader) {
				bFlag = true;
				Reporting.getLogger().log(LogType.PASS, "Header and Body of the response matched to expected data");
			} else {
				Reporting.getLogger().log(LogType.FAIL, "Header and Body of the response did not matched to expected data");
			}

		} catch (RuntimeException e) {
			// Any RuntimeException skips the remaining checks, so the method returns false.
			e.printStackTrace();
		}

		return bFlag;
	}

}
