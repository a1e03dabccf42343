package com.torvaria.itas.framework.webcontrols;

import com.torvaria.itas.framework.environment.ApplicationEnvironment;
import com.torvaria.itas.framework.generics.PageInfo;
import com.torvaria.itas.framework.utilities.ExcelReader;
import com.torvaria.itas.framework.utilities.PropFileHandler;

import io.appium.java_client.AppiumDriver;
import io.appium.java_client.MobileElement;

import java.util.List;
import java.util.Set;

import org.openqa.selenium.Keys;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

/**
 * Contract for the browser and mobile actions used by page objects. Most element methods take
 * pageName, objectName and locator as plain Strings, so swapping two of them still compiles. Check
 * each signature, since several put another argument before locator. Timeouts are mixed:
 * waitUntilElementIsVisible takes a long of seconds, while waitFor and resetImplicitWait take an
 * int. getAllWindowHandles returns a Set, whose type promises no order, so choosing a window by
 * windowIndex depends on how an implementation orders handles. refreshPage,
 * resetImplicitWaitToDefault and quitDriver take no pageName.
 */
public interface Controls {
	// Webdriver

	public WebDriver getDriver();

	/**
	 * Takes no element, locator or coordinates, unlike the element actions below.
	 */
	public boolean pinch();

	/**
	 * getMobileElementsList, unlike getWebElementsList, takes no locator argument.
	 */
	public AppiumDriver getMobileDriver();

	/**
	 * To launch the url
	 * 
	 * @param pageName
	 * @param url is the website url user wants to launch
	 */
	public void launchUrl(String pageName, String url);

	// Texboxes
	/**
	 * To enter text in web page textbox
	 * 
	 * @param pageName
	 * @param objectName
	 * @param locator
	 * @param text       represents test which user wants to enter in the web element
	 * @return boolean will represent true based on status
	 */
	public boolean enterText(String pageName, String objectName, String locator, String text);

	/**
	 * To enter text in web page textbox
	 * 
	 * @param pageName
	 * @param objectName
	 * @param locator
	 * @param text       represents test which user wants to enter in the web element
	 * @return boolean will represent true based on status
	 */
	public boolean enterTextUsingJavaScriptExecutor(String pageName, String objectName, String locator, String text);

	/**
	 * The Keys value comes before locator here, whereas enterText puts its text after locator.
	 */
	public boolean sendKeys(String pageName, String objectName, Keys key, String locator);

	/**
	 * To enter text in web page textbox
	 * 
	 * @param pageName
	 * @param objectName
	 * @param locator
	 * @param text       represents test which user wants to enter in the web element
	 * @return boolean will represent true based on status
	 */
	public boolean enterTextInDisabledTextArea(String pageName, String objectName, String locator, String text);

	/**
	 * To clear the text from a textbox
	 * 
	 * @param pageName
	 * @param objectName
	 * @param locator
	 * @return boolean will represent true based on status
	 */
	public boolean clearTextBox(String pageName, String objectName, String locator);

	/**
	 * To verify whether the field is editable or not and if not throw assert error
	 * 
	 * @param pageName
	 * @param objectName
	 * @param locator
	 * @param editable   the Boolean boolean value which determines whether the web
	 *                   element is editable or not
	 * @return boolean will represent true based on status
	 */
	public boolean isTextboxEditable(String pageName, String objectName, String locator, boolean editable);

	// Web Buttons
	/**
	 * To click the web page button or link
	 * 
	 * @param pageName
	 * @param objectName
	 * @param locator
	 * @return boolean will represent true based on status
	 */
	public boolean click(String pageName, String objectName, String locator);

	/**
	 * The int offsets x and y come before locator.
	 */
	public boolean clickOnOffSet(String pageName, String objectName, int x, int y, String locator);

	/**
	 * To double click the web page button or link
	 * 
	 * @param pageName
	 * @param objectName
	 * @param locator
	 * @return boolean will represent true based on status
	 */
	public boolean doubleClick(String pageName, String objectName, String locator);

