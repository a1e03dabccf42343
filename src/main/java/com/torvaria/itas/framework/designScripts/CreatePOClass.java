/*
 * Carries the state for generating one page-object class: the codemodel instance that owns it, the
 * target package and class name, and the declared JDefinedClass. CreatePOservice.createPO first
 * reads getCodeModel, then joins the package and class name for that same model's _class call;
 * build later writes every class that model holds.
 */
package com.torvaria.itas.framework.designScripts;

import com.sun.codemodel.JBlock;
import com.sun.codemodel.JCodeModel;
import com.sun.codemodel.JDefinedClass;
import com.sun.codemodel.JMethod;

import java.util.ArrayList;

public class CreatePOClass {

	/**
	 * Each instance gets a fresh model at construction, so classes declared through one instance
	 * are not in another instance's build output.
	 */
	private JCodeModel codeModel = new JCodeModel();
	
	/**
	 * Must end in a dot because createPO joins it directly with the class name:
	 * "a.b.restPageObjects." plus "LoginPage" gives "a.b.restPageObjects.LoginPage".
	 */
	private String poPackageName;

	private String poClassName;

	/**
	 * Set by createPO right after the class is declared; later method and field declarations go
	 * through this reference.
	 */
	private JDefinedClass poClassToBeCreated;

	private ArrayList<CreateMethod> method;

	private JBlock classBody;

	private String classDescription;

	private ArrayList<JMethod> methodToBeCreated;

	public JCodeModel getCodeModel() {
		return codeModel;
	}

	public void setCodeModel(JCodeModel codeModel) {
		this.codeModel = codeModel;
	}

	public String getPoPackageName() {
		return poPackageName;
	}

	public void setPoPackageName(String poPackageName) {
		this.poPackageName = poPackageName;
	}

	public String getPoClassName() {
		return poClassName;
	}

	public void setPoClassName(String poClassName) {
		this.poClassName = poClassName;
	}

	public JDefinedClass getPoClassToBeCreated() {
		return poClassToBeCreated;
	}

	public void setPoClassToBeCreated(JDefinedClass poClassToBeCreated) {
		this.poClassToBeCreated = poClassToBeCreated;
	}

	public ArrayList<CreateMethod> getMethod() {
		return method;
	}

	public void setMethod(ArrayList<CreateMethod> method) {
		this.method = method;
	}

	public JBlock getClassBody() {
		return classBody;
	}

	public void setClassBody(JBlock classBody) {
		this.classBody = classBody;
	}

	public String getClassDescription() {
		return classDescription;
	}

	public void setClassDescription(String classDescription) {
		this.classDescription = classDescription;
	}

	public ArrayList<JMethod> getMethodToBeCreated() {
		return methodToBeCreated;
	}

	public void setMethodToBeCreated(ArrayList<JMethod> methodToBeCreated) {
		this.methodToBeCreated = methodToBeCreated;
	}

}
