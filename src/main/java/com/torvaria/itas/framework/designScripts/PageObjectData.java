/*
 * Gson target for the pageObject JSON in CreatePOservice.readJsonData. Gson maps by field name, so
 * these field names must match the JSON keys.
 */
package com.torvaria.itas.framework.designScripts;

import java.util.List;

public class PageObjectData {
	
	private String pageObjectName;
	private String pageObjectDesc;
	/**
	 * Must be present in the JSON, since createPO iterates it directly.
	 */
	private List<PageObjectMethodData> methods; 
	
	
	public String getPageObjectName() {
		return pageObjectName;
	}
	public void setPageObjectName(String pageObjectName) {
		this.pageObjectName = pageObjectName;
	}
	public String getPageObjectDesc() {
		return pageObjectDesc;
	}
	public void setPageObjectDesc(String pageObjectDesc) {
		this.pageObjectDesc = pageObjectDesc;
	}
	public List<PageObjectMethodData> getMethods() {
		return methods;
	}
	public void setMethods(List<PageObjectMethodData> methods) {
		this.methods = methods;
	}
	

}