	/**
	 * To right click the web page
	 * 
	 * @param pageName
	 * @param objectName
	 * @param locator
	 * @return boolean will represent true based on status
	 */
	public boolean rightClick(String pageName, String objectName, String locator);

	/**
	 * To pressEnter key
	 * 
	 * @param pageName
	 * @param objectName
	 * @param locator
	 * @return boolean
	 */
	public boolean pressEnter(String pageName, String objectName, String locator);

	/**
	 * To Press Tab key
	 * 
	 * @param pageName
	 * @param objectName
	 * @param locator
	 * @return boolean
	 */
	public boolean pressTabKey(String pageName, String objectName, String locator);

	// DropDown
	/**
	 * To select the menu option from the dropdown
	 * 
	 * @param pageName
	 * @param objectName
	 * @param locator
	 * @param text       represents the option which user wants to select
	 * @return boolean will represent true based on status
	 */
	public boolean selectDropDown(String pageName, String objectName, String locator, String text);

	/**
	 * To select the menu option from the dropdown
	 * 
	 * @param pageName
	 * @param objectName
	 * @param index      represents the index of the option to select
	 * @param locator
	 * @return boolean will represent true based on status
	 */
	public boolean selectDropDownValueByIndex(String pageName, String objectName, int index, String locator);

	/**
	 * To fetch the text of the element
	 * 
	 * @param pageName
	 * @param objectName
	 * @param locator
	 * @return String
	 */
	public String getText(String pageName, String objectName, String locator);

	/**
	 * To fetch the text value from a textbox or dropdown
	 * 
	 * @param pageName
	 * @param objectName
	 * @param locator
	 * @return String
	 */
	public String getTextValueFromTextBoxOrDropBox(String pageName, String objectName, String locator);

	// Web Command method
	/**
	 * To click the web page button using actions builder
	 * 
	 * @param pageName
	 * @param objectName
	 * @param locator
	 * @return boolean will represent true based on status
	 */
	public boolean clickUsingActionBuilder(String pageName, String objectName, String locator);

	/**
	 * To get values for attribute using webcontrol method
	 * 
	 * @param pageName
	 * @param objectName
	 * @param locator
	 * @param attributeName
	 * @return String
	 */
	public String getValueOfAttribute(String pageName, String objectName, String locator, String attributeName);

	/**
	 * To check if the text is present in the page
	 * 
	 * @param pageName
	 * @param objectName
	 * @param locator
	 * @param text
	 * @return
	 */
	public boolean isTextPresent(String pageName, String objectName, String locator, String text);

	/**
	 * to get the web element list
	 * 
	 * @param pageName
	 * @param objectName
	 * @param locator
	 * @return
	 */
	public List<WebElement> getWebElementsList(String pageName, String objectName, String locator);

	/**
	 * to get the mobile element list
	 * 
	 * @param pageName
	 * @param objectName
	 * @return
	 */
	public List<MobileElement> getMobileElementsList(String pageName, String objectName);

	/**
	 * To get text from a web element list into a string list
	 * 
	 * @param pageName
	 * @param objectName
	 * @param locator
	 * @return
	 */
	public List<String> getTextFromWebElementList(String pageName, String objectName, String locator);

	// Web page
	/**
	 * To fetch the text present on the title bar of the web page
	 * 
	 * @param pageName
	 * @return String
	 */
	public String getPageTitle(String pageName);

	/**
	 * To check if the web element is existing or not
	 * 
	 * @param pageName
	 * @param objectName
	 * @param locator
	 * @param verifyIfVisible
	 * @return boolean
	 */
	public boolean isElementExists(String pageName, String objectName, String locator, boolean verifyIfVisible);

