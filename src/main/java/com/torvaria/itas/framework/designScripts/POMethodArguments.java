/*
 * Holds one call argument as text: its name, fully qualified type name and value, each stored and
 * returned unchanged.
 */
package com.torvaria.itas.framework.designScripts;

public class POMethodArguments {
	
	private String argName;
	private String argFQType;
	private String value;
	
	public String getArgName() {
		return argName;
	}
	public void setArgName(String argName) {
		this.argName = argName;
	}
	public String getArgFQType() {
		return argFQType;
	}
	public void setArgFQType(String argFQType) {
		this.argFQType = argFQType;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}

}
