/*
 * Holds one page object method: its name, description, return type and ordered list of statements,
 * exposed through getters only.
 */
package com.torvaria.itas.framework.designScripts;

import java.util.List;

/**
 * A method of a page object in designScriptPOData.json.
 */
public class PageObjectMethodData {

	private String methodName;
	private String methodDesc;
	private String returnType;
	private List<StatementData> statements;

	public String getMethodName() {
		return methodName;
	}
	public String getMethodDesc() {
		return methodDesc;
	}
	public String getReturnType() {
		return returnType;
	}
	public List<StatementData> getStatements() {
		return statements;
	}
}