	// Alerts
	/**
	 * To ACCEPT the alert
	 * 
	 * @param pageName
	 * @param waitForAlert
	 * @return boolean
	 */
	public boolean switchAndAcceptAlert(String pageName, boolean waitForAlert);

	/**
	 * To DISMISS or CANCEL the Alerts
	 * 
	 * @param pageName
	 * @param waitForAlert
	 * @return boolean
	 */
	public boolean switchAndCancelAlert(String pageName, boolean waitForAlert);

	/**
	 * To fetch the alert text
	 * 
	 * @param pageName
	 * @return String
	 */
	public String switchAndGetTextFromAlert(String pageName);

	// Wait Mechanism
	/**
	 * To wait for a web element to be visible
	 * 
	 * @param pageName
	 * @param objectName
	 * @param timeOutInSeconds
	 * @param locator
	 * @param verifyDisplayed
	 * @return boolean
	 */
	public boolean waitUntilElementIsVisible(String pageName, String objectName, long timeOutInSeconds, String locator, boolean verifyDisplayed);

	/**
	 * To wait for a web element to be invisible
	 * 
	 * @param pageName
	 * @param objectName
	 * @param timeOutInSeconds
	 * @param locator
	 * @return boolean
	 */
	public boolean waitUntilElementIsInVisible(String pageName, String objectName, long timeOutInSeconds, String locator);

	/**
	 * To wait for a web element to click on the element
	 * 
	 * @param pageName
	 * @param objectName
	 * @param locator
	 * @return boolean
	 */
	public boolean waitUntilElementToBeClickable(String pageName, String objectName, String locator);

	/**
	 * To wait for a web element to be present
	 * 
	 * @param pageName
	 * @param objectName
	 * @param locator
	 * @return boolean
	 */
	public boolean areElementsPresent(String pageName, String objectName, String locator);

	// ##############Window & Iframe##########

	/**
	 * To fetch the current windows handle
	 * 
	 * @param pageName
	 * @return String
	 */
	public String getCurrentWindowHandle(String pageName);

	/**
	 * To fetch all the window handles from the web pages which are launched
	 * 
	 * @param pageName
	 * @return Set of window handles
	 */
	public Set<String> getAllWindowHandles(String pageName);

	/**
	 * To switch control to the window which matches the title of web page
	 * 
	 * @param pageName
	 * @param objectName
	 * @param locator
	 * @return boolean
	 */
	public boolean switchToWindow(String pageName, String objectName, String locator);

	/**
	 * To switch from current window to newly launchedWindow.
	 * 
	 * @param pageName
	 * @param windowIndex
	 * @return void
	 */
	public void switchToNewWindow(String pageName, int windowIndex);

	/**
	 * To close the brother window which is launched using current window.
	 * 
	 * @param pageName
	 * @param windowIndex
	 * @param waitForClose
	 * @return void
	 */
	public void closeWindow(String pageName, int windowIndex, boolean waitForClose);

	/**
	 * To refresh the current page
	 */
	public void refreshPage();

	/**
	 * To navigate to the previous web page.
	 * 
	 * @param pageName
	 */
	public void navigateToPreviousPage(String pageName);

	/**
	 * To provide a mouse hover action
	 * 
	 * @param pageName
	 * @param objectName
	 * @param locator
	 * @return void
	 */
	public void mouseHover(String pageName, String objectName, String locator);

	/**
	 * To provide a mouse hover action and click the child element
	 * 
	 * @param pageName
	 * @param objectName
	 * @param locator
	 * @param imageLocator
	 * @return void
	 */
	public void mouseHoverClickChild(String pageName, String objectName, String locator, String imageLocator);

	/**
	 * To get the source code of the current web page
	 * 
	 * @param pageName
	 * @param waitForPageLoad
	 * @return String
	 */
	public String getPageSource(String pageName, boolean waitForPageLoad);

	/**
	 * To delete all the cookies present in the current session of the web page
	 * 
	 * @param pageName
	 * @return void
	 */
	public void deleteAllCookies(String pageName);

