/*
 * Holds a page-object call description: class name, method name and argument list, each stored and
 * returned as given. The accessor names carry a po prefix that the field names lack.
 */
package com.torvaria.itas.framework.designScripts;

import java.util.List;

public class POData {
	
	private String className;
	private String methodName;
	private List<POMethodArguments> arguments;
	
	public String getPoClassName() {
		return className;
	}
	public void setPoClassName(String poFQClassName) {
		this.className = poFQClassName;
	}
	public String getPoMethodName() {
		return methodName;
	}
	public void setPoMethodName(String poMethodName) {
		this.methodName = poMethodName;
	}
	public List<POMethodArguments> getPoMethodArguments() {
		return arguments;
	}
	public void setPoMethodArguments(List<POMethodArguments> poMethodArguments) {
		this.arguments = poMethodArguments;
	}
	
	

}
