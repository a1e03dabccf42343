/*
 * Exercises a RestControlsLibrary by hand: each static method takes an already configured library,
 * makes one or two calls against it with fixed keys, paths, payloads or URLs, and prints what
 * comes back. main builds the library, reads a project path from the environmentInfo property
 * group, sets it, calls setBasicConfig, and then sends one GET on a relative path with a query
 * string. main calls none of the test helpers, so each of them runs only when called separately.
 */
package com.torvaria.itas.framework.restwebServiceControls;

import com.torvaria.itas.framework.utilities.PropFileHandler;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class WebServiceTest {
	
	
	public static void testGetRequestAndResponse(RestControlsLibrary action){
		String resp = action.getRequestAndResponse("manageBusinessObject");
		System.out.println("response is : "+resp);
	}
	public static void testGetElementValue(RestControlsLibrary action){
		String fName=action.getElementValue("12212", "customer", "firstName");
		System.out.println("first name is : "+fName);
	
	}
	
	public static void testGetElementValueNested(RestControlsLibrary action){
		// Root element and nested path are passed apart here; the dotted form address.street
		// reaches a child of the address element under customer.
		String stAddress=action.getElementValue("12212", "customer", "address.street");
		System.out.println("street address is : "+stAddress);
		
	}
	
	public static void testGetElementValueWithoutRootElement(RestControlsLibrary action){
		// The two-argument overload takes the whole dotted path, root included, instead of a
		// separate root element.
		String city=action.getElementValue("12212", "customer.address.city");
		System.out.println("city is : "+city);
	
	}
	
	public static void testGetResponseStatusCode(RestControlsLibrary action){
		int status=action.getResponseStatusCode("12212");
		System.out.println("status code is : "+status);
		
	}
	
	public static void testGetElementValueListWithoutRootElement(RestControlsLibrary action){
		List<String> address_list=action.getElementValueAsList("12212", "customer.address");
		for (String address : address_list) {
			System.out.println(address);
			
		}	
		
	}
	
	public static void testGetElementValueList(RestControlsLibrary action){
		List<String> address_list=action.getElementValueAsList("12212", "customer","address");
		for (String address : address_list) {
			System.out.println(address);
			
		}	
		
	}
	
	public static void testGetElementSize(RestControlsLibrary action){
		int elemSize=action.getElementSize("12212", "customer.address");
		System.out.println("size is : "+elemSize);
		
	}
	
	public static void testGetResponseTime(RestControlsLibrary action){
		long time=action.getResponseTime("12212");
		System.out.println("resp time is : "+time);
		
	}
	
	public static void testGetRequestAndResponseWithQueryParam(RestControlsLibrary action){
		Map<String,String> qParams = new HashMap<String, String>();
		qParams.put("text", "testcaseOne");
		// The URL key is empty, so only the text=testcaseOne query parameter distinguishes this
		// request.
		String resp = action.getRequestAndResponse("",qParams);
		System.out.println("response is : "+resp);
		
	}
	
	public static void testGetElementValueWithQueryParam(RestControlsLibrary action){
		Map<String,String> qParams = new HashMap<String, String>();
		qParams.put("text", "testcaseOne");
		// Empty URL and empty root element; only the element path original and the query map
		// select the value.
		String elementVal = action.getElementValue("",qParams,"","original");
		System.out.println("response is : "+elementVal);
	}
	
	public static void testGetElementValueWithQueryParamWithoutRootPath(RestControlsLibrary action){
		Map<String,String> qParams = new HashMap<String, String>();
		qParams.put("text", "testcaseOne");
		String elementVal = action.getElementValue("",qParams,"original");
		System.out.println("response is : "+elementVal);
	}
	
	public static void testPostXMLRequestAndResponse(RestControlsLibrary action){
		String priceUpdate="<PRODUCT>"+"\n"+"      <PRICE>18.1</PRICE>"+"\n"+"    </PRODUCT>";
		
		// The returned response string is discarded; nothing is printed.
		action.postXMLRequest("PRODUCT/35",priceUpdate);
		
	}
	
	public static void testPostJSONRequestAndResponse(RestControlsLibrary action){
		String myJSON = "{\"user_name\":\"tester@mail.example\",\"pass\":\"<password>\"}";
		String response=action.postJSONRequest("users/login",myJSON);
		// The response text from the POST is fed straight back into the JSON reader to extract
		// last_name.
		String lastName=action.getElementValueFromJSONResponse(response, "last_name");
		System.out.println("last name is : "+lastName);
	}
	
	public static void testPostJSONRequestAsMap(RestControlsLibrary action){
		// LinkedHashMap keeps username before password when the map is iterated.
		Map<String,String> payloadMap = new LinkedHashMap<String, String>();
		payloadMap.put("username","testuser");
		payloadMap.put("password","<password>");
		
		String response = action.postJSONRequest("offerservices/api/login", payloadMap);
		System.out.println("response is : "+response);
		// metaData.token is a dotted path: the token field inside the metaData object.
		String token =  action.getElementValueFromJSONResponse(response, "metaData.token");
		System.out.println("token is : "+token);
	}
	
	public static void testPostJSONRequestAndResponse1(RestControlsLibrary action){
		String myJSON = "{\"user_id\":\"1\"}";
		String response=action.postJSONRequest("messages/home",myJSON);
		System.out.println("response is : "+response);
	
	}
	
	public static void testTOIGetElementValueWithQueryParam(RestControlsLibrary action){
		Map<String,String> qParams = new HashMap<String, String>();
		qParams.put("geoId", "144");
		qParams.put("_t", "2");
		qParams.put("adUnitId", "217959~1~0");
		qParams.put("auds", "all");
		
		String elementVal = action.getElementValue("",qParams,"","imprUrl");
		System.out.println("response is : "+elementVal);
	
	}
	
	public static void testGetRequestResponseCompleteURL(RestControlsLibrary action){
		// A complete URL is passed where the parameter is named urlKey.
		String completeURL = "http://ads.example/cde/data/v4.htm?id=217960~1~0&_v=0&auds=-1&_u=http%3A//news.example/news/politics/up-election-bjp-cm-candidate-509021.html&_t=3&_c=adCallback&fpc=a64fc625-eeda-45a2-87a3-1db8cf0036c9-10oa0~1&r=N877b180W606&dpv=1";	
		String resp = action.getResponse(completeURL);
		System.out.println("response is : "+resp);
		
		// The Java literal reads backslash, quote, success, backslash, quote, colon, 1, so it
		// matches the success flag only when quotes inside the body are escaped, as in JSON
		// carried within a string.
		if(resp.contains("\\\"success\\\":1")){
			System.out.println("success value is 1");
		}else{
			System.out.println("success value is not 1");
		}
		
	}
	
	public static void testGetResponseCompleteURL(RestControlsLibrary action){
		
		// Insertion order is kept, so the entries print as itemType1, itemType2 and so on.
		LinkedHashMap<String,String> itemTypeMap = new LinkedHashMap<String, String>();
		
		String completeURL = "http://ads.example/cde/data/v4.htm?id=217960~1~0&_v=0&auds=-1&_u=http%3A//news.example/news/politics/up-election-bjp-cm-candidate-509021.html&_t=3&_c=adCallback&fpc=a64fc625-eeda-45a2-87a3-1db8cf0036c9-10oa0~1&r=N877b180W606&dpv=1";	
		
		String response = action.getResponse(completeURL);
		System.out.println("response is : "+response);
		
		// Splitting on the marker leaves the text before the first occurrence in item[0], which is
		// why the loop starts at 1; with three occurrences item.length is 4.
		String[] item = response.split("itemType");
		System.out.println(item.length);
		
		// take the single character that follows each "itemType" occurrence
		for(int j=1;j<=item.length-1;j++){
			// Offset 3 skips three characters after the marker; for a segment beginning with
			// quote, colon, quote, 5 it yields 5, and a segment shorter than four characters
			// throws StringIndexOutOfBoundsException.
			String result = item[j].substring(3, 4);
			
			itemTypeMap.put("itemType"+j, result);
		}
		
		for(Map.Entry<String, String> entry : itemTypeMap.entrySet()){
			System.out.println(entry.getKey() +" "+ entry.getValue());
		}
		
		System.out.println("itemtype map is : "+itemTypeMap);
		
	}
	
	public static void testgetResponseStatusCodeForCompleteURL(RestControlsLibrary action){
		String completeURL = "http://ads.example/cde/data/v4.htm?id=217960~1~0&_v=0&auds=all&_u=http%3A//news.example/"
								+ "news/politics/sample-article-508027.html"
								+ "&_t=3&_c=adCallback&fpc=464b6bc4-1d41-4072-99f9-c8d033f7622c-25eek~1&r=C421u664O673&dpv=1";	
		
		// Uses the complete-URL status call, taking the full address rather than a key.
		int statusCode = action.getResponseStatusCodeCompleteURL(completeURL);
		System.out.println("status code is : "+statusCode);
	}
	
	public static void testFormLogin(RestControlsLibrary action){
		boolean isLogin = action.login("users/login", "tester@mail.example", "<password>");
		System.out.println("isLogin is : "+isLogin);
	}
	
	
	
	public static void main(String args[]){
		RestControlsLibrary actions = new RestControlsLibrary ();
		// PropFileHandler gets an empty Properties object and reads the testNGFileLocation entry
		// of environmentInfo; the result becomes the project path before setBasicConfig runs.
		actions.setProjectPath(new PropFileHandler(new Properties()).readProperty("environmentInfo", "testNGFileLocation"));
		actions.setBasicConfig();
		
		// A relative path with its query string inlined is passed as the URL key; the response is
		// not printed.
		actions.getRequestAndResponse("cde/data/v4.htm?id=129105~1~0,129102~1~0&_v=0&auds=all&_u=http%3A//portal.example/&_t=3&_c=adCallback&fpc=&r=m221U180t174&dpv=1");
		
	}

}