	/**
	 * To fetch the current Url
	 * 
	 * @param pageName
	 * @return
	 */
	public String getCurrentUrl(String pageName);

	// Implicit wait
	/**
	 * To reset the implicit to default timeout value which user have specified
	 */
	public void resetImplicitWaitToDefault();

	/**
	 * To reset the implicit wait to the given timeout value
	 * 
	 * @param pageName
	 * @param actualImplicitTimeout
	 */
	public void resetImplicitWait(String pageName, int actualImplicitTimeout);

	// Frames
	/**
	 * To move the control to the iframe using JavaScript of the current web page
	 * 
	 * @param pageName
	 * @return void
	 */
	public void switchToIframe(String pageName);

	/**
	 * To move control to an iframe
	 * 
	 * @param pageName
	 * @param objectName
	 * @param locator
	 * @return void
	 */
	public void switchToIframeById(String pageName, String objectName, String locator);

	/**
	 * To move control to iframe using the iframe index or iframe number which have
	 * stored inside the list
	 * 
	 * @param pageName
	 * @param frameNumber
	 * @return void
	 */
	public void switchToIframeByIndex(String pageName, int frameNumber);

	/**
	 * Overloads the one-argument switchToIframe, which returns void. Only this three-String form
	 * reports a result.
	 */
	public boolean switchToIframe(String pageName, String objectName, String locator);

	/**
	 * To move the control from iframe to parent page
	 * 
	 * @param pageName
	 * @return void
	 */
	public void deselectIframe(String pageName);

	/**
	 * To execute the scripts using javascript
	 * 
	 * @param pageName
	 * @param script
	 * @return void
	 */
	public void executeJavaScript(String pageName, String script);

	// [Note - Non -Web Command Methods]
	/**
	 * To provide a java thread wait for the provided number of seconds
	 * 
	 * @param timeInSeconds
	 */
	public void waitFor(int timeInSeconds);

	/**
	 * To wait until the page is loaded fully
	 * 
	 * @param pageName
	 * 
	 */
	public void waitForPageLoad(String pageName);

	// Webdriver
	/**
	 * To quit the webdriver
	 * 
	 * 
	 */
	public void quitDriver();

	/**
	 * To close current window
	 * 
	 */
	public void closeCurrentWindow(String pageName);

	public String getDropdownSelectedVisibleText(String pageName, String objectName, String locator);

	public List<String> getDropdownOptions(String pageName, String objectName, String locator);

	/**
	 * Boolean counterpart to getPageTitle. The comparison that counts as a match is left to the
	 * implementation.
	 */
	public boolean verifyTitle(String pageName, String title);

	/**
	 * Uses the same argument order as click.
	 */
	public boolean clickUsingJavaScriptExecutors(String pageName, String objectName, String locator);

	/**
	 * cssAttributeName comes after locator, matching getValueOfAttribute.
	 */
	public String getCssValue(String pageName, String objectName, String locator, String cssAttributeName);

	/**
	 * A PropFileHandler loads all its reads into one Properties object, so keys from earlier reads
	 * stay visible on the same handler.
	 */
	public PropFileHandler propFileHandler();

	public ExcelReader excelReader();

	/**
	 * Same signature as PropFileHandler.getExceptionDetails.
	 */
	public String getExceptionDetails(Exception e);

	/**
	 * Raw List: element types are unchecked, so callers must cast what they read.
	 */
	public List getStoreData();

	/**
	 * Also a raw List, so the compiler accepts any element type here.
	 */
	public void setPageData(List pageData);

	/**
	 * Paired with setProductGenerics; both exchange a PageInfo.
	 */
	public PageInfo getProductGenerics();

	public void setProductGenerics(PageInfo productGenerics);

	public ApplicationEnvironment getEnvironment();

	/**
	 * Returns a String even though the name reads as a setter.
	 */
	public String setPageLoad(String pageName);
}
