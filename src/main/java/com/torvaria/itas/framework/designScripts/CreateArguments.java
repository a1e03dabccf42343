package com.torvaria.itas.framework.designScripts;

/**
 * An argument of a page object method call in a generated business object.
 */
public class CreateArguments {

	private String argName;
	private String argType;
	private String argValue;

	public void setArgName(String argName) {
		this.argName = argName;
	}
	public String getArgType() {
		return argType;
	}
	public void setArgType(String argType) {
		this.argType = argType;
	}
	public String getArgValue() {
		return argValue;
	}
	public void setArgValue(String argValue) {
		this.argValue = argValue;
	}
}
