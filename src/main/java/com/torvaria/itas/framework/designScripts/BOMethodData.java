/*
 * Describes one generated test method: its name, id, description and the page-object calls it
 * makes. Gson populates it by field name, so JSON keys must be methodName, methodID, methodDesc
 * and poData, whatever the accessors are called.
 */
package com.torvaria.itas.framework.designScripts;

import java.util.List;

/**
 * <b>
 * This class is used for store the BOMethodData POJO.
 * <p>
 * </p>
 */

public class BOMethodData {
	private String methodName;
	private String methodID;
	private String methodDesc;
	/**
	 * Order matters: createBO emits one call per entry in this order.
	 */
	private List<POData> poData;
	/**
	 * Reads methodName; the accessor carries a Bo prefix that the field does not.
	 */
	public String getBoMethodName() {
		return methodName;
	}
	public void setBoMethodName(String boMethodName) {
		this.methodName=boMethodName;
	}
	public String getBoMethodId() {
		return methodID;
	}
	public void setBoMethodId(String boMethodId) {
		this.methodID=boMethodId;
	}
	public String getMethodDescription() {
		return methodDesc;
	}
	public void setMethodDescription(String methodDescription) {
		this.methodDesc=methodDescription;
	}
	public List<POData> getPoData() {
		return poData;
	}
	public void setPoData(List<POData> poData) {
		this.poData=poData;
	}

}
