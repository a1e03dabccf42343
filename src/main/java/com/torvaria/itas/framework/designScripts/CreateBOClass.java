/*
 * Holds the state used while generating one business-object class with CodeModel: the code model,
 * target package, class name, description and the class being defined. Its accessors only store
 * and return values. createBO reads and writes them in order: it fills in name, description and
 * package, defines the class from package plus name, and stores the result back.
 */
package com.torvaria.itas.framework.designScripts;

import com.sun.codemodel.JBlock;
import com.sun.codemodel.JCodeModel;
import com.sun.codemodel.JDefinedClass;
import com.sun.codemodel.JMethod;

import java.util.ArrayList;

/**
 * <b>
 * This class is used for create dynamic Business objects.
 * <p>
 * </b>
 */
public class CreateBOClass {
	/**
	 * Created eagerly, so each instance starts with its own empty model that createBO builds into.
	 */
	private JCodeModel codeModel= new JCodeModel();
	/**
	 * Concatenated directly with the class name in createBO, so it must already end in a dot, as
	 * in com.demo.businessObjects.
	 */
	private String boPackageName;
	private String boClassName;
	/**
	 * Null until createBO defines the class and stores it here.
	 */
	private JDefinedClass boClassToBeCreated;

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

	public String getBoPackageName() {
		return boPackageName;
	}

	public void setBoPackageName(String boPackageName) {
		this.boPackageName = boPackageName;
	}

	public String getBoClassName() {
		return boClassName;
	}

	public void setBoClassName(String boClassName) {
		this.boClassName = boClassName;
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

	public JDefinedClass getBoClassToBeCreated() {
		return boClassToBeCreated;
	}

	public void setBoClassToBeCreated(JDefinedClass boClassToBeCreated) {
		this.boClassToBeCreated = boClassToBeCreated;
	}

	public ArrayList<JMethod> getMethodToBeCreated() {
		return methodToBeCreated;
	}

	public void setMethodToBeCreated(ArrayList<JMethod> methodToBeCreated) {
		this.methodToBeCreated = methodToBeCreated;
	}

	

}
