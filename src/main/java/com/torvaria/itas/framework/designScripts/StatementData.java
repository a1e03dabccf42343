package com.torvaria.itas.framework.designScripts;

/**
 * A statement of a page object method in designScriptPOData.json: the REST controls method to call on the url.
 */
public class StatementData {

	private String url;
	private String method;

	public String getUrl() {
		return url;
	}
	public String getMethod() {
		return method;
	}
}
