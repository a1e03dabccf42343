/*
 * Carries the descriptive metadata of one test case as string properties. The CSV report writers
 * read these values through the getters to fill the product, component, workflow, page object,
 * application and use-case columns of each result row. Every setter stores its argument as given,
 * except the application name setter, which normalises the browser label.
 */
package com.torvaria.itas.testcaseProperties;

public class TestCaseProperties {
	
    /**
     * All fields stay null until set, and a null value goes into the CSV writer's array for its
     * column as is.
     */
    private String testCaseName;
    private String pageObjectName;
    private String useCaseType;
    private String useCaseDevice;
    private String applicationType;
    private String applicationName;
    private String testCaseStatus;
    private String productArea;
    private String product;
    private String component;
    private String manualTestCaseID;
   
   
	public String getPageObjectName() {
		return pageObjectName;
	}
	public void setPageObjectName(String pageObjectName) {
		this.pageObjectName = pageObjectName;
	}
	
	public String getTestCaseStatus() {
		return testCaseStatus;
	}
	public void setTestCaseStatus(String testCaseStatus) {
		this.testCaseStatus = testCaseStatus;
	}
	
	public String getUseCaseDevice() {
		return useCaseDevice;
	}
	public void setUseCaseDevice(String useCaseDevice) {
		this.useCaseDevice = useCaseDevice;
	}
	public String getApplicationType() {
		return applicationType;
	}
	public void setApplicationType(String applicationType) {
		this.applicationType = applicationType;
	}
	public String getApplicationName() {
		return applicationName;
	}
	/**
	 * Matching ignores case and looks for substrings, checked in the order Internet Explorer,
	 * Chrome, Firefox, so the first hit wins. For example, "GoogleChrome" becomes "CHROME", "ff"
	 * becomes "FIREFOX", and an unmatched "Safari" is upper-cased to "SAFARI". A null argument
	 * throws NullPointerException from toLowerCase.
	 */
	public void setApplicationName(final String applicationName) {
		if(applicationName.toLowerCase().contains("ie") || applicationName.toLowerCase().contains("internetexplorer"))
			this.applicationName = "INTERNET EXPLORER";
		else if(applicationName.toLowerCase().contains("chrome") || applicationName.toLowerCase().contains("googlechrome"))
			this.applicationName = "CHROME";
		else if(applicationName.toLowerCase().contains("ff") || applicationName.toLowerCase().contains("firefox"))
			this.applicationName = "FIREFOX";
		else
			this.applicationName = applicationName.toUpperCase();
	}
	public String getUseCaseType() {
		return useCaseType;
	}
	
	public void setUseCaseType(String useCaseType) {
		this.useCaseType = useCaseType;
	}
	public String getTestCaseName() {
		return testCaseName;
	}
	public void setTestCaseName(String testCaseName) {
		this.testCaseName = testCaseName;
	}
	public String getManualTestCaseID() {
		return manualTestCaseID;
	}
	public void setManualTestCaseID(String mapTestCaseId) {
		this.manualTestCaseID = mapTestCaseId;
	}
	public String getProductArea() {
		return productArea;
	}
	public void setProductArea(String productArea) {
		this.productArea = productArea;
	}
	public String getProduct() {
		return product;
	}
	public void setProduct(String product) {
		this.product = product;
	}
	public String getComponent() {
		return component;
	}
	public void setComponent(String component) {
		this.component = component;
	}

}
