/*
 * Top-level record for one business-object class read from design-script JSON. It holds the class
 * name, description, module name and a list of per-method entries. Gson fills the private fields
 * directly, so JSON keys must match the field names, such as boClassDesc, and not the accessor
 * names, such as getClassDescription.
 */
package com.torvaria.itas.framework.designScripts;

import java.util.List;

/**
 * <b>
 * This class is used for store the POJO for input BoData.
 * <p>
 * </b>
 */
public class BOData {
	private String  boClassName;
	private String boClassDesc;
	private String moduleName;
	/**
	 * Each entry becomes one generated test method; stays null if the JSON has no such key.
	 */
	private List<BOMethodData> boMethodData;
	public String getBoClassName() {
		return boClassName;
	}
	public void setBoClassName(String boClassName) {
		this.boClassName = boClassName;
	}
	/**
	 * Accessor name differs from the field it reads, boClassDesc.
	 */
	public String getClassDescription() {
		return boClassDesc;
	}
	public void setClassDescription(String boClassDesc) {
		this.boClassDesc=boClassDesc;
	}                                                                                                                                                  
	/**
	 * The list is returned and stored by reference, with no copy.
	 */
	public List<BOMethodData> getBoMethodData() {
		return boMethodData;
	}
	public void setBoMethodData(List<BOMethodData> boMethodData) {
		this.boMethodData=boMethodData;
	}
	public String getModuleName() {
		return moduleName;
	}
	public void setModuleName(String moduleName) {
		this.moduleName=moduleName;
	}
}
