/*
 * Declares, without implementing, the operations of a REST helper: GET requests addressed by a URL
 * key or a full URL with optional query parameters, POST and PUT calls with XML or JSON bodies,
 * DELETE, login, and readers that pull element values, lists, attributes, status codes, timings
 * and headers out of responses. Many methods are overloads that differ only by parameter list, so
 * several take either a URL key plus a root element or a single dotted element path.
 */
package com.torvaria.itas.framework.restwebServiceControls;

import java.util.List;
import java.util.Map;

public interface RestControls {	

	public String getResponse(String urlKey);
	
	public String getRequestAndResponse(String urlKey);
	
	public String getRequestAndResponse(String urlKey,Map<String,?> queryParams);

	public String getElementValue(String urlKey,String rootElement,String elementName);
	
	public String getElementValue(String url, Map<String, ?> queryParams, String rootElement, String elementPathToReturnsValue);

	/**
	 * This and the JSON variant below take response text already fetched, whereas the
	 * three-argument versions further down take a URL and a root element.
	 */
	public String getElementValueFromXMLResponse(String responseString,String elementPathToReturnsValue);
	
	public String getElementValueFromJSONResponse(String responseString,String elementPathToReturnsValue);
	
	public String getElementValue(String responseString, String elementPathToReturnsValue);

	public String getElementValueFromXMLResponse(String url,String rootElement,String elementPathToReturnsValue);
	
	public String getElementValueFromJSONResponse(String url,String rootElement,String elementPathToReturnsValue);
	
	/**
	 * 
	 * Summary: 
	 * 
	 * Parameter: url, query parameters, path of element 
	 * Returns: value of the element 
	 */
	public String getElementValue(String url, Map<String, ?> queryParams, String elementPathToReturnsValue);
	
	public List<String> getElementValueAsList(String urlKey,String rootElement,String elementName);
	
	public List<String> getElementValueAsList(String url, String elementPathToReturnsValue);

	public int getResponseStatusCode(String urlKey);
	
	public int getResponseStatusCodeCompleteURL(String urlKey);
	
	public String getRootElement(String urlKey);	

	public int getElementSize(String urlKey,String elementName);

	public long getResponseTime(String urlKey);

	/**
	 * Declared without public, yet interface methods are implicitly public and abstract, so
	 * implementers must still make it public.
	 */
	List<String> getXMLAttributeValueList(String xmlResponse, String rootElementName,	String attributeElementName);
	
	public String postXMLRequest(String urlKey,String payload);
	
	public String postJSONRequest(String urlKey, String payload);

	/**
	 * Takes the body as a key-value map of strings instead of a prepared JSON string; the PUT
	 * overload below mirrors this pair.
	 */
	public String postJSONRequest(String urlKey, Map<String, String> keyValue);
	
	public String rawJsonParse(String jsonPayload,String element);
	
	public boolean login(String loginUrl,String username,String password);
	
	public String putXMLRequest(String urlKey,String payload);
	
	public String putJSONRequest(String urlKey,String payload);
	
	public String putJSONRequest(String urlKey, Map<String, String> keyValue);
	
	public boolean deleteRequest(String urlKey);
	
	public boolean deleteRequestCompleteURL(String path);
	
	public boolean verifyHeader(String urlKey,String headerName,String value);

	public String getJSONRequest(String urlKey,Map<String, String> payload);

	

}
