/*
 * Wraps RestAssured so test steps can send GET, POST, PUT and DELETE requests, read values out of
 * XML or JSON bodies, and log each outcome as PASS or FAIL through the shared reporting logger.
 * Configuration comes from a property file: setProjectPath names the project, then setBasicConfig
 * reads the restConfig section and writes RestAssured's static baseURI, port and basePath, along
 * with JVM proxy properties. getURL later joins those statics with a path segment. Because these
 * settings live in RestAssured's static fields, every instance in the JVM shares them, so
 * setBasicConfig (and setBasicAutCredentials, when needed) should run before any method that goes
 * through getURL. Some methods build their address through getURL, while others pass their
 * argument straight to RestAssured whatever the parameter is called. The request and parsing
 * methods catch Exception, log it, and return null, 0 or false instead of throwing.
 */
package com.torvaria.itas.framework.restwebServiceControls;

import com.google.gson.Gson;
import com.torvaria.itas.framework.utilities.PropFileHandler;
import com.torvaria.itas.logger.LogType;
import com.torvaria.itas.logger.Reporting;

import io.restassured.RestAssured;
import io.restassured.authentication.FormAuthConfig;
import io.restassured.http.ContentType;
import io.restassured.http.Headers;
import io.restassured.path.json.JsonPath;
import io.restassured.path.xml.XmlPath;
import io.restassured.response.Response;

import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Instances hold only a project path, a property reader and copies of credentials. The request
 * target and authentication live in RestAssured's statics, so two instances configured differently
 * still overwrite each other's settings.
 */
public class RestControlsLibrary implements RestControls {
	/**
	 * This is the folder that setBasicConfig hands to the property reader. It stays empty until
	 * setProjectPath is called, and getURL does not read it.
	 */
	String projectPath = "";
	/**
	 * setBasicConfig looks up restConfig keys with the three-argument readProperty, which includes
	 * projectPath. getURL uses the two-argument form.
	 */
	PropFileHandler _properties = new PropFileHandler(new Properties());
	/**
	 * setBasicAutCredentials fills these fields, but the request code in this class relies on
	 * RestAssured.authentication rather than reading them.
	 */
	private String userName = "";
	private String password = "";

	public void setProjectPath(String projectPath) {
		this.projectPath = projectPath;
	}

	@Override
	public String getResponse(String completeURL) {
		String response = null;
		try {
			// The full URL goes to RestAssured without a getURL step. The body text is returned
			// for any status code, so a 404 or 500 page still produces a non-null string and a
			// PASS log. Null comes back only when the call throws.
			response = RestAssured.get(completeURL).andReturn().asString();
		} catch (Exception e) { Reporting.getLogger().log(LogType.FAIL,"Unable to fetch response for url : " + completeURL, e); }

		if (response != null) Reporting.getLogger().log(LogType.PASS,"Successfully got response for url : " + completeURL);
		return response;
	}

	@Override
	public String getRequestAndResponse(String pathParam) {
		// This is declared before the try so the FAIL message can name the URL. It still reads
		// null if getURL itself threw.
		String url = null;
		String response = null;
		try {
			url = getURL(pathParam);
			response = RestAssured.get(url).andReturn().asString();
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL," Unable to fetch response for url : " + url, e);
		}

