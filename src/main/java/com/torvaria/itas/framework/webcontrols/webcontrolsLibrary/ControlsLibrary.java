/*
 * Keeps the state the control libraries share: one PropFileHandler per instance, plus page data
 * and PageInfo that are stored by the setters and returned unchanged, null until set. excelReader
 * and getEnvironment return a new object on each call.
 */
package com.torvaria.itas.framework.webcontrols.webcontrolsLibrary;

import com.torvaria.itas.framework.environment.ApplicationEnvironment;
import com.torvaria.itas.framework.generics.PageInfo;
import com.torvaria.itas.framework.utilities.ExcelReader;
import com.torvaria.itas.framework.utilities.PropFileHandler;
import com.torvaria.itas.framework.webcontrols.Controls;

import java.util.List;
import java.util.Properties;

/**
 * The members of Controls that the web and the mobile control libraries share.
 */
public abstract class ControlsLibrary implements Controls {

	private PropFileHandler _propFileHandler = new PropFileHandler(new Properties());
	private List _pageData;
	private PageInfo _productGenerics;

	@Override
	public PropFileHandler propFileHandler() {
		return _propFileHandler;
	}

	@Override
	public ExcelReader excelReader() {
		return new ExcelReader();
	}

	@Override
	public String getExceptionDetails(Exception e) {
		// Delegates to this instance's PropFileHandler, which formats the exception.
		return _propFileHandler.getExceptionDetails(e);
	}

	@Override
	public List getStoreData() {
		return _pageData;
	}

	@Override
	public void setPageData(List pageData) {
		_pageData = pageData;
	}

	@Override
	public PageInfo getProductGenerics() {
		return _productGenerics;
	}

	@Override
	public void setProductGenerics(PageInfo productGenerics) {
		_productGenerics = productGenerics;
	}

	@Override
	public ApplicationEnvironment getEnvironment() {
		return new ApplicationEnvironment();
	}
}
