/*
 * Holds the settings for one generated method: its name and description as text, and the codemodel
 * JMethod built from them. CreatePOservice sets the name, description and JMethod for each method
 * entry, then reads the JMethod back to add statements to its body.
 */
package com.torvaria.itas.framework.designScripts;

import com.sun.codemodel.JBlock;
import com.sun.codemodel.JMethod;

import java.util.List;

public class CreateMethod {
 
	private String methodIdentifier;
	private String methodRetrunType;
	private String methodName;
	/**
	 * Argument descriptors as CreateArguments entries; the setter keeps the given list reference
	 * itself.
	 */
	private List<CreateArguments> methodArgs;
	private String throwException;
	/**
	 * The codemodel method once it is declared on the generated class; statements are added
	 * through getJmethod().body().
	 */
	private JMethod jmethod ;
	private JBlock methodBody;
	private String methodDescription;
	
	
	public String getMethodIdentifier() {
		return methodIdentifier;
	}
	public void setMethodIdentifier(String methodIdentifier) {
		this.methodIdentifier = methodIdentifier;
	}
	public String getMethodRetrunType() {
		return methodRetrunType;
	}
	public void setMethodRetrunType(String methodRetrunType) {
		this.methodRetrunType = methodRetrunType;
	}
	public String getMethodName() {
		return methodName;
	}
	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}
	
	public List<CreateArguments> getMethodArgs() {
		return methodArgs;
	}
	public void setMethodArgs(List<CreateArguments> methodArgs) {
		this.methodArgs = methodArgs;
	}
	public JBlock getMethodBody() {
		return methodBody;
	}
	public void setMethodBody(JBlock methodBody) {
		this.methodBody = methodBody;
	}
	public String getMethodDescription() {
		return methodDescription;
	}

	public void setMethodDescription(String methodDescription) {
		this.methodDescription = methodDescription;
	}
	public JMethod getJmethod() {
		return jmethod;
	}
	public void setJmethod(JMethod jmethod) {
		this.jmethod = jmethod;
	}
	public String getThrowException() {
		return throwException;
	}
	public void setThrowException(String throwException) {
		this.throwException = throwException;
	}
	
	
	
	
}