		if (response != null) Reporting.getLogger().log(LogType.PASS,"Successfully got response for url : " + url);
		return response;
	}

	@Override
	public String getElementValue(String pathParam, String rootElement, String pathToElement) {
		String elementValue = null;
		String responseAsString;
		try {
			String url = getURL(pathParam);
			// This overload builds the address through getURL, unlike the two-argument
			// getElementValue, which sends its argument as is.
			Response response = RestAssured.get(url);
			responseAsString = response.andReturn().asString();
			// contains matches a substring, so a header such as application/xml;charset=UTF-8
			// still takes the XML branch. Types like text/xml or text/plain fall through to the
			// FAIL branch and leave elementValue null.
			if (response.getContentType().contains("application/xml")) {
				XmlPath xmlPath;
				// setRoot makes pathToElement relative to rootElement. For example, root
				// response.data with path user.name resolves to response.data.user.name in the
				// body.
				xmlPath = new XmlPath(responseAsString).setRoot(rootElement);
				elementValue = xmlPath.getString(pathToElement);
			} else if (response.getContentType().contains("application/json")) {
				JsonPath jsonConfig;
				jsonConfig = new JsonPath(responseAsString).setRoot(rootElement);
				// getString returns the string form of whatever sits at the path, so a number 42
				// comes back as "42". A path that matches nothing gives null, which skips the PASS
				// log.
				elementValue = jsonConfig.getString(pathToElement);
			} else { Reporting.getLogger().log(LogType.FAIL,"Invalid content type, can't get element value." + " Response content type should either be xml or json"); }
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,"Unable to get element value for path : " + pathToElement,e);
			e.printStackTrace();
		}
		if (elementValue != null) Reporting.getLogger().log(LogType.PASS,"Successfully got element value for path : " + pathToElement);
		return elementValue;
	}

	@Override
	public String getElementValue(String pathParam, String pathToElement) {
		String elementValue = null;
		String responseAsString;
		try {
			// No getURL step runs here, so pathParam must already be the address RestAssured
			// should call. Paths are read from the document root because no root is set.
			Response response = RestAssured.get(pathParam);
			responseAsString = response.andReturn().asString();
			if (response.getContentType().contains("application/xml")) {
				XmlPath xmlPath = new XmlPath(responseAsString);
				elementValue = xmlPath.getString(pathToElement);
			} else if (response.getContentType().contains("application/json")) {
				elementValue = JsonPath.from(responseAsString).getString(pathToElement);
			} else { Reporting.getLogger().log(LogType.FAIL,"Invalid content type, can't get element value." + " Response content type should either be xml or json"); }
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,"Unable to get element value for path : " + pathToElement,e);
			e.printStackTrace();
		}
		if (elementValue != null) Reporting.getLogger().log(LogType.PASS,"Successfully got element value for path : " + pathToElement);
		return elementValue;
	}

	@Override
	public List<String> getElementValueAsList(String pathParam, String rootElement, String pathToElement) {
		List<String> elementValue = null;
		String responseAsString;
		try {
			// Like the two-argument overloads, this passes pathParam straight to RestAssured but
			// still applies rootElement before the lookup.
			Response response = RestAssured.get(pathParam);
			responseAsString = response.andReturn().asString();
			if (response.getContentType().contains("application/xml")) {
				XmlPath xmlPath = new XmlPath(responseAsString).setRoot(rootElement);
				// getList collects every match. For example, path item.name over three item nodes
				// yields a three-element list, and no match yields an empty list rather than null.
				elementValue = xmlPath.getList(pathToElement);
			} else if (response.getContentType().contains("application/json")) {
				JsonPath jsonConfig = new JsonPath(responseAsString).setRoot(rootElement);
				elementValue = jsonConfig.getList(pathToElement);
			} else { Reporting.getLogger().log(LogType.FAIL,"Invalid content type, can't get element value. Response content type should either be xml or json"); }
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,": Unable to get element values for path : " + pathToElement,e);
			e.printStackTrace();
		}
		if (elementValue != null) Reporting.getLogger().log(LogType.PASS,"Successfully got element values for path : " + pathToElement);
		return elementValue;
	}

	@Override public List<String> getElementValueAsList(String pathParam, String pathToElement) {
		List<String> elementValue = null;
		String responseAsString;
		try {
			Response response = RestAssured.get(pathParam);
			responseAsString = response.andReturn().asString();
			if (response.getContentType().contains("application/xml")) {
				// With no root set, pathToElement must start at the top of the document. In JSON,
				// for example, store.book.title lists the title of each book.
				elementValue = new XmlPath(responseAsString).getList(pathToElement);
			} else if (response.getContentType().contains("application/json")) {
				elementValue = JsonPath.from(responseAsString).getList(pathToElement);
			} else { Reporting.getLogger().log(LogType.FAIL,"Invalid content type, can't get element value. Response content type should either be xml or json");
			}
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,"Unable to get element values for path : " + pathToElement,e);
			e.printStackTrace();
		}
		if (elementValue != null) Reporting.getLogger().log(LogType.PASS,"Successfully got element values for path : " + pathToElement);
		return elementValue;
	}

	@Override
	public int getResponseStatusCode(String pathParam) {
		String url = null;
		// 0 is the fallback when building the URL or sending the request throws. No HTTP status
		// uses 0, so callers can tell a failed call apart from any real response.
		int statusCode = 0;
		try {
			url = getURL(pathParam);
			Response response = RestAssured.get(url);
			// Any status, including 4xx and 5xx, is returned as is and nothing is logged on
			// success. Judging the code is left to the caller.
			statusCode = response.getStatusCode();
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,"Unable to get response status code for url : " + url,e);
			e.printStackTrace();
		}
		return statusCode;
	}
	
	@Override
	public int getResponseStatusCodeCompleteURL(String url) {
		int statusCode = 0;
		try {
			// This is the same as getResponseStatusCode but takes a finished URL and skips getURL
			// and the restConfig port lookup.
			Response response = RestAssured.get(url);
			statusCode = response.getStatusCode();
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,"Unable to get response status code for url : " + url, e);
			e.printStackTrace();
		}
		return statusCode;
	}

	@Override
	public String getRootElement(String pathParam) {
		return null;
	}

	@Override
	public int getElementSize(String pathParam, String pathToElement) {
		int elementSize = 0;
		String responseAsString;
		try {
			Response response = RestAssured.get(pathParam);
			responseAsString = response.andReturn().asString();
			// This appends a GPath size call. For example, store.book becomes store.book.size(),
			// which counts the nodes or array entries at that path in either format.
			String sizeQuery = pathToElement + ".size()";
			if (response.getContentType().contains("application/xml")) {
				XmlPath xmlBody = new XmlPath(responseAsString);
				elementSize = xmlBody.getInt(sizeQuery);
			} else if (response.getContentType().contains("application/json")) {
				JsonPath jsonBody = new JsonPath(responseAsString);
				elementSize = jsonBody.getInt(sizeQuery);
			} else { Reporting.getLogger().log(LogType.FAIL,": Invalid content type, can't get element value. Response content type should either be xml or json");
			}
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,": Unable to get element size for path : " + pathToElement,e);
			e.printStackTrace();
		}
		// A result of 0 means either an empty collection or a failure. Only the FAIL log tells the
		// two apart.
		return elementSize;
	}

	@Override 
	public long getResponseTime(String pathParam) {
		long responseTime = 0;
		try {
			Response response = RestAssured.get(pathParam);
			// time() is RestAssured's measured round trip in milliseconds. The fallback of 0 marks
			// a request that threw.
			responseTime = response.time();
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL, "Unable to get Response time for path param : " + pathParam, e);
			e.printStackTrace();
		}
		return responseTime;
	}

	/**
	 * The caller must have run setBasicConfig so that RestAssured.baseURI, basePath and port hold
	 * the configured values. Otherwise the joined URL uses whatever those statics currently
	 * contain.
	 */
	private String getURL(String pathParam) {
		String url = "";
		String port = _properties.readProperty("restConfig", "port");
		// The port property only picks the branch. The number written into the URL is
		// RestAssured.port, which setBasicConfig parsed from the same key.
		if (port.equals("")) {
			if (pathParam.equals("")) {
				if (RestAssured.basePath.equals("")) {
					url = RestAssured.baseURI;
				} else {
					url = RestAssured.baseURI + "/" + RestAssured.basePath;
				}
			} else {
				if (RestAssured.basePath.equals("")) {
					url = RestAssured.baseURI + "/" + pathParam;
				} else {
					url = RestAssured.baseURI + "/" + RestAssured.basePath + "/" + pathParam;
				}
			}
		} else {
			if (RestAssured.basePath != "" && !RestAssured.basePath.isEmpty()) {
				url = RestAssured.baseURI + ":" + RestAssured.port + "/" + RestAssured.basePath + "/" + pathParam;
			} else {
				url = RestAssured.baseURI + ":" + RestAssured.port + "/" + pathParam;
			}
		}
		return url;
	}

	@Override
	public String getRequestAndResponse(String pathParam, Map<String, ?> queryParams) {
		String response = null;
		String url = null;
		try {
			url = getURL(pathParam);
			// For a GET, RestAssured sends params as the query string. A map holding q=abc and
			// page=2 is appended as ?q=abc&page=2, in the map's iteration order.
			response = RestAssured.given().params(queryParams).when().get(url).andReturn().asString();
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,"Unable to fetch response for url : " + url,e);
			e.printStackTrace();
		}

		if (response != null) {
			Reporting.getLogger().log(LogType.PASS,"Successfully got response for url : " + url);
		}
		return response;
	}

	@Override
	public String getElementValue(String pathParam, Map<String, ?> queryParams, String rootElement, String pathToElement) {
		String elementValue = null;
		String responseAsString;
		String url = null;
		try {
			url = getURL(pathParam);
			System.out.println("url is : "+url);
			// rootElement and pathToElement are resolved the same way as in the three-argument
			// getElementValue. The only addition is the query parameters.
			Response response = RestAssured.given().params(queryParams).when().get(url);
			responseAsString = response.andReturn().asString();
			if (response.getContentType().contains("application/xml")) {
				XmlPath xmlPath;
				xmlPath = new XmlPath(responseAsString).setRoot(rootElement);
				elementValue = xmlPath.getString(pathToElement);
			} else if (response.getContentType().contains("application/json")) {
				JsonPath jsonConfig;
				jsonConfig = new JsonPath(responseAsString).setRoot(rootElement);
				elementValue = jsonConfig.getString(pathToElement);
			} else{ Reporting.getLogger().log(LogType.FAIL,"Invalid content type, can't get element value. Response content type should either be xml or json"); }
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,"Unable to get element value for path : " + pathToElement,e);
			e.printStackTrace();
		}
		if (elementValue != null) Reporting.getLogger().log(LogType.PASS,"Successfully got element value for path : " + pathToElement);
		return elementValue;
	}

	@Override
	public String getElementValue(String pathParam, Map<String, ?> queryParams, String pathToElement) {
		String elementValue = null;
		String responseAsString;
		try {
			String url = getURL(pathParam);
			System.out.println("url is : "+url);
			// This builds the address through getURL and reads paths from the document root,
			// combining the query map with the rootless lookup.
			Response response = RestAssured.given().params(queryParams).when().get(url);
			responseAsString = response.andReturn().asString();
			if (response.getContentType().contains("application/xml")) {
				XmlPath xmlPath = new XmlPath(responseAsString);
				elementValue = xmlPath.getString(pathToElement);
			} else if (response.getContentType().contains("application/json")) {
				elementValue = JsonPath.from(responseAsString).getString(pathToElement);
			} else { Reporting.getLogger().log(LogType.FAIL,"Invalid content type, can't get element value. Response content type should either be xml or json"); }
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,"Unable to get element value for path : " + pathToElement, e);
			e.printStackTrace();
		}
		if (elementValue != null) Reporting.getLogger().log(LogType.PASS,": Successfully got element value for path : " + pathToElement);
		return elementValue;
	}

	@Override
	public String rawJsonParse(String json, String pathToElement) {
		String parsedVal = null;
		try {
			// get returns the typed value at the path, and the assignment casts it to String. A
			// number, list or object found there therefore throws inside the try, is logged, and
			// leaves null. A missing path also gives null without a log.
			parsedVal = JsonPath.with(json).get(pathToElement);
		}catch(Exception e) {
			Reporting.getLogger().log(LogType.FAIL,"Unable to get element value for path : " + pathToElement,e);
			e.printStackTrace();
		}
		return parsedVal;
	}

	@Override
	public String postXMLRequest(String pathParam, String payload) {
		String responseBody = null;
		String url = null;
		try {
			url = getURL(pathParam);
			// The body string is sent unchanged with an XML content type. Callers must pass
			// well-formed XML, since nothing here validates it.
			Response response = RestAssured.given().contentType(ContentType.XML).body(payload).when().post(url);
			// Only 200 counts as success for the log. The body is returned in both branches, so a
			// null result means only that the request threw.
			if(response.getStatusCode()==200) {
				responseBody = response.getBody().asString();
				Reporting.getLogger().log(LogType.PASS,"Post operation successful for url : " + url + " : Status code : " +String.valueOf(response.getStatusCode()));
			}else {
				responseBody = response.getBody().asString();
				Reporting.getLogger().log(LogType.FAIL,"Post operation unsuccessful for url : " + url + " : Status code : " +String.valueOf(response.getStatusCode()));
			}
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,"Unable to perform post operation for url : " + url, e);
			e.printStackTrace();
		}
		return responseBody;
	}

	@Override
	public String postJSONRequest(String pathParam, String payload) {
		String responseBody = null;
		String url = null;
		try {
			url = getURL(pathParam);
			// This is the same flow as postXMLRequest with a JSON content type. A 201 or 204 still
			// returns the body but is logged as FAIL.
			Response response =  RestAssured.given().contentType(ContentType.JSON).body(payload).when().post(url);
			if(response.getStatusCode()==200) {
				responseBody = response.getBody().asString();
				Reporting.getLogger().log(LogType.PASS,"Post operation successful for url : " + url + " : Status code : " +String.valueOf(response.getStatusCode()));
			}else {
				responseBody = response.getBody().asString();
				Reporting.getLogger().log(LogType.FAIL,"Post operation unsuccessful for url : " + url + " : Status code : " +String.valueOf(response.getStatusCode()));
			}
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,"Unable to perform post operation for url : " + url, e);
			e.printStackTrace();
		}
		return responseBody;
	}

	@Override
	public String postJSONRequest(String url, Map<String, String> payload) {
		String responseBody = null;
		Gson gson = new Gson();
		// Gson turns the map into a JSON object of string fields. For example, a map with
		// name=widget and id=7 becomes {"name":"widget","id":"7"}. A null map serializes to the
		// text null.
		String jsonPayload = gson.toJson(payload);
		System.out.println("Converted Json payload : " + jsonPayload);
		try {
			
			System.out.println("url is : "+url);
			// url is used as given, with no getURL step, unlike the string-payload overload.
			Response response =  RestAssured.given().contentType(ContentType.JSON).body(jsonPayload).when().post(url);
			System.out.println("response is : "+response);
			if(response.getStatusCode()==200) {
				responseBody = response.body().asString();
				
				Reporting.getLogger().log(LogType.PASS,"Post operation successful for url : " + url + " : Status code : " +String.valueOf(response.getStatusCode()));
			}else {
				responseBody = response.getBody().asString();
				Reporting.getLogger().log(LogType.FAIL,"Post operation unsuccessful for url : " + url + " : Status code : " +String.valueOf(response.getStatusCode()));
			}
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,"Unable to perform post operation for url : " + url, e);
			e.printStackTrace();
		}
		return responseBody;
	}

	@Override
	public String getJSONRequest(String url, Map<String, String> headers) {
		String responseBody = null;
		try {
			// This is a GET that carries a JSON content type and the caller's headers. The body is
			// returned for any status, and PASS is logged only for 200.
			Response response =  RestAssured.given().contentType(ContentType.JSON).headers(headers).when().get(url);
			if(response.getStatusCode()==200) {
				responseBody = response.getBody().asString();
				Reporting.getLogger().log(LogType.PASS,"Post operation successful for url : " + url + " : Status code : " +String.valueOf(response.getStatusCode()));
			}else {
				responseBody = response.getBody().asString();
				Reporting.getLogger().log(LogType.FAIL,"Post operation unsuccessful for url : " + url + " : Status code : " +String.valueOf(response.getStatusCode()));
			}
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,"Unable to perform post operation for url : " + url, e);
			e.printStackTrace();
		}
		return responseBody;
	}

	@Override
	public List<String> getXMLAttributeValueList(String pathParam, String pathToElement, String attributeName) {
		List<String> attrValues = null;
		String responseAsString;
		try {
			// Unlike most of the list readers, this builds the address through getURL.
			String url = getURL(pathParam);
			Response response = RestAssured.get(url);
			responseAsString = response.andReturn().asString();
			if (response.getContentType().contains("application/xml")) {
				// This builds a GPath attribute lookup. For example, items.item with attribute id
				// becomes items.item.@id, which yields the id of every matching item.
				String getAttr = pathToElement + ".@" + attributeName;
				attrValues = XmlPath.with(responseAsString).get(getAttr);
			} else { Reporting.getLogger().log(LogType.FAIL,"Invalid content type, can't get element value. Response content type should either be xml or json"); }
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,"Unable to get attribute value for attribute : " + attributeName, e);
			e.printStackTrace();
		}
		return attrValues;
	}

	@Override
	public boolean login(String pathParam, String username, String password) {
		boolean isLogged = false;
		String url = null;
		try {
			url = getURL(pathParam);
			// This uses form authentication with RestAssured's Spring Security preset. The result
			// is true only when the GET of the URL returns 200. Any other status returns false
			// with no FAIL log, so only a thrown exception is reported.
			Response response = RestAssured.given().auth().form(username, password, FormAuthConfig.springSecurity()).when().get(url);
			if(response.getStatusCode()==200) {
				isLogged = true;
				Reporting.getLogger().log(LogType.PASS,"Login successful for url : " + url);
			}
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,"Unable to login for url : " + url, e);
			e.printStackTrace();
		}
		return isLogged;
	}

	@Override
	public String getElementValueFromXMLResponse(String	responseBody, String pathToElement) {
		String elementValue = null;
		try {
			// No request is made here. The XML body must already be in hand, for example a string
			// returned by postXMLRequest or putXMLRequest.
			elementValue = new XmlPath(responseBody).getString(pathToElement);
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,"Unable to get element value for path : " + pathToElement);
			e.printStackTrace();
		}
		if (elementValue != null) Reporting.getLogger().log(LogType.PASS,": Successfully got element value for path : " + pathToElement);
		return elementValue;
	}

	@Override
	public String getElementValueFromJSONResponse(String responseBody, String pathToElement) {
		String elementValue = null;
		try {
			// This parses a JSON body already fetched, such as the result of postJSONRequest, from
			// its root. A malformed body throws inside the try and returns null.
			elementValue = JsonPath.from(responseBody).getString(pathToElement);
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,"Unable to get element value for path : " + pathToElement, e);
			e.printStackTrace();
		}
		if (elementValue != null) Reporting.getLogger().log(LogType.PASS,": Successfully got element value for path : " + pathToElement);
		return elementValue;
	}

	@Override
	public String getElementValueFromXMLResponse(String responseBody, String rootElement, String pathToElement) {
		String elementValue = null;
		try {
			// This is the same as the two-argument XML reader, but with paths resolved below
			// rootElement as in getElementValue.
			XmlPath xmlPath = new XmlPath(responseBody).setRoot(rootElement);
			elementValue = xmlPath.getString(pathToElement);
		}catch(Exception e) {
			Reporting.getLogger().log(LogType.FAIL,": Unable to get element value for path : " + pathToElement, e);
			e.printStackTrace();
		}
		if (elementValue != null) Reporting.getLogger().log(LogType.PASS,": Successfully got element value for path : " + pathToElement);
		return elementValue;
	}

	@Override
	public String getElementValueFromJSONResponse(String responseBody, String rootElement, String pathToElement) {
		String elementValue = null;
		try {
			// setRoot scopes the lookup. For example, root data with path items.size() counts
			// data.items in the supplied string.
			JsonPath jsonPath = new JsonPath(responseBody).setRoot(rootElement);
			elementValue = jsonPath.getString(pathToElement);
		}catch(Exception e) {
			Reporting.getLogger().log(LogType.FAIL,"Unable to get element value for path : " + pathToElement, e);
			e.printStackTrace();
		}
		if (elementValue != null) {
			Reporting.getLogger().log(LogType.PASS,": Successfully got element value for path : " + pathToElement);
		}
		return elementValue;
	}

	@Override
	public String putXMLRequest(String pathParam, String payload) {
		String responseBody = null;
		String url = null;
		try {
			url = getURL(pathParam);
			Response response = RestAssured.given().contentType(ContentType.XML).body(payload).when().put(url);
			// PUT accepts 200, 201 and 204 as success. On a 204 the body is usually empty, so the
			// method returns "" rather than null.
			if(response.getStatusCode()==200 || response.getStatusCode()==201 || response.getStatusCode()==204) {
				responseBody = response.getBody().asString();
				Reporting.getLogger().log(LogType.PASS,"Put operation successful for url : " + url + " : Status code : " +String.valueOf(response.getStatusCode()));
			}else {
				responseBody = response.getBody().asString();
				Reporting.getLogger().log(LogType.FAIL,"Put operation unsuccessful for url : " + url + " : Status code : " +String.valueOf(response.getStatusCode()));
			}
		}catch(Exception e) {
			Reporting.getLogger().log(LogType.FAIL,": Unable to perform put operation for url : " + url, e);
			e.printStackTrace();
		}
		return responseBody;
	}

	@Override
	public String putJSONRequest(String pathParam, String payload) {
		String responseBody = null;
		String url = null;
		try {
			url = getURL(pathParam);
			Response response = RestAssured.given().contentType(ContentType.JSON).body(payload).when().put(url);
			if(response.getStatusCode()==200 || response.getStatusCode()==201 || response.getStatusCode()==204) {
				responseBody = response.getBody().asString();
				Reporting.getLogger().log(LogType.PASS,": Put operation successful for url : " + url + " : Status code : " +String.valueOf(response.getStatusCode()));
			}else {
				responseBody = response.getBody().asString();
				Reporting.getLogger().log(LogType.FAIL,"Put operation unsuccessful for url : " + url + " : Status code : " +String.valueOf(response.getStatusCode()));
			}
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,"Unable to perform put operation for url : " + url, e);
			e.printStackTrace();
		}
		return responseBody;
	}

	@Override
	public String putJSONRequest(String pathParam, Map<String, String> payload) {
		String responseBody = null;
		String url = null;
		Gson gson = new Gson();
		// This uses the same Gson conversion as the map-based postJSONRequest, but the address is
		// built through getURL.
		String jsonPayload = gson.toJson(payload);
		System.out.println("Converted Json payload : " + jsonPayload);
		try {
			url = getURL(pathParam);
			Response response = RestAssured.given().contentType(ContentType.JSON).body(jsonPayload).when().put(url);
			if(response.getStatusCode()==200 || response.getStatusCode()==201 || response.getStatusCode()==204) {
				responseBody = response.getBody().asString();
				Reporting.getLogger().log(LogType.PASS,"Put operation successful for url : " + url + " : Status code : " +String.valueOf(response.getStatusCode()));
			}else {
				responseBody = response.getBody().asString();
				Reporting.getLogger().log(LogType.FAIL,"Put operation unsuccessful for url : " + url + " : Status code : " +String.valueOf(response.getStatusCode()));
			}
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,": Unable to perform put operation for url : " + url,e);
			e.printStackTrace();
		}
		return responseBody;
	}

	@Override
	public boolean deleteRequest(String pathParam) {
		boolean isDeleted = false;
		String url = null;
		try {
			url = getURL(pathParam);
			Response response = RestAssured.delete(url);
			// Only 200 sets true. A 202 or 204 from the server returns false and is logged as
			// FAIL.
			if(response.getStatusCode()==200) {
				isDeleted = true;
				Reporting.getLogger().log(LogType.PASS,"Delete operation successful for url : " + url + " : Status code : " +String.valueOf(response.getStatusCode()));
			}else {
				Reporting.getLogger().log(LogType.FAIL,"Delete operation unsuccessful for url : " + url + " : Status code : " +String.valueOf(response.getStatusCode()));
			}
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,"Unable to perform delete operation for url : " + url, e);
			e.printStackTrace();
		}
		return isDeleted;
	}
	
	@Override
	public boolean deleteRequestCompleteURL(String completeURL) {
		boolean isDeleted = false;
		try {
			// The complete URL goes straight to RestAssured, and the status rule matches
			// deleteRequest.
			Response response = RestAssured.delete(completeURL);
			if (response.getStatusCode() == 200) {
				isDeleted = true;
				Reporting.getLogger().log(LogType.PASS,"Delete operation successful for url : " + completeURL + " : Status code : "+ String.valueOf(response.getStatusCode()));
			} else {
				Reporting.getLogger().log(LogType.FAIL,"Delete operation unsuccessful for url : " + completeURL + " : Status code : "+ String.valueOf(response.getStatusCode()));
			}
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,"Unable to perform delete operation for url : " + completeURL, e);
			e.printStackTrace();
		}
		return isDeleted;
	}

	
	public void setBasicConfig() {
		// This reads from the project-specific property source, so setProjectPath must be called
		// first. These proxy settings are JVM-wide system properties, not per-request options.
		String proxyHost = _properties.readProperty(projectPath, "restConfig", "proxyHost");
		String proxyPort = _properties.readProperty(projectPath, "restConfig", "proxyPort");
		if (proxyHost != null && !proxyHost.equalsIgnoreCase("")) {
			System.setProperty("http.proxyHost", proxyHost);
		}
		if (proxyPort != null && !proxyPort.equalsIgnoreCase("")) {
			System.setProperty("http.proxyPort", proxyPort);
		}
		
		String baseUri = _properties.readProperty(projectPath, "restConfig", "baseUri");
		String port = _properties.readProperty(projectPath, "restConfig", "port");
		String basePath = _properties.readProperty(projectPath, "restConfig", "basePath");

		// baseURI is overwritten whatever the lookup returned. Port and basePath below change only
		// when their values are non-empty, otherwise keeping their previous static values.
		RestAssured.baseURI = baseUri;
		if (port != null && !port.equals("")) {
			// parseInt is not wrapped in a try, so a non-numeric port such as 80a throws
			// NumberFormatException out of setBasicConfig to its caller.
			RestAssured.port = Integer.parseInt(port);
		}
		if (basePath != null && !basePath.equals("")) {
			RestAssured.basePath = basePath;
		}
	}

	// Strips whitespace that lies outside double-quoted sections
	public String getSpaceFreeString(String myString) {
		StringBuilder sb = new StringBuilder();
		boolean quote = false;
		// A null argument throws NullPointerException at length(), because nothing here checks for
		// it.
		for (int i = 0; i < myString.length(); i++) {
			char current = myString.charAt(i);
			// Each double quote flips the state, and the quote character itself is always kept.
			// The opening one is appended after quote turns true, and the closing one through the
			// else branch since it is not whitespace.
			if (current == '"') {
				quote = !quote;
			}
			if (quote) {
				sb.append(current);
			} else {
				// Outside quotes, carriage return, tab, newline and space are dropped. For
				// example, { "a b" : 1 } becomes {"a b":1}, keeping the space inside the quotes.
				if (!(current == '\r' | current == '\t' | current == '\n' | current == ' ')) {
					sb.append(current);
				}
			}
		}
		myString = sb.toString();
		return myString;
	}

	public void setBasicAutCredentials(String userName, String password) {
		this.userName = userName;
		this.password = password;
		// This sets the global default, so every later RestAssured request in the JVM that does
		// not set its own auth sends these basic credentials.
		RestAssured.authentication = RestAssured.basic(userName, password);
	}

	@Override
	public boolean verifyHeader(String pathParam, String headerName, String value) {
		String url = null;
		Headers header = null;
		boolean bFlag = false;
		try {
			// pathParam is used as the complete URL, with no getURL step.
			url = pathParam;
			Response response = RestAssured.get(url);
			header = response.getHeaders();
			// The name is checked first so a missing header is reported separately from a wrong
			// value. The comparison below is exact and case-sensitive.
			if (header.hasHeaderWithName(headerName)) {
				// A value differing only in case or surrounding spaces, such as "JSON" against
				// "json", counts as a mismatch and returns false.
				if (response.getHeader(headerName).equals(value)) {
					Reporting.getLogger().log(LogType.PASS,"Value for the header name '" + headerName + "' is verified.");
					bFlag = true;
				} else {
					Reporting.getLogger().log(LogType.FAIL,"Value for the header name '" + headerName + "' did not match.");
				}
			} else {
				Reporting.getLogger().log(LogType.FAIL,"Header name '" + headerName + "' is not present in the response.");
			}
		} catch (Exception e) {
			// The exception is logged but not printed, and the method returns false as it does for
			// a mismatch.
			Reporting.getLogger().log(LogType.FAIL,"Unable to fetch headers in the response for url : " + url, e);
		}
		return bFlag;
	}

}
