package com.torvaria.itas.framework.mobilecontrols.mobileControlsLibrary;

import com.gargoylesoftware.htmlunit.ElementNotFoundException;
import com.google.common.base.Function;
import com.torvaria.itas.framework.webcontrols.webcontrolsLibrary.ControlsLibrary;
import com.torvaria.itas.logger.LogType;
import com.torvaria.itas.logger.Reporting;

import io.appium.java_client.AppiumDriver;
import io.appium.java_client.MobileElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.openqa.selenium.Alert;
import org.openqa.selenium.By;
import org.openqa.selenium.ElementNotVisibleException;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.Keys;
import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.StaleElementReferenceException;
import org.openqa.selenium.TimeoutException;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Actions;
import org.openqa.selenium.support.ui.ExpectedCondition;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.FluentWait;
import org.openqa.selenium.support.ui.Select;
import org.openqa.selenium.support.ui.WebDriverWait;

/**
 * Runs web-style element, window, frame and alert operations through an AppiumDriver. Element
 * actions resolve candidates from a "locator~value|…" string and act on the first usable one. Most
 * methods report PASS or FAIL through Reporting and return false, null or an empty result instead
 * of throwing; a TimeoutException is usually swallowed without a report.
 */
public class MobileControlObjects extends ControlsLibrary {

	/**
	 * Map key under which getDescription stores the element name used in report messages.
	 */
	private static String elementNameKey = "ElementName";
	/**
	 * Set by the constructor and replaced by switchToIframeByIndex; every driver call in this
	 * class goes through it.
	 */
	private AppiumDriver driver = null;
	/**
	 * Map key under which getDescription stores the " ; "-prefixed step description.
	 */
	private static String desc = "StepDescription";

	/**
	 * Constructor initializing the Driver
	 * 
	 * @param driver
	 */
	public MobileControlObjects(AppiumDriver driver) {
		this.driver = driver;
	}

	/**
	 * Returns the driver used by this control library
	 * 
	 * @return object of {@link AppiumDriver}
	 */

	@Override
	public AppiumDriver getDriver() {
		return driver;
	}

	/**
	 * This method will launch the input URL using the driver passed to the
	 * constructor
	 * 
	 * @param stepDescription
	 *            Description to be printed in reports
	 * @param url
	 *            URL of the page to be launched
	 */
	@Override
	public void launchUrl(String stepDescription, String url) {
		Map<String, String> descriptionMap = getDescription(null, stepDescription);
		try {
			// A TimeoutException from the load is not reported, so a slow page lets the step
			// continue silently and problems show up in later steps. Other failures are reported
			// as FAIL.
			driver.get(url);
		} catch (TimeoutException e1) {
			// TimeoutException is ignored
		} catch (Exception e) {

			Reporting.getLogger().log(LogType.FAIL, "Exception occured while launching URL" + descriptionMap.get(desc),
					e, getDriver());
		}
	}

	/**
	 * This method builds a map with the keys 'ElementName' and 'StepDescription'
	 * describing the current step
	 * 
	 * @param elementName
	 * @param stepDescription
	 * @return Map<String, String> containing the description
	 */
	public Map<String, String> getDescription(String elementName, String stepDescription) {
		Map<String, String> descriptionMap = new HashMap<>();
		if (stepDescription != null && !stepDescription.isEmpty()) {
			// The " ; " prefix lets callers append the description directly after their message
			// text without adding a separator themselves.
			stepDescription = " ; " + stepDescription;
		} else {
			stepDescription = "";
		}
		if (elementName == null || elementName.isEmpty()) {
			elementName = " - ";
		}
		descriptionMap.put(elementNameKey, elementName);
		descriptionMap.put(desc, stepDescription);

		return descriptionMap;
	}

	/**
	 * This method will enter input text into text box if it is present in
	 * application and is visible
	 * 
	 * @param elementName
	 *            Name of the element used to build up element description
	 * @param properties
	 *            Properties for the text box to be identified for entering the text
	 * @param textToEnter
	 *            string value to be entered in the text box
	 * @param stepDescription
	 *            Description of entering text into text box
	 * @return boolean true if text entered false if text not entered
	 */
	@Override
	public boolean enterText(String elementName, String properties, String textToEnter, String stepDescription) {
		boolean bFlag = false;
		Map<String, String> descriptionMap = getDescription(elementName, stepDescription);
		try {
			// Candidates are gathered for all locators first, about 2 seconds per locator that
			// finds nothing, before any of them is checked for visibility.
			List<WebElement> elements = this.getWebElementList(properties, null);
			for (WebElement element : elements) {
				if (visibilityofWebelement(element)) {
					// The field is cleared before typing, so the result is exactly textToEnter and
					// not existing text with textToEnter appended.
					element.clear();
					element.sendKeys(textToEnter);
					bFlag = true;
					// Only the first visible candidate receives the text; the rest are left
					// untouched.
					break;
				}
			}
			if (!bFlag) {
				Reporting.getLogger().log(LogType.FAIL,
						"Text '" + textToEnter + "' not entered successfuly into '" + descriptionMap.get(elementNameKey) + "'"
								+ descriptionMap.get(desc));
			} else {
				Reporting.getLogger().log(LogType.PASS,
						"Text '" + textToEnter + "' enterd successfuly into '" + descriptionMap.get(elementNameKey) + "'"
								+ descriptionMap.get(desc));
			}
		} catch (TimeoutException e) {
			// TimeoutException is ignored
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL, "Exception occured while entering text : '" + textToEnter
					+ "' into '" + descriptionMap.get(elementNameKey) + "'" + descriptionMap.get(desc), e, getDriver());
		}
		return bFlag;
	}

	/**
	 * This method will enable the text area and enter input text into it
	 * 
	 * @param elementName
	 *            Name of the element used to build up element description
	 * @param properties
	 *            Properties for the text box to be identified for entering the text
	 * @param textToEnter
	 *            string value to be entered in the text box
	 * @param stepDescription
	 *            Description of entering text into text box
	 * @return boolean true if text entered false if text not entered
	 */
	@Override
	public boolean enterTextInDisabledTextArea(String elementName, String properties, final String textToEnter,
			String stepDescription) {
		boolean bFlag = false;
		Map<String, String> descriptionMap = getDescription(elementName, stepDescription);
		try {
			List<WebElement> elements = this.getWebElementList(properties, null);
			for (WebElement element : elements) {
				if (visibilityofWebelement(element)) {
					((JavascriptExecutor) getDriver()).executeScript("arguments[0].disabled = false", element);
					element.sendKeys(textToEnter);
					bFlag = true;
					break;
				}
			}
			if (!bFlag) {
				Reporting.getLogger().log(LogType.FAIL, "Failed to enter text '" + textToEnter + "' into disabled area '"
						+ descriptionMap.get(elementNameKey) + "'" + descriptionMap.get(desc));
			} else {
				Reporting.getLogger().log(LogType.PASS, "Successfuly entered text '" + textToEnter + "' into disabled area '"
						+ descriptionMap.get(elementNameKey) + "'" + descriptionMap.get(desc));
			}
		} catch (TimeoutException e) {
			// TimeoutException is ignored
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,
					"Exception occured while entering text into disabled area '" + descriptionMap.get(elementNameKey) + "'"
							+ descriptionMap.get(desc),
					e, getDriver());
		}
		return bFlag;
	}

	/**
	 * This method will clear the textbox if it is visible
	 * 
	 * @param elementName
	 *            Name of the element used to build up element description
	 * @param properties
	 *            Properties for the text box to be cleared
	 * @param stepDescription
	 *            step description for displaying the operation detail
	 * @return boolean true if textbox cleared false if textbox not cleared
	 */
	@Override
	public boolean clearTextBox(String elementName, String properties, String stepDescription) {
		boolean bFlag = false;
		Map<String, String> descriptionMap = getDescription(elementName, stepDescription);
		try {
			List<WebElement> elements = this.getWebElementList(properties, null);
			for (WebElement element : elements) {
				if (visibilityofWebelement(element)) {
					element.clear();
					bFlag = true;
					break;
				}
			}
			if (!bFlag) {
				Reporting.getLogger().log(LogType.FAIL, "Failed to clear text from '" + descriptionMap.get(elementNameKey) + "'"
						+ descriptionMap.get(desc));
			} else {
				Reporting.getLogger().log(LogType.PASS, "Text cleared from textbox '" + descriptionMap.get(elementNameKey) + "'"
						+ descriptionMap.get(desc));
			}
		} catch (TimeoutException e) {
			// TimeoutException is ignored
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,
					"Exception occured while clearing text from textbox '" + descriptionMap.get(elementNameKey) + "'"
							+ descriptionMap.get(desc),
					e, getDriver());
		}
		return bFlag;
	}

	/**
	 * This method checks weather textbox is editable or not. The result is
	 * reported only when toReport is set
	 * 
	 * @param elementName
	 *            Name to be used to print the name for the identified element
	 * @param properties
	 *            the properties of the element to be verified is editable
	 * @param stepDescription
	 *            step description for displaying the operation detail
	 * @param toReport
	 *            boolean to choose reporting of this method result
	 * @return boolean true of the text box is editable false if not editable
	 */
	@Override
	public boolean isTextboxEditable(String elementName, String properties, String stepDescription, boolean toReport) {
		boolean bFlag = false;
		Map<String, String> descriptionMap = getDescription(elementName, stepDescription);
		try {

			List<WebElement> elements = this.getWebElementList(properties, null);
			for (WebElement element : elements) {
				if (visibilityofWebelement(element)) {
					// Checks whether typing works by sending "test", clearing, and typing the
					// original value back. If every step succeeds, the field ends up holding its
					// original value. If a step throws partway, the field can be left holding
					// "test" or nothing at all.
					String value = element.getAttribute("value");
					element.sendKeys("test");
					element.clear();
					element.sendKeys(value);
					bFlag = true;
					break;
				}
			}
			// Nothing is reported unless toReport is set, but an exception is reported as FAIL
			// either way.
			if (toReport) {
				if (bFlag) {
					Reporting.getLogger().log(LogType.PASS,
							"Text box '" + descriptionMap.get(elementNameKey) + "' is editable" + descriptionMap.get(desc));
				} else {
					Reporting.getLogger().log(LogType.FAIL, "Text box '" + descriptionMap.get(elementNameKey)
							+ "' is not editable" + descriptionMap.get(desc));
				}
			}

		} catch (TimeoutException e) {
			// TimeoutException is ignored
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,
					"Exception occured while checking if element'" + descriptionMap.get(elementNameKey) + "' is editable"
							+ descriptionMap.get(desc),
					e, getDriver());
		}
		return bFlag;
	}

	/**
	 * This method performs a click operation
	 * 
	 * @param properties
	 *            Properties of the element to be clicked
	 * @param elementName
	 *            Name of the element used to build up element description
	 * @param stepDescription
	 *            step description for displaying the operation detail
	 * @return boolean true if click successful else false
	 */
	@Override
	public boolean click(String elementName, String properties, String stepDescription) {
		boolean bFlag = false;
		Map<String, String> descriptionMap = getDescription(elementName, stepDescription);
		try {

			List<WebElement> elements = this.getWebElementList(properties, null);
			for (WebElement element : elements) {
				// Each candidate can take up to 40 seconds to fail the clickable check before the
				// loop moves on to the next one.
				WebElement ele = verifyElementClickable(element);
				if (ele != null) {
					ele.click();
					bFlag = true;
					break;
				}
			}
			if (bFlag) {
				Reporting.getLogger().log(LogType.PASS,
						"Clicked on '" + descriptionMap.get(elementNameKey) + "'" + descriptionMap.get(desc));
			} else {
				Reporting.getLogger().log(LogType.FAIL,
						"Failed to click on '" + descriptionMap.get(elementNameKey) + "'" + descriptionMap.get(desc));
			}

		} catch (TimeoutException e) {
			// TimeoutException is ignored
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,
					"Exception occured while performing click on '" + descriptionMap.get(elementNameKey) + "'"
							+ descriptionMap.get(desc),
					e, getDriver());
		}
		return bFlag;
	}

	/**
	 * This method performs a double-click operation
	 * 
	 * @param properties
	 *            Properties of the element to be double-clicked
	 * @param elementName
	 *            Name of the element used to build up element description
	 * @param stepDescription
	 *            step description for displaying the operation detail
	 * @return boolean true if click successful else false
	 */
	@Override
	public boolean doubleClick(String elementName, String properties, String stepDescription) {
		boolean bFlag = false;
		Map<String, String> descriptionMap = getDescription(elementName, stepDescription);
		try {
			List<WebElement> elements = this.getWebElementList(properties, null);
			for (WebElement element : elements) {
				WebElement ele = verifyElementClickable(element);

				if (ele != null) {
					// The double-click goes through the Actions API instead of WebElement, because
					// WebElement has no double-click method.
					Actions action = new Actions(getDriver());
					action.doubleClick(ele).build().perform();
					bFlag = true;
					break;
				}
			}
			if (bFlag) {
				Reporting.getLogger().log(LogType.PASS,
						"Double click performed on element '" + descriptionMap.get(elementNameKey) + descriptionMap.get(desc));
			} else {
				Reporting.getLogger().log(LogType.FAIL, "Failed to perform double click on element '"
						+ descriptionMap.get(elementNameKey) + descriptionMap.get(desc));
			}
		} catch (TimeoutException e) {
			// TimeoutException is ignored
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,
					"Exception occured while performing double click on element '" + descriptionMap.get(elementNameKey)
							+ descriptionMap.get(desc),
					e, getDriver());
		}
		return bFlag;
	}

	// Performs a context click on the first clickable element, without reporting
	@Override
	public boolean rightClick(String elementName, String properties, String stepDescription) {
		boolean bFlag = false;
		try {
			List<WebElement> elements = this.getWebElementList(properties, null);
			for (WebElement element : elements) {
				WebElement ele = verifyElementClickable(element);

				if (ele != null) {
					Actions action = new Actions(getDriver());
					action.contextClick(ele).build().perform();
					bFlag = true;
					break;
				}
			}
		} catch (TimeoutException e) {
			// TimeoutException is ignored
		} catch (Exception e) {
			// Exceptions are ignored
		}
		return bFlag;
	}

	/**
	 * This method enters the 'ENTER' key on element
	 * 
	 * @param properties
	 *            Properties of the element on which the key is to be pressed
	 * @param elementName
	 *            Name of the element used to build up element description
	 * @param stepDescription
	 *            step description for displaying the operation detail
	 * @return boolean true if key is successfully pressed else false
	 */

	@Override
	public boolean pressEnter(String elementName, String properties, String stepDescription) {
		boolean bFlag = false;
		Map<String, String> descriptionMap = getDescription(elementName, stepDescription);
		try {

			List<WebElement> elements = this.getWebElementList(properties, null);
			for (WebElement element : elements) {
				if (visibilityofWebelement(element)) {
					element.sendKeys(Keys.ENTER);
					// After Enter, waits up to 30 seconds for the page to finish loading. That
					// wait also logs stepDescription as INFO and leaves the driver's page-load
					// timeout at 30 seconds.
					waitForPageLoad(stepDescription);
					bFlag = true;
					break;
				}
			}
			if (bFlag) {
				Reporting.getLogger().log(LogType.PASS,
						"Press enter performed on element '" + descriptionMap.get(elementNameKey) + "'"
								+ descriptionMap.get(desc));
			} else {
				Reporting.getLogger().log(LogType.FAIL,
						"Press enter performed on element '" + descriptionMap.get(elementNameKey) + "'"
								+ descriptionMap.get(desc));
			}
		} catch (TimeoutException e) {
			// TimeoutException is ignored
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,
					"Failed to perform press enter action on element '" + descriptionMap.get(elementNameKey) + "'"
							+ descriptionMap.get(desc),
					e, getDriver());
		}
		return bFlag;
	}

	/**
	 * This method enters the 'TAB Key' from keyboard
	 * 
	 * @param properties
	 *            Properties of the element from which the key has to be pressed
	 * @param elementName
	 *            Name of the element used to build up element description
	 * @param stepDescription
	 *            step description for displaying the operation detail
	 * @return boolean true if tab is entered successfully else false
	 */
	@Override
	public boolean pressTabKey(String elementName, String properties, String stepDescription) {
		boolean bFlag = false;
		Map<String, String> descriptionMap = getDescription(elementName, stepDescription);
		try {

			List<WebElement> elements = this.getWebElementList(properties, null);
			for (WebElement element : elements) {
				if (visibilityofWebelement(element)) {
					element.sendKeys(Keys.TAB);
					bFlag = true;
					break;
				}
			}
			if (bFlag) {
				Reporting.getLogger().log(LogType.PASS,
						"Tab key pressed from element '" + descriptionMap.get(elementNameKey) + descriptionMap.get(desc));
			} else {
				Reporting.getLogger().log(LogType.FAIL, "Unable to perform tab keypress on element '"
						+ descriptionMap.get(elementNameKey) + descriptionMap.get(desc));
			}
		} catch (TimeoutException e) {
			// TimeoutException is ignored
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,
					"Exception while performing tab keypress on element '" + descriptionMap.get(elementNameKey)
							+ descriptionMap.get(desc),
					e, getDriver());
		}
		return bFlag;
	}

	/**
	 * This method selects value from DropDown by visible text
	 * 
	 * @param properties
	 *            Properties of the element of dropdown
	 * @param visibleText
	 *            Text to be searched in the dropdown options
	 * @param elementName
	 *            Name of the element used to build up element description
	 * @param stepDescription
	 *            step description for displaying the operation detail
	 * @return boolean true if visible text selected successfully else false
	 */

	@Override
	public boolean selectDropDown(String elementName, String properties, String visibleText, String stepDescription) {
		boolean bFlag = false;
		Map<String, String> descriptionMap = getDescription(elementName, stepDescription);
		try {

			List<WebElement> elements = this.getWebElementList(properties, null);
			for (WebElement element : elements) {
				if (visibilityofWebelement(element)) {
					// Select accepts only a select element; any other tag throws, and that
					// exception is reported as FAIL.
					Select dropDown = new Select(element);
					// An option text that matches nothing throws here, before bFlag is set, so the
					// exception branch reports the failure and the method returns false.
					dropDown.selectByVisibleText(visibleText);
					bFlag = true;
					break;
				}
			}
			if (bFlag) {
				Reporting.getLogger().log(LogType.PASS,
						"Successfuly selected option '" + visibleText + "' from dropdown '"
								+ descriptionMap.get(elementNameKey) + descriptionMap.get(desc));
			} else {
				Reporting.getLogger().log(LogType.FAIL, "Failed to selected option '" + visibleText
						+ "' from dropdown '" + descriptionMap.get(elementNameKey) + descriptionMap.get(desc));
			}
		} catch (TimeoutException e) {
			// TimeoutException is ignored
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL, "Exception occurred while selecting option '" + visibleText
					+ "' from dropdown '" + descriptionMap.get(elementNameKey) + descriptionMap.get(desc), e, getDriver());
		}
		return bFlag;
	}

	/**
	 * This method selects value from DropDown by index
	 * 
	 * @param properties
	 *            Properties of the element of dropdown
	 * @param index
	 *            index to be searched in the dropdown options. Index starts from 0
	 * @param elementName
	 *            Name of the element used to build up element description
	 * @param stepDescription
	 *            step description for displaying the operation detail
	 * @return boolean true if option selected successfully else false
	 */

	@Override
	public boolean selectDropDownValueByIndex(String elementName, String properties, int index, String stepDescription) {
		boolean bFlag = false;
		Map<String, String> descriptionMap = getDescription(elementName, stepDescription);
		try {

			List<WebElement> elements = this.getWebElementList(properties, null);
			for (WebElement element : elements) {
				if (visibilityofWebelement(element)) {
					Select dropDown = new Select(element);
					// Index is zero-based, so 0 selects the first option. An out-of-range index
					// throws and is reported as FAIL.
					dropDown.selectByIndex(index);
					bFlag = true;
					break;
				}
			}
			if (bFlag) {
				Reporting.getLogger().log(LogType.PASS, "Successfuly selected option for dropdown '"
						+ descriptionMap.get(elementNameKey) + descriptionMap.get(desc));
			} else {
				Reporting.getLogger().log(LogType.FAIL, "Failed to selected option for dropdown '"
						+ descriptionMap.get(elementNameKey) + descriptionMap.get(desc));
			}
		} catch (TimeoutException e) {
			// TimeoutException is ignored
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL, "Exception occurred while selecting option for dropdown '"
					+ descriptionMap.get(elementNameKey) + descriptionMap.get(desc), e, getDriver());
		}
		return bFlag;
	}

	/**
	 * This method will return the text of the first matching element
	 * 
	 * @param elementName
	 *            Name of the element used to build up element description
	 * @param properties
	 *            Properties of the element from which text is to be fetched
	 * @param stepDescription
	 *            step description for displaying the operation detail
	 * @return String Text captured from the element
	 */
	@Override
	public String getText(String elementName, String properties, String stepDescription) {
		boolean bFlag = false;
		Map<String, String> descriptionMap = getDescription(elementName, stepDescription);
		String text = null;
		try {
			List<WebElement> elements = this.getWebElementList(properties, null);
			// Unlike the other getters, this does not check visibility; the first match whose text
			// is non-null wins, even when that text is empty.
			for (WebElement element : elements) {
				text = element.getText();
				if (text != null) {
					bFlag = true;
					break;
				}
			}
			if (bFlag) {
				Reporting.getLogger().log(LogType.PASS, "Text from element '" + descriptionMap.get(elementNameKey) + "' is '"
						+ text + descriptionMap.get(desc));
				return text;
			} else {
				Reporting.getLogger().log(LogType.FAIL, "Unable to get text from element '"
						+ descriptionMap.get(elementNameKey) + descriptionMap.get(desc));
				return text;
			}
		} catch (TimeoutException e) {
			// TimeoutException is ignored
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,
					"Exception in fetching text from element '" + descriptionMap.get(elementNameKey)
							+ descriptionMap.get(desc),
					e, getDriver());
		}
		// Reached only after an exception; the normal paths return inside the try block.
		return text = null;
	}

	/**
	 * This method will return the 'value' attribute of the first visible
	 * matching element
	 * 
	 * @param elementName
	 *            Name of the element used to build up element description
	 * @param properties
	 *            Properties of the element from which text is to be fetched
	 * @param stepDescription
	 *            step description for displaying the operation detail
	 * @return String value captured from the element
	 */
	@Override
	public String getTextValueFromTextBoxOrDropBox(String elementName, String properties, String stepDescription) {
		boolean bFlag = false;
		Map<String, String> descriptionMap = getDescription(elementName, stepDescription);
		String text = null;
		try {
			List<WebElement> elements = this.getWebElementList(properties, null);
			for (WebElement element : elements) {
				// The "value" attribute can itself be null, and the step is still reported as PASS
				// with that null.
				if (visibilityofWebelement(element)) {
					text = element.getAttribute("value");
					bFlag = true;
					break;
				}
			}
			if (bFlag) {
				Reporting.getLogger().log(LogType.PASS, "Text from element '" + descriptionMap.get(elementNameKey) + "' is '"
						+ text + descriptionMap.get(desc));
				return text;
			} else {
				Reporting.getLogger().log(LogType.FAIL, "Unable to get text from element '"
						+ descriptionMap.get(elementNameKey) + descriptionMap.get(desc));
				return text;
			}
		} catch (TimeoutException e) {
			// TimeoutException is ignored
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,
					"Exception in fetching text from element '" + descriptionMap.get(elementNameKey)
							+ descriptionMap.get(desc),
					e, getDriver());
		}
		return text = null;
	}

	/**
	 * This method performs a click operation on the element using action builder
	 * 
	 * @param properties
	 *            Properties of the element to be clicked
	 * @param elementName
	 *            Name of the element used to build up element description
	 * @param stepDescription
	 *            step description for displaying the operation detail
	 * @return boolean true if click successful else false
	 */
	@Override
	public boolean clickUsingActionBuilder(String elementName, String properties, String stepDescription) {
		boolean bFlag = false;
		Map<String, String> descriptionMap = getDescription(elementName, stepDescription);
		try {
			List<WebElement> elements = this.getWebElementList(properties, null);
			for (WebElement element : elements) {
				WebElement ele = verifyElementClickable(element);
				if (ele != null) {
					Actions action = new Actions(getDriver());
					// Clicks through the Actions API after the same clickable check that click
					// uses, which can take up to 40 seconds per candidate.
					action.click(ele).build().perform();
					bFlag = true;
					break;
				}
			}
			if (bFlag) {
				Reporting.getLogger().log(LogType.PASS,
						"Clicked on element '" + descriptionMap.get(elementNameKey) + "'" + descriptionMap.get(desc));
			} else {
				Reporting.getLogger().log(LogType.FAIL,
						"Failed to click on element '" + descriptionMap.get(elementNameKey) + "'" + descriptionMap.get(desc));
			}
		} catch (TimeoutException e) {
			// TimeoutException is ignored
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,
					"Exception occured while performing click on element '" + descriptionMap.get(elementNameKey) + "'"
							+ descriptionMap.get(desc),
					e, getDriver());
		}
		return bFlag;
	}

	/**
	 * This method will return attribute value for a particular web element on given
	 * input text, its properties and its attribute
	 * 
	 * @param elementName
	 *            Name of the element used to build up element description
	 * @param properties
	 *            Properties of the element from which text is to be fetched
	 * @param attribute
	 *            Attribute of the property as seen in html
	 * @param stepDescription
	 *            step description for displaying the operation detail
	 * @return String Text captured from the element attribute
	 */
	@Override
	public String getValueOfAttribute(String elementName, String properties, String attribute, String stepDescription) {
		boolean bFlag = false;
		Map<String, String> descriptionMap = getDescription(elementName, stepDescription);
		String text = null;
		try {
			List<WebElement> elements = this.getWebElementList(properties, null);
			for (WebElement element : elements) {
				if (visibilityofWebelement(element)) {
					// Returns whatever getAttribute gives for the first visible element, null
					// included; the step still counts as PASS.
					text = element.getAttribute(attribute);
					bFlag = true;
					break;
				}
			}
			if (bFlag) {
				Reporting.getLogger().log(LogType.PASS,
						"Value of attribute '" + attribute + "' for element '" + descriptionMap.get(elementNameKey) + "' is '"
								+ text + "'" + descriptionMap.get(desc));
				return text;
			} else {
				Reporting.getLogger().log(LogType.FAIL,
						"Failed to get value of attribute '" + attribute + "' for element '"
								+ descriptionMap.get(elementNameKey) + "'" + descriptionMap.get(desc));
				return text;
			}
		} catch (TimeoutException e) {
			// TimeoutException is ignored
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,
					"Exception while fetching value of attribute '" + attribute + "' for element '"
							+ descriptionMap.get(elementNameKey) + "'" + descriptionMap.get(desc),
					e, getDriver());
		}
		return text = null;
	}

	/**
	 * This method matches the input text with the text found in the web element
	 * 
	 * @param elementName
	 *            Name of the element used to build up element description
	 * @param properties
	 *            Properties of the element from which text is to be fetched
	 * @param text
	 *            Text string that needs to be searched while validation
	 * @param stepDescription
	 *            step description for displaying the operation detail
	 * @return boolean true if the text of the first visible element equals the
	 *         input text else false
	 */

	@Override
	public boolean isTextPresent(String elementName, String properties, String text, String stepDescription) {
		boolean bFlag = false;
		Map<String, String> descriptionMap = getDescription(elementName, stepDescription);
		try {
			List<WebElement> elements = this.getWebElementList(properties, null);
			for (WebElement element : elements) {
				if (visibilityofWebelement(element)) {
					String elemntText = element.getText();
					// Only the first visible element is compared, as an exact, case-sensitive
					// match against text. The loop stops after it whether or not the text matches,
					// and a null text never matches.
					if (elemntText.equals(text)) {
						bFlag = true;
					}
					break;
				}
			}
			if (bFlag) {
				Reporting.getLogger().log(LogType.PASS, "Text '" + text + "' present in element"
						+ descriptionMap.get(elementNameKey) + descriptionMap.get(desc));
				return bFlag;
			} else {
				Reporting.getLogger().log(LogType.FAIL, "Text '" + text + "' not present in element"
						+ descriptionMap.get(elementNameKey) + descriptionMap.get(desc));
				return bFlag;
			}
		} catch (TimeoutException e) {
			// TimeoutException is ignored
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,
					"Exception while verifying Text '" + text + "' present in element" + descriptionMap.get(elementNameKey)
							+ descriptionMap.get(desc),
					e, getDriver());
		}
		return false;
	}

	// Helper methods >>>>

	/**
	 * This method returns the list of all the elements matching the various
	 * properties provided
	 * 
	 * @param properties
	 *            Properties to be matched with elements on the current page
	 * @param stepDescription
	 *            step description for displaying the operation detail
	 * @return list of web elements matching the criteria
	 */
	private List<WebElement> getWebElementList(String properties, String stepDescription) {
		// Collects at most one element per locator value: the first match found by each. The same
		// element can appear more than once when several locators point to it. Every value is
		// tried even after a match, so n missing locators cost about n × 2 seconds. For example,
		// three absent locators delay the caller by roughly 6 seconds before it sees an empty
		// list.
		Map<String, List<String>> locatorsMapValues = getLocatorsMap(properties);
		List<WebElement> webElements = new ArrayList<WebElement>();
		try {
			for (String locator : locatorsMapValues.keySet()) {
				List<String> locatorVal = locatorsMapValues.get(locator);
				for (String locValue : locatorVal) {
					WebElement element = getWebelement(locator, locValue);
					if (element != null) {
						webElements.add(element);
					}
				}
			}
			return webElements;
		} catch (Exception e) {

			throw e;
		}
	}

	/**
	 * This method returns all elements matching the first value of each locator
	 * type that finds an element
	 * 
	 * @param elementName
	 *            Name of the element
	 * 
	 * @param properties
	 *            Properties of the element
	 * @param stepDescription
	 *            StepDescription of the Object
	 * 
	 */
	@Override
	public List<WebElement> getWebElementsList(String elementName, String properties, String stepDescription) {
		// For each locator type, takes the first value that resolves to an element and collects
		// all elements matching that value. A later locator type that also matches replaces the
		// earlier list, so the result comes from the last matching type in HashMap order. Returns
		// an empty list when nothing matches and null when an exception occurs.
		try {
			List<WebElement> elements = new ArrayList<WebElement>();
			Map<String, List<String>> locatorsMapValues = getLocatorsMap(properties);

			for (String locator : locatorsMapValues.keySet()) {
				List<String> locatorVal = locatorsMapValues.get(locator);
				for (String locValue : locatorVal) {
					WebElement element = getWebelement(locator, locValue);
					if (element != null) {
						// getWebelement has already confirmed that this value finds something, so
						// the list lookup uses a known locator name.
						elements = getWebElementsOfElement(locator, locValue);
						break;
					}
				}
			}
			return elements;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * This method will return list of all the strings inside element list
	 * 
	 * @param elementName
	 *            Name of the locator
	 * @param properties
	 *            List of properties of locator delimited with pipe symbols
	 * @param stepDescription
	 *            Description of the element to be used to display in reports
	 * @return List<String>
	 */
	@Override
	public List<String> getTextFromWebElementList(String elementName, String properties, String stepDescription) {
		Map<String, String> descriptionMap = getDescription(elementName, stepDescription);
		try {
			// An exception from getWebElementsList yields a null list, so the loop below throws
			// and the exception branch reports FAIL and returns null.
			List<WebElement> elements = this.getWebElementsList(elementName, properties, null);
			List<String> elementText = new ArrayList<>();
			for (WebElement element : elements) {
				elementText.add(element.getText());
			}
			if (elementText.isEmpty()) {
				Reporting.getLogger().log(LogType.FAIL, "No Text for Element list." + descriptionMap.get(desc));
			} else {
				Reporting.getLogger().log(LogType.PASS, "Text for each element in element list is " + elementText
						+ descriptionMap.get(desc));
			}
			return elementText;
		} catch (TimeoutException t) {
			// TimeoutException is ignored
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,
					"Exception occured while fetching text from element list for locator "
							+ descriptionMap.get(elementNameKey) + descriptionMap.get(desc),
					e, getDriver());
		}
		return null;
	}

	/**
	 * This method will return the String title of the current web page opened in
	 * the driver
	 * 
	 * @param stepDescription
	 *            step description for displaying the operation detail
	 * @return string value of the current page title
	 */
	@Override
	public String getPageTitle(String stepDescription) {
		try {
			String pageTitle = getDriver().getTitle();
			return pageTitle;
		} catch (TimeoutException e) {
			// TimeoutException is ignored
		} catch (Exception e) {
			// Formats the message by hand with the same " ; " separator that getDescription uses.
			if (stepDescription == null || stepDescription.isEmpty()) {
				Reporting.getLogger().log(LogType.FAIL, "Exception while fetching page title ");
			} else {
				Reporting.getLogger().log(LogType.FAIL, "Exception while fetching page title ; " + stepDescription);
			}
		}
		return null;
	}

	/**
	 * This method checks the presence of the input element on current page
	 * 
	 * @param elementName
	 *            Name of the identified element
	 * @param properties
	 *            Properties of the element on the current page
	 * @param stepDescription
	 *            step description for displaying the operation detail
	 * @param toReport
	 *            flag to decide its necessity to report result of the method as
	 *            report.
	 * @return boolean true if the element is present on the current page
	 *         otherwise false
	 */
	@Override
	public boolean isElementExists(String elementName, String properties, String stepDescription, boolean toReport) {
		boolean bFlag = false;
		Map<String, String> descriptionMap = getDescription(elementName, stepDescription);
		try {

			List<WebElement> elements = this.getWebElementList(properties, null);
			for (WebElement element : elements) {
				// Counts as existing only when the element is both displayed and enabled, so a
				// disabled but visible element gives false.
				if (visibilityofWebelement(element) && element.isEnabled()) {
					bFlag = true;
					break;
				}
			}
			if (toReport) {
				if (bFlag) {
					Reporting.getLogger().log(LogType.PASS,
							"Element '" + descriptionMap.get(elementNameKey) + "' exists" + descriptionMap.get(desc));
				} else {
					Reporting.getLogger().log(LogType.FAIL,
							"Element '" + descriptionMap.get(elementNameKey) + "' does not exists" + descriptionMap.get(desc));
				}
			}
			return bFlag;
		} catch (TimeoutException t) {
			// A timeout means "not present"; it returns false without reporting even when toReport
			// is set.
			return false;
		} catch (Exception e) {
			if (toReport) {
				Reporting.getLogger().log(LogType.FAIL,
						"Exception occured while checking the existance of element '" + descriptionMap.get(elementNameKey)
								+ "'" + descriptionMap.get(desc));
			}
			return false;
		}
	}

	/**
	 * This method will switch to the input alert window and will choose to accept
	 * alert. The result is reported only when toReport is set
	 * 
	 * @param stepDescription
	 *            step description for displaying the operation detail
	 * @param toReport
	 *            flag to decide its necessity to report result of the method as
	 *            report.
	 * @return boolean true if all steps executed successfully else false
	 */
	@Override
	public boolean switchAndAcceptAlert(String stepDescription, boolean toReport) {
		boolean bFlag = false;
		Map<String, String> descriptionMap = getDescription(null, stepDescription);

		try {
			// Waits up to 5 seconds. alertIsPresent switches the driver to the alert when one
			// appears, and until throws instead of returning null, so a missing alert is handled
			// in the TimeoutException branch.
			WebDriverWait wait = new WebDriverWait(getDriver(), 5);
			Alert alert = wait.until(ExpectedConditions.alertIsPresent());
			if (alert != null) {
				alert.accept();
				bFlag = true;
			}
			if (toReport && bFlag) {
				Reporting.getLogger().log(LogType.PASS, "Alert Accepted" + descriptionMap.get(desc));
			} else if (toReport && !bFlag) {
				Reporting.getLogger().log(LogType.FAIL, "Alert not Accepted" + descriptionMap.get(desc));
			}
		} catch (TimeoutException t) {
			// A missing alert is reported as FAIL only when toReport is set; otherwise the method
			// just returns false.
			if (toReport)
				Reporting.getLogger().log(LogType.FAIL, "Alert not Accepted" + descriptionMap.get(desc));
		} catch (Exception e) {
			if (toReport) {
				Reporting.getLogger().log(LogType.FAIL,
						"Expetion occured while accepting Alert" + descriptionMap.get(desc), e, getDriver());
			}
		}
		return bFlag;
	}

	/**
	 * This method will switch to the input alert window and will choose to cancel
	 * alert. User decides weather the report operation is necessary or not
	 * 
	 * @param stepDescription
	 *            step description for displaying the operation detail
	 * @param toReport
	 *            flag to decide its necessity to report result of the method as
	 *            report.
	 * @return boolean true if all steps executed successfully else false
	 */
	@Override
	public boolean switchAndCancelAlert(String stepDescription, boolean toReport) {
		boolean bFlag = false;
		Map<String, String> descriptionMap = getDescription(null, stepDescription);
		try {
			// The same 5-second alert wait as switchAndAcceptAlert, but the alert is dismissed
			// instead of accepted.
			WebDriverWait wait = new WebDriverWait(getDriver(), 5);
			Alert alert = wait.until(ExpectedConditions.alertIsPresent());
			if (alert != null) {
				alert.dismiss();
				bFlag = true;
			}
			if (toReport && bFlag) {
				Reporting.getLogger().log(LogType.PASS, "Alert Canceled" + descriptionMap.get(desc));
			} else if (toReport && !bFlag) {
				Reporting.getLogger().log(LogType.FAIL, "Alert not Canceled" + descriptionMap.get(desc));
			}
			return bFlag;
		} catch (TimeoutException t) {
			if (toReport)
				Reporting.getLogger().log(LogType.FAIL, "Alert not Canceled" + descriptionMap.get(desc));
			return false;
		} catch (Exception e) {
			if (toReport) {
				Reporting.getLogger().log(LogType.FAIL,
						"Exception while canceling the Alert" + descriptionMap.get(desc), e, getDriver());
			}
			return false;
		}
	}

	/**
	 * This method will switch to the input alert window and will return the text in
	 * that alert
	 * 
	 * @param stepDescription
	 *            step description for displaying the operation detail
	 * @return String text value if alert is available else null
	 */

	@Override
	public String switchAndGetTextFromAlert(String stepDescription) {
		String text = null;
		Map<String, String> descriptionMap = getDescription(null, stepDescription);

		try {
			// The alert is only read, not closed, so it stays open for the next step.
			WebDriverWait wait = new WebDriverWait(getDriver(), 5);
			Alert alert = wait.until(ExpectedConditions.alertIsPresent());
			if (alert != null) {
				text = alert.getText();
				Reporting.getLogger().log(LogType.PASS, "Text '" + text + "' found in alert." + descriptionMap.get(desc));
			} else {
				Reporting.getLogger().log(LogType.FAIL, "Text not found in alert." + descriptionMap.get(desc));
			}
			return text;
		} catch (TimeoutException t) {
			Reporting.getLogger().log(LogType.FAIL, "Text not found in alert." + descriptionMap.get(desc));
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL, "Exception while getting text from alert." + descriptionMap.get(desc),
					e, getDriver());
		}
		return null;
	}

	/**
	 * This method will check the visibility of the required element on current web
	 * page opened in driver. Depending on the parameter it will report the status.
	 * This method will wait for the input time in seconds and return false if the
	 * element is not found in that time period.
	 * 
	 * @param elementName
	 *            Name of the required element
	 * @param properties
	 *            properties of the required element to identify it in current
	 *            association
	 * @param timeOutInSeconds
	 *            max time in seconds to wait if element is not found
	 * @param stepDescription
	 *            step description for displaying the operation detail
	 * @param toReport
	 *            flag to control whether or not to report the result of this method
	 * @return boolean true if the element located on the page is visible else false
	 */
	@Override
	public boolean waitUntilElementIsVisible(String elementName, String properties, long timeOutInSeconds,
			String stepDescription, boolean toReport) {
		// The total wait can exceed timeOutInSeconds. Locating waits up to timeOutInSeconds per
		// locator, then the visibility check adds up to 10 seconds and the enabled check up to
		// timeOutInSeconds more.
		boolean bFlag = false;
		Map<String, String> descriptionMap = getDescription(elementName, stepDescription);
		try {

			WebElement ele = verifyElementLocated(properties, timeOutInSeconds);
			// When no element is located, the method returns false without reporting, even if
			// toReport is set. Only a located element gets a PASS or FAIL entry.
			if (ele != null) {
				if (existenceofWebelement(ele, timeOutInSeconds)) {
					bFlag = true;
				}

				if (toReport) {
					if (bFlag) {
						Reporting.getLogger().log(LogType.PASS,
								"'" + descriptionMap.get(elementNameKey) + "' is visible." + descriptionMap.get(desc));
					} else {
						Reporting.getLogger().log(LogType.FAIL,
								"'" + descriptionMap.get(elementNameKey) + "' is not visible" + descriptionMap.get(desc));
					}
				}
			}
			return bFlag;
		} catch (TimeoutException t) {
			return false;
		} catch (Exception e) {
			if (toReport) {
				Reporting.getLogger().log(LogType.FAIL,
						"Exception while locating '" + descriptionMap.get(elementNameKey) + descriptionMap.get(desc), e,
						getDriver());
			}
			return false;
		}
	}

	/**
	 * This method is used to validate whether an element is invisible within a
	 * specified time or not.
	 * 
	 * @param elementName
	 *            Element to be used to build up element description
	 * @param properties
	 *            List of properties of element
	 * @param timeOutInSeconds
	 *            time allocated for element to get invisible
	 * @param stepDescription
	 *            special information to be passed to the user for more
	 *            understanding of error or operation
	 */
	@Override
	public boolean waitUntilElementIsInVisible(String elementName, String properties, long timeOutInSeconds,
			String stepDescription) {
		boolean bFlag = false;
		Map<String, String> descriptionMap = getDescription(elementName, stepDescription);
		try {

			if (verifyElementInvisibility(properties, timeOutInSeconds)) {
				Reporting.getLogger().log(LogType.PASS, "Element '" + descriptionMap.get(elementNameKey)
						+ "' got invisible in specified time" + descriptionMap.get(desc));
				bFlag = true;
			} else {
				Reporting.getLogger().log(LogType.FAIL, "Element '" + descriptionMap.get(elementNameKey)
						+ "' did not get invisible in specified time" + descriptionMap.get(desc));
				bFlag = false;
			}
		} catch (TimeoutException e) {
			// TimeoutException is ignored
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,
					"Exception while locating Element '" + descriptionMap.get(elementNameKey) + descriptionMap.get(desc), e,
					getDriver());
		}
		return bFlag;
	}

	/**
	 * This method will wait until the specified element is clickable
	 * 
	 * @param elementName
	 *            Name of the required element
	 * @param properties
	 *            Properties of the required element
	 * @param stepDescription
	 *            step description for displaying the operation detail
	 */
	@Override
	public boolean waitUntilElementToBeClickable(String elementName, String properties, String stepDescription) {
		boolean bFlag = false;
		Map<String, String> descriptionMap = getDescription(elementName, stepDescription);
		try {

			List<WebElement> elements = this.getWebElementList(properties, null);
			for (WebElement element : elements) {

				WebElement ele = verifyElementClickable(element);
				if (ele != null) {
					bFlag = true;
					break;
				}
			}
			if (bFlag) {
				Reporting.getLogger().log(LogType.PASS,
						"Element '" + descriptionMap.get(elementNameKey) + "' is clickable"
								+ descriptionMap.get(desc));
			} else {
				Reporting.getLogger().log(LogType.FAIL, "Element '" + descriptionMap.get(elementNameKey)
						+ "' was not clickable" + descriptionMap.get(desc));
			}
		} catch (TimeoutException e) {
			// TimeoutException is ignored
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,
					"Element '" + descriptionMap.get(elementNameKey) + "' was not clickable" + descriptionMap.get(desc), e,
					getDriver());
		}
		return bFlag;
	}

	/**
	 * This will return true if elements count is not equal to 0 otherwise false.
	 * 
	 * @param elementName
	 *            Name of the element
	 * @param properties
	 *            Properties of the Object
	 * @param stepDescription
	 *            StepDescription of the Object
	 */
	@Override
	public boolean areElementsPresent(String elementName, String properties, String stepDescription) {
		Map<String, String> descriptionMap = getDescription(elementName, stepDescription);
		// The list comes from getWebElementsList, which takes each matching locator type's full
		// set of matches, so a count above zero means at least one locator matched.
		if (this.getWebElementsList(elementName, properties, stepDescription).size() != 0) {
			Reporting.getLogger().log(LogType.PASS,
					"Elements are present for the locator" + descriptionMap.get(elementNameKey) + descriptionMap.get(desc));
			return true;
		}
		Reporting.getLogger().log(LogType.FAIL,
				"Elements are not present for the locator" + descriptionMap.get(elementNameKey) + descriptionMap.get(desc));
		return false;
	}

	/**
	 * This method will return the string type of handle of current opened window
	 * 
	 * @param stepDescription
	 *            step description for displaying the operation detail
	 * @return String id of current opened window
	 */
	@Override
	public String getCurrentWindowHandle(String stepDescription) {

		Map<String, String> descriptionMap = getDescription(null, stepDescription);
		try {
			// Returns null on failure, so callers comparing handles must allow for that.
			String windowHandle = null;
			windowHandle = getDriver().getWindowHandle();
			return windowHandle;
		} catch (TimeoutException t) {
			// TimeoutException is ignored
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,
					"Exception occured while getting the current window handle" + descriptionMap.get(desc), e,
					getDriver());
		}
		return null;
	}

	/**
	 * This method returns a set of string type window handles
	 * 
	 * @param stepDescription
	 *            step description for displaying the operation detail
	 * @return set of string type windows handle
	 */
	@Override
	public Set<String> getAllWindowHandles(String stepDescription) {

		Map<String, String> descriptionMap = getDescription(null, stepDescription);
		try {
			Set<String> windowHandles = null;
			// The order of this set is the order switchToNewWindow and closeWindow rely on when
			// they pick a window by index.
			windowHandles = getDriver().getWindowHandles();
			return windowHandles;
		} catch (TimeoutException t) {
			// TimeoutException is ignored
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,
					"Exception occured while getting the all window handle" + descriptionMap.get(desc), e, getDriver());
		}
		return null;
	}

	/**
	 * This method will switch to the handle provided in input argument
	 * 
	 * @param elementName
	 *            Name of the element
	 * @param previousWindowHandle
	 *            handle of the window to switch to
	 * @param stepDescription
	 *            step description for displaying the operation detail
	 * @return boolean true if switched to the provided window else false
	 */
	@Override
	public boolean switchToWindow(String elementName, String previousWindowHandle, String stepDescription) {
		boolean bFlag = false;
		Map<String, String> descriptionMap = getDescription(null, stepDescription);

		try {
			// Success is confirmed by reading the current handle back and comparing it. A mismatch
			// returns false with no report, and a null handle throws, which the catch reports as
			// FAIL.
			WebDriver driver = getDriver().switchTo().window(previousWindowHandle);
			if (driver != null) {
				if (this.getCurrentWindowHandle(stepDescription).equals(previousWindowHandle)) {
					bFlag = true;
					Reporting.getLogger().log(LogType.PASS,
							"Switched to window with handle '" + previousWindowHandle + "'" + descriptionMap.get(desc));
				}
			}
		} catch (TimeoutException e) {
			// TimeoutException is ignored
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,
					"Exception while switching to window with handle '" + previousWindowHandle + "'"
							+ descriptionMap.get(desc),
					e, getDriver());
		}
		return bFlag;
	}

	/**
	 * This method is used to switch to a new window
	 * 
	 * @param stepDescription
	 *            step description for displaying the operation detail
	 * @param i
	 *            index of the window to switch to
	 */
	@Override
	public void switchToNewWindow(String stepDescription, int i) {

		Map<String, String> descriptionMap = getDescription(null, stepDescription);

		try {
			Set<String> windows = this.getAllWindowHandles(stepDescription);
			// The window is picked by position in the handle set. With two windows, i = 1 picks
			// the second handle in the set's order. An index out of range throws and is reported
			// as FAIL.
			getDriver().switchTo().window(windows.toArray(new String[windows.size()])[i]);
			Reporting.getLogger().log(LogType.PASS, "Switched to new window" + descriptionMap.get(desc));
		} catch (TimeoutException e) {
			// TimeoutException is ignored
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,
					"Exception occured while switching to new window " + descriptionMap.get(desc), e, getDriver());
		}
	}

	/**
	 * This method closes the input window
	 * 
	 * @param stepDescription
	 *            step description for displaying the operation detail
	 * @param i
	 *            index of the window
	 * @param toReport
	 *            boolean value for report operation
	 */
	@Override
	public void closeWindow(String stepDescription, int i, boolean toReport) {

		Map<String, String> descriptionMap = getDescription(null, stepDescription);

		try {
			Set<String> windows = getDriver().getWindowHandles();
			// Switches to the window at index i and closes it. The driver stays pointed at the
			// closed window, so callers must switch to another handle before the next command.
			getDriver().switchTo().window(windows.toArray(new String[windows.size()])[i]).close();
			if (toReport) {
				Reporting.getLogger().log(LogType.PASS, "Closed the window" + descriptionMap.get(desc));
			}
		} catch (TimeoutException e) {
			// TimeoutException is ignored
		} catch (Exception e) {
			if (toReport) {
				// The failure message does not include the step description, and nothing is logged
				// at all when toReport is false.
				Reporting.getLogger().log(LogType.FAIL, "Exception occured while closing the window ", e, getDriver());
			}
		}
	}

	/**
	 * This method refreshes the page.
	 */
	@Override
	public void refreshPage() {
		try {
			getDriver().navigate().refresh();
		} catch (TimeoutException e) {
			// TimeoutException is ignored
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL, "Exception occured while refreshing the page", e, getDriver());
		}
	}

	/**
	 * This method navigates to the previous page.
	 * 
	 * @param stepDescription
	 *            Description to print in reports describing the operation
	 */
	@Override
	public void navigateToPreviousPage(String stepDescription) {
		Map<String, String> descriptionMap = getDescription(null, stepDescription);

		try {
			getDriver().navigate().back();
		} catch (TimeoutException e) {
			// TimeoutException is ignored
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,
					"Exception occured while navigating to previous page" + descriptionMap.get(desc), e, getDriver());
		}
	}

	/**
	 * This method performs mouse hover operation
	 * 
	 * @param properties
	 *            Properties of the element on which mouse hover is to be performed
	 * @param elementName
	 *            Name of the element on which mouse hover is performed
	 * @param stepDescription
	 *            Description to print in reports describing the operation
	 */
	@Override
	public void mouseHover(String elementName, String properties, String stepDescription) {
		boolean bFlag = false;
		Map<String, String> descriptionMap = getDescription(elementName, stepDescription);

		try {
			// The candidate is hovered with the Actions API; only the first visible one is used.
			List<WebElement> elements = this.getWebElementList(properties, null);
			for (WebElement element : elements) {
				if (visibilityofWebelement(element)) {
					Actions action = new Actions(getDriver());
					action.moveToElement(element).build().perform();
					bFlag = true;
					break;
				}
			}
			if (bFlag) {
				Reporting.getLogger().log(LogType.PASS, "Mouse hover performed on element '"
						+ descriptionMap.get(elementNameKey) + descriptionMap.get(desc));
			} else {
				Reporting.getLogger().log(LogType.FAIL, "Failed to perform mouse hover on element '"
						+ descriptionMap.get(elementNameKey) + descriptionMap.get(desc));
			}
		} catch (TimeoutException e) {
			// TimeoutException is ignored
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,
					"Exception occured while performing mouse hover operation over element '"
							+ descriptionMap.get(elementNameKey) + descriptionMap.get(desc),
					e, getDriver());
		}
	}

	/**
	 * This method performs mouse hover over parent element and then clicks on input
	 * child element
	 * 
	 * @param elementName
	 *            Name identifier of the current operation
	 * @param parentProperties
	 *            Properties of the parent element
	 * @param childProperties
	 *            Properties of the child element to be clicked
	 * @param stepDescription
	 *            Description to print in reports describing the operation
	 */
	@Override
	public void mouseHoverClickChild(String elementName, String parentProperties, String childProperties,
			String stepDescription) {
		Map<String, String> descriptionMap = getDescription(elementName, stepDescription);
		try {
			boolean bFlag = false;
			// Both candidate lists are built before any visibility check, about 2 seconds for each
			// locator that finds nothing.
			List<WebElement> parentElements = this.getWebElementList(parentProperties, null);
			List<WebElement> childElements = this.getWebElementList(childProperties, null);

			for (WebElement element : parentElements) {
				if (visibilityofWebelement(element)) {
					for (WebElement childElement : childElements) {
						if (visibilityofWebelement(childElement)) {

							Actions action = new Actions(getDriver());
							// One action chain hovers the parent, moves to the child and clicks
							// it, so the child is clicked while the hover is in effect.
							action.moveToElement(element).moveToElement(childElement).click().build().perform();
							bFlag = true;
							break;
						}
					}
				}
				// Leaves the outer loop once a child has been clicked, so at most one click
				// happens.
				if (bFlag)
					break;

			}
			if (bFlag) {
				Reporting.getLogger().log(LogType.PASS, "Mouse hover on element '" + descriptionMap.get(elementNameKey)
						+ "' and clicked child." + descriptionMap.get(desc));
			} else {
				Reporting.getLogger().log(LogType.FAIL, "Failed to click child after mouse hover on element '"
						+ descriptionMap.get(elementNameKey) + descriptionMap.get(desc));
			}
		} catch (TimeoutException e) {
			// TimeoutException is ignored
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,
					"Exception occured while clicking child element after mouse hover on '"
							+ descriptionMap.get(elementNameKey) + descriptionMap.get(desc),
					e, getDriver());
		}
	}

	/**
	 * This method returns page source of the current web page window
	 * 
	 * @param stepDescription
	 *            Description to print in reports describing the operation
	 * @param toReport
	 *            flag decide to report results of the method or not
	 * @return string value of page source
	 */
	@Override
	public String getPageSource(String stepDescription, boolean toReport) {
		String pageSource = null;
		Map<String, String> descriptionMap = getDescription(null, stepDescription);

		try {
			pageSource = getDriver().getPageSource();
			if (toReport) {
				// Logged as INFO instead of PASS, and only when toReport is set.
				Reporting.getLogger().log(LogType.INFO, "Page source found." + descriptionMap.get(desc));
			}
			return pageSource;
		} catch (TimeoutException t) {
			// TimeoutException is ignored
		} catch (Exception e) {
			if (toReport) {
				Reporting.getLogger().log(LogType.FAIL,
						"Exception occured while finding the page source" + descriptionMap.get(desc), e, getDriver());
			}
		}
		return null;
	}

	/**
	 * This method delete all the cookies stored on browser
	 * 
	 * @param stepDescription
	 *            Description to print in reports describing the operation
	 */
	@Override
	public void deleteAllCookies(String stepDescription) {
		Map<String, String> descriptionMap = getDescription(null, stepDescription);

		try {
			getDriver().manage().deleteAllCookies();
			// After deleting cookies, sleeps 3.5 seconds before returning. An interrupt during the
			// sleep is caught by the general catch and reported as FAIL.
			Thread.sleep(3500);
		} catch (TimeoutException e) {

			// TimeoutException is ignored
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,
					"Exception occured while deleting the cookies" + descriptionMap.get(desc), e, getDriver());
		}
	}

	/**
	 * This method returns the current URL of the page in the current web window
	 * 
	 * @param stepDescription
	 *            Description to print in reports describing the operation
	 * @return string value of current url
	 */
	@Override
	public String getCurrentUrl(String stepDescription) {
		Map<String, String> descriptionMap = getDescription(null, stepDescription);
		try {
			String currenturl = getDriver().getCurrentUrl();
			return currenturl;
		} catch (TimeoutException t) {
			// TimeoutException is ignored
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,
					"Exception occured while getting the current URL" + descriptionMap.get(desc), e, getDriver());
		}
		return null;
	}

	/**
	 * This method sets the implicit wait to default
	 */
	@Override
	public void resetImplicitWaitToDefault() {
		// The implicit wait is set to zero first and then to 40 seconds. With 40 seconds in place,
		// each poll inside the 2-second FluentWaits can itself block for up to 40 seconds.
		try {

			nullifyImplicitWait();
			setImplicitWaitToDefault();
		} catch (TimeoutException e) {
			// TimeoutException is ignored
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL, "Exception occured while reseting implicit wait to default.", e,
					getDriver());
		}
	}

	/**
	 * This method sets the implicit wait
	 * 
	 * @param stepDescription
	 *            Description to print in reports describing the operation
	 * @param newWaitTime_InSeconds
	 *            time value in seconds
	 */
	@Override
	public void resetImplicitWait(String stepDescription, int newWaitTime_InSeconds) {
		Map<String, String> descriptionMap = getDescription(null, stepDescription);
		try {
			// The implicit wait is zeroed before the new value is applied, matching
			// resetImplicitWaitToDefault. The value stays on the driver and affects every later
			// findElement call, including those inside the FluentWaits.
			nullifyImplicitWait();
			setImplicitWait(newWaitTime_InSeconds);
		} catch (TimeoutException e) {
			// TimeoutException is ignored
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,
					"Exception occured while reseting implicit wait to" + newWaitTime_InSeconds + descriptionMap.get(desc),
					e, getDriver());
		}
	}

	/**
	 * This method used to switch to iframe
	 * 
	 * @param stepDescription
	 *            Description to print in reports describing the operation
	 */
	@Override
	public void switchToIframe(String stepDescription) {
		Map<String, String> descriptionMap = getDescription(null, stepDescription);

		try {
			// Waits up to 15 seconds for the first iframe by tag name and switches into it when it
			// appears. A timeout leaves the driver in its current context without a report.
			new WebDriverWait(getDriver(), 15).until(
					ExpectedConditions.frameToBeAvailableAndSwitchToIt(By.tagName("iframe")));
		} catch (TimeoutException e) {
			// TimeoutException is ignored
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,
					"Exception occured while switching to iframe" + descriptionMap.get(desc), e, getDriver());
		}
	}

	/**
	 * This method will switch to the provided frame with Id value
	 * 
	 * @param elementName
	 *            Name of the frame to be switched
	 * @param iFrameId
	 *            Id attribute of that frame
	 * @param stepDescription
	 *            Description to print in reports describing the operation
	 */
	@Override
	public void switchToIframeById(String elementName, String iFrameId, String stepDescription) {
		Map<String, String> descriptionMap = getDescription(elementName, stepDescription);
		try {
			// Same 15-second wait as switchToIframe, but locates the frame by its id attribute.
			new WebDriverWait(getDriver(), 15).until(
					ExpectedConditions.frameToBeAvailableAndSwitchToIt(By.id(iFrameId)));
		} catch (TimeoutException e) {
			// TimeoutException is ignored
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,
					"Exception occured while switching to iframe '" + descriptionMap.get(elementNameKey) + descriptionMap.get(desc),
					e, getDriver());
		}
	}

	/**
	 * This method will switch to iframe of input index value
	 * 
	 * @param stepDescription
	 *            Description to print in reports describing the operation
	 * 
	 * @param iframeIndex
	 *            index number of the iframe
	 */
	@Override
	public void switchToIframeByIndex(String stepDescription, int iframeIndex) {
		Map<String, String> descriptionMap = getDescription(null, stepDescription);

		try {
			// The wait returns the driver switched into the frame, and that value replaces the
			// stored driver field. getDriver and getMobileDriver return it from then on. If the
			// returned object is not an AppiumDriver, the cast fails and the exception is reported
			// as FAIL.
			driver = (AppiumDriver) new WebDriverWait(getDriver(), 15)
					.until(ExpectedConditions.frameToBeAvailableAndSwitchToIt(iframeIndex));
		} catch (TimeoutException e) {
			// TimeoutException is ignored
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,
					"Exception occured while switching to iframe by index" + descriptionMap.get(desc), e, getDriver());
		}

	}

	/**
	 * This method is used to switch to iframe
	 * 
	 * @param properties
	 *            Properties of the Object
	 * 
	 * @param stepDescription
	 *            Description to print in reports describing the operation
	 * @return boolean status of the operation
	 */
	@Override
	public boolean switchToIframe(String elementName, String properties, String stepDescription) {
		Map<String, String> descriptionMap = getDescription(elementName, stepDescription);
		boolean bFlag = false;
		try {

			List<WebElement> elements = this.getWebElementList(properties, null);
			for (WebElement element : elements) {
				if (visibilityofWebelement(element)) {
					// Switches into the first visible frame element that matches; the driver stays
					// inside it until deselectIframe is called.
					getDriver().switchTo().frame(element);
					bFlag = true;
					break;
				}
			}
			if (bFlag) {
				Reporting.getLogger().log(LogType.PASS,
						"Switched to iframe '" + descriptionMap.get(elementNameKey) + descriptionMap.get(desc));
			} else {
				Reporting.getLogger().log(LogType.FAIL,
						"Failed to switch to iframe '" + descriptionMap.get(elementNameKey) + descriptionMap.get(desc));
			}

		} catch (TimeoutException e) {
			// TimeoutException is ignored
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,
					"Exception occured while switching to iframe '" + descriptionMap.get(elementNameKey) + descriptionMap.get(desc),
					e, getDriver());
		}
		return bFlag;
	}

	/**
	 * This method will switch back to the default content of the page
	 * 
	 * @param stepDescription
	 *            Description to print in reports describing the operation
	 */
	@Override
	public void deselectIframe(String stepDescription) {
		Map<String, String> descriptionMap = getDescription(null, stepDescription);

		try {
			// Returns to the top-level document from any depth of nested frames.
			getDriver().switchTo().defaultContent();
			Reporting.getLogger().log(LogType.PASS, "Deselect the ifame");
		} catch (TimeoutException e) {
			// TimeoutException is ignored
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,
					"Exception occured while deselecting the iframe" + descriptionMap.get(desc), e, getDriver());
		}
	}

	/**
	 * This method used to execute the java script
	 * 
	 * @param stepDescription
	 *            Description to print in reports describing the operation
	 * @param jScript
	 *            string java script to be executed
	 */
	@Override
	public void executeJavaScript(String stepDescription, String jScript) {
		Map<String, String> descriptionMap = getDescription(null, stepDescription);

		try {
			JavascriptExecutor js = (JavascriptExecutor) getDriver();
			// Every exception, timeouts included, is reported as FAIL here, unlike most methods,
			// which ignore timeouts.
			js.executeScript(jScript);
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,
					"Exception occured while executing javascript on browser" + descriptionMap.get(desc), e, getDriver());
		}
	}

	/**
	 * This method will hard wait for the provided time in miliseconds
	 * 
	 * @param enterMiliSeconds
	 *            time value in milliseconds
	 */
	@Override
	public void waitFor(int enterMiliSeconds) {

		try {
			// enterMiliSeconds is in milliseconds, so 2000 pauses for about 2 seconds.
			Thread.sleep(enterMiliSeconds);
		} catch (InterruptedException e) {
			Reporting.getLogger().log(LogType.FAIL, "Exception occured while waiting for " + enterMiliSeconds, e,
					getDriver());
		}
	}

	/**
	 * This method waits until the document ready state of the page is 'complete'
	 * 
	 * @param stepDescription
	 *            Description to print in reports describing the operation
	 */
	@Override
	public void waitForPageLoad(String stepDescription) {
		Map<String, String> descriptionMap = getDescription(null, stepDescription);

		try {
			// This page-load timeout remains set on the driver after the method returns, so later
			// get, refresh and back calls also stop after 30 seconds.
			getDriver().manage().timeouts().pageLoadTimeout(30, TimeUnit.SECONDS);
			// Polls document.readyState for up to 30 seconds and passes only when it equals
			// "complete". A timeout is caught by the general catch below and reported as FAIL,
			// unlike most methods here, which ignore TimeoutException.
			new WebDriverWait(getDriver(), 30).until((ExpectedCondition<Boolean>) webDriver -> ((JavascriptExecutor) webDriver)
					.executeScript("return document.readyState").equals("complete"));
			// The raw step description, not the " ; " form, is logged as INFO whenever it is
			// non-null, even when it is empty.
			if (stepDescription != null) {
				Reporting.getLogger().log(LogType.INFO, stepDescription);
			}
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,
					"Exception occured while waiting for page load" + descriptionMap.get(desc), e, getDriver());
		}
	}

	/**
	 * This method is used to quit the driver
	 */
	@Override
	public void quitDriver() {
		try {
			// After quitting, getDriver() still returns the quit instance; any further command on
			// it fails.
			getDriver().quit();
			Reporting.getLogger().log(LogType.PASS, "Successfuly quit driver");
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL, "Exception occured while quitting the driver ", e, getDriver());
		}

	}

	/**
	 * This method is used to close current window
	 * 
	 * @param stepDescription
	 *            Description to print in reports describing the operation
	 */
	@Override
	public void closeCurrentWindow(String stepDescription) {
		Map<String, String> descriptionMap = getDescription(null, stepDescription);

		try {
			// Closes only the current window; as with closeWindow, the driver must be switched to
			// another handle before it is used again.
			getDriver().close();
			if (stepDescription != null) {
				Reporting.getLogger().log(LogType.INFO, stepDescription);
			}

		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,
					"Exception occured while closing current window" + descriptionMap.get(desc), e, getDriver());
		}

	}

	/**
	 * This method used to find selected visible text from drop down
	 * 
	 * @param properties
	 *            List of properties of the Object
	 * @param elementName
	 *            Name of the element
	 * @param stepDescription
	 *            Description to print in reports describing the operation
	 * @return String for selected visible text of drop down
	 */
	@Override
	public String getDropdownSelectedVisibleText(String elementName, String properties, String stepDescription) {
		Map<String, String> descriptionMap = getDescription(elementName, stepDescription);
		// Starts as "" so a dropdown with nothing selected, or a failure, returns an empty string
		// and not null.
		String text = "";
		boolean bFlag = false;
		try {

			List<WebElement> elements = this.getWebElementList(properties, null);
			for (WebElement element : elements) {
				if (visibilityofWebelement(element)) {
					Select dropDown = new Select(element);
					// getAllSelectedOptions returns only selected options, so the first entry's
					// text is used; the isSelected check matches every entry.
					List<WebElement> selectedElements = dropDown.getAllSelectedOptions();
					for (WebElement elem : selectedElements) {
						if (elem.isSelected()) {
							text = elem.getText();
							break;
						}
					}

					bFlag = true;
					break;
				}
			}
			if (bFlag) {
				Reporting.getLogger().log(LogType.PASS, "Dropdown visible text for element '"
						+ descriptionMap.get(elementNameKey) + "' is '" + text + "'" + descriptionMap.get(desc));
				return text;
			} else {
				Reporting.getLogger().log(LogType.FAIL, "Unable to get Dropdown visible text for element '"
						+ descriptionMap.get(elementNameKey) + "'" + descriptionMap.get(desc));
				return text;
			}
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,
					"Exception occured while finding the dropdown selected visible text for element '"
							+ descriptionMap.get(elementNameKey) + descriptionMap.get(desc),
					e, getDriver());
		}
		return text;
	}

	/**
	 * This method is used to fetch the options provided in dropdown
	 * 
	 * @param properties
	 *            List of properties of the Object
	 * @param elementName
	 *            Name of the element
	 * @param stepDescription
	 *            Description to print in reports describing the operation
	 * @return List<String> of dropdown options
	 */
	@Override
	public List<String> getDropdownOptions(String elementName, String properties, String stepDescription) {
		Map<String, String> descriptionMap = getDescription(elementName, stepDescription);
		boolean bFlag = false;
		// Always returns a list, possibly empty, and never null, even after an exception.
		List<String> dropDownOptions = new ArrayList<String>();
		try {

			List<WebElement> elements = this.getWebElementList(properties, null);
			for (WebElement element : elements) {

				if (visibilityofWebelement(element)) {

					Select dropDown = new Select(element);
					// getOptions returns every option in document order, selected or not.
					List<WebElement> selectedElements = dropDown.getOptions();

					for (WebElement elem : selectedElements) {
						dropDownOptions.add(elem.getText());
					}

					bFlag = true;
					break;
				}
			}
			if (bFlag) {
				Reporting.getLogger().log(LogType.PASS, "Dropdown option for dropdown '" + descriptionMap.get(elementNameKey)
						+ "' found" + descriptionMap.get(desc));
				return dropDownOptions;
			} else {
				Reporting.getLogger().log(LogType.FAIL, "Failed to fetch Dropdown option for dropdown '"
						+ descriptionMap.get(elementNameKey) + "'" + descriptionMap.get(desc));
				return dropDownOptions;
			}
		} catch (Exception e) {

			Reporting.getLogger().log(LogType.FAIL,
					"Exception occured while finding the dropdown options" + descriptionMap.get(desc), e, getDriver());
		}
		return dropDownOptions;
	}

	/**
	 * This method is used to verify the page title
	 * 
	 * @param stepDescription
	 *            Description to print in reports describing the operation
	 * @param title
	 *            Title to verify
	 * @return boolean status of the operation
	 */

	@Override
	public boolean verifyTitle(String stepDescription, final String title) {
		// Waits up to 40 seconds for the title to contain the given text as a substring. There is
		// no catch here, so a mismatch throws TimeoutException to the caller instead of returning
		// false.
		return new WebDriverWait(getDriver(), 40).until(ExpectedConditions.titleContains(title));
	}

	@Override
	public AppiumDriver getMobileDriver() {
		return driver;
	}

	@Override
	public List<MobileElement> getMobileElementsList(String stepDescription, String properties) {

		return null;
	}

	@Override
	public boolean pinch() {

		return false;
	}

	/**
	 * Parses "locator~value|locator~value" into a map from locator name to its values. For
	 * example, "id~user | xpath~//input | id~login" gives {id=[user, login], xpath=[//input]}.
	 * Names and values are trimmed. The map is a HashMap, so the order of locator types is not the
	 * order in the string.
	 */
	private Map<String, List<String>> getLocatorsMap(String properties) {

		Map<String, List<String>> locatorsMapValues = new HashMap<>();
		try {
			// split takes a regular expression, where a bare "|" would be alternation and match
			// the empty string everywhere, so the pipe is escaped. A null properties string throws
			// here and yields an empty map.
			String[] locatorValues = properties.split("\\|");
			for (String locator : locatorValues) {
				// A segment without "~" throws ArrayIndexOutOfBoundsException on the next line.
				// That is logged as FAIL, and the map built so far, covering the earlier segments,
				// is returned.
				String locatorName = (locator.split("~")[0]).trim();
				String locatorValue = (locator.split("~")[1]).trim();
				// A repeated locator name appends to its list instead of replacing it, so values
				// of one type keep their order from the string.
				if (locatorsMapValues.containsKey(locatorName)) {
					List<String> locatorNameProperties = locatorsMapValues.get(locatorName);
					locatorNameProperties.add(locatorValue);
				} else {
					List<String> locatorVal = new ArrayList<String>();
					locatorVal.add(locatorValue);
					locatorsMapValues.put(locatorName, locatorVal);
				}
			}
			return locatorsMapValues;
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL, "Exception occured while getting locators from properties", e,
					getDriver());
		}
		return locatorsMapValues;
	}

	/**
	 * Looks up one locator value, polling every 250 ms for at most 2 seconds, which is about 8
	 * attempts. The ignored exception types keep the polling going instead of ending it. Any
	 * failure comes back as null, so callers only ever check for null.
	 */
	private WebElement getWebelement(String locator, String locatorValue) {
		try {
			// The 2-second limit is checked between polls, so a driver implicit wait longer than
			// that makes a single findElement call block for the full implicit wait. Keep the
			// implicit wait at zero, or short, when relying on these limits.
			FluentWait<AppiumDriver> driverWait = new FluentWait<AppiumDriver>(getDriver());
			driverWait.pollingEvery(250, TimeUnit.MILLISECONDS);
			driverWait.withTimeout(2, TimeUnit.SECONDS);
			driverWait.ignoring(NoSuchElementException.class);
			driverWait.ignoring(StaleElementReferenceException.class);
			driverWait.ignoring(ElementNotFoundException.class);
			driverWait.ignoring(ElementNotVisibleException.class);
			return findElement(locator, locatorValue, driverWait);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Only the names id, xpath, className, name, tagName, css and linkText are recognised,
	 * compared without regard to case; "css" maps to By.cssSelector. Any other name skips every
	 * branch and returns null at once, with no waiting.
	 */
	private WebElement findElement(String locator, final String locatorValue, FluentWait<AppiumDriver> driverWait) {
		WebElement element = null;
		try {
			if (locator.equalsIgnoreCase("id")) {
				Function<WebDriver, WebElement> waitForElement = new Function<WebDriver, WebElement>() {
					@Override
					public WebElement apply(WebDriver driverWait) {
						// The search always goes through getDriver(), so it runs in whatever frame
						// or window the driver is currently switched to.
						return getDriver().findElement(By.id(locatorValue));
					}
				};
				element = driverWait.until(waitForElement);
			}

			if (locator.equalsIgnoreCase("xpath")) {
				Function<WebDriver, WebElement> waitForElement = new Function<WebDriver, WebElement>() {
					@Override
					public WebElement apply(WebDriver driverWait) {
						return getDriver().findElement(By.xpath(locatorValue));
					}
				};
				element = driverWait.until(waitForElement);
			}

			if (locator.equalsIgnoreCase("className")) {
				Function<WebDriver, WebElement> waitForElement = new Function<WebDriver, WebElement>() {
					@Override
					public WebElement apply(WebDriver driverWait) {
						return getDriver().findElement(By.className(locatorValue));
					}
				};
				element = driverWait.until(waitForElement);
			}

			if (locator.equalsIgnoreCase("name")) {
				Function<WebDriver, WebElement> waitForElement = new Function<WebDriver, WebElement>() {
					@Override
					public WebElement apply(WebDriver driverWait) {
						return getDriver().findElement(By.name(locatorValue));
					}
				};
				element = driverWait.until(waitForElement);
			}

			if (locator.equalsIgnoreCase("tagName")) {
				Function<WebDriver, WebElement> waitForElement = new Function<WebDriver, WebElement>() {
					@Override
					public WebElement apply(WebDriver driverWait) {
						return getDriver().findElement(By.tagName(locatorValue));
					}
				};
				element = driverWait.until(waitForElement);
			}

			if (locator.equalsIgnoreCase("css")) {
				Function<WebDriver, WebElement> waitForElement = new Function<WebDriver, WebElement>() {
					@Override
					public WebElement apply(WebDriver driverWait) {
						return getDriver().findElement(By.cssSelector(locatorValue));
					}
				};
				element = driverWait.until(waitForElement);
			}

			if (locator.equalsIgnoreCase("linkText")) {
				Function<WebDriver, WebElement> waitForElement = new Function<WebDriver, WebElement>() {
					@Override
					public WebElement apply(WebDriver driverWait) {
						return getDriver().findElement(By.linkText(locatorValue));
					}
				};
				element = driverWait.until(waitForElement);
			}

			return element;
		} catch (Exception e) {
			// Lookup failures are logged as INFO, not FAIL, because the calling action reports the
			// overall outcome once it has tried every locator.
			Reporting.getLogger()
					.log(LogType.INFO, " Locator " + locator + ":" + locatorValue + " not found :");
			return null;
		}
	}

	/**
	 * Polls isDisplayed every 250 ms for up to 2 seconds. A FluentWait on a Boolean only returns
	 * once the function gives true, so false keeps polling until the timeout. So each hidden
	 * candidate costs about 2 seconds before the caller moves on to the next one.
	 */
	private boolean visibilityofWebelement(WebElement element) {

		try {
			FluentWait<WebElement> _waitForElement = new FluentWait<WebElement>(element);
			_waitForElement.pollingEvery(250, TimeUnit.MILLISECONDS);
			_waitForElement.withTimeout(2, TimeUnit.SECONDS);
			_waitForElement.ignoring(NoSuchElementException.class);
			_waitForElement.ignoring(StaleElementReferenceException.class);
			_waitForElement.ignoring(ElementNotVisibleException.class);
			_waitForElement.ignoring(ElementNotFoundException.class);
			Function<WebElement, Boolean> elementVisibility = new Function<WebElement, Boolean>() {
				@Override
				public Boolean apply(WebElement element) {
					return element.isDisplayed();
				}
			};
			return _waitForElement.until(elementVisibility);
		} catch (TimeoutException e) {
			// not visible within the wait: the caller decides
			return false;
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL, "Exception occured while verifying the visibility of an element ", e,
					getDriver());
			return false;
		}
	}

	/**
	 * Waits up to 40 seconds per element. Any failure, including the timeout, returns null, which
	 * the click loops treat as "try the next candidate". Three matched elements that never become
	 * clickable therefore cost about 120 seconds before FAIL is reported.
	 */
	private WebElement verifyElementClickable(WebElement element) {
		try {
			WebDriverWait wait = new WebDriverWait(getDriver(), 40);
			return wait.until(ExpectedConditions.elementToBeClickable(element));
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Finds every element for one locator value. A FluentWait returns as soon as the function
	 * gives a non-null result, and an empty list is non-null, so this does not wait for elements
	 * to appear. Returns null for an unrecognised locator name or on failure.
	 */
	private List<WebElement> getWebElementsOfElement(String locator, final String locatorValue) {
		List<WebElement> elements = null;
		FluentWait<WebDriver> driverWait = new FluentWait<WebDriver>(getDriver());
		driverWait.pollingEvery(250, TimeUnit.MILLISECONDS);
		driverWait.withTimeout(2, TimeUnit.SECONDS);
		driverWait.ignoring(NoSuchElementException.class);
		driverWait.ignoring(StaleElementReferenceException.class);

		try {
			if (locator.equalsIgnoreCase("id")) {
				Function<WebDriver, List<WebElement>> waitForElement = new Function<WebDriver, List<WebElement>>() {
					@Override
					public List<WebElement> apply(WebDriver driverWait) {
						return getDriver().findElements(By.id(locatorValue));
					}
				};
				elements = driverWait.until(waitForElement);
			}

			if (locator.equalsIgnoreCase("xpath")) {
				Function<WebDriver, List<WebElement>> waitForElement = new Function<WebDriver, List<WebElement>>() {
					@Override
					public List<WebElement> apply(WebDriver driverWait) {
						return getDriver().findElements(By.xpath(locatorValue));
					}
				};
				elements = driverWait.until(waitForElement);
			}

			if (locator.equalsIgnoreCase("className")) {
				Function<WebDriver, List<WebElement>> waitForElement = new Function<WebDriver, List<WebElement>>() {
					@Override
					public List<WebElement> apply(WebDriver driverWait) {
						return getDriver().findElements(By.className(locatorValue));
					}
				};
				elements = driverWait.until(waitForElement);
			}

			if (locator.equalsIgnoreCase("name")) {
				Function<WebDriver, List<WebElement>> waitForElement = new Function<WebDriver, List<WebElement>>() {
					@Override
					public List<WebElement> apply(WebDriver driverWait) {
						return getDriver().findElements(By.name(locatorValue));
					}
				};
				elements = driverWait.until(waitForElement);
			}

			if (locator.equalsIgnoreCase("tagName")) {
				Function<WebDriver, List<WebElement>> waitForElement = new Function<WebDriver, List<WebElement>>() {
					@Override
					public List<WebElement> apply(WebDriver driverWait) {
						return getDriver().findElements(By.tagName(locatorValue));
					}
				};
				elements = driverWait.until(waitForElement);
			}

			if (locator.equalsIgnoreCase("css")) {
				Function<WebDriver, List<WebElement>> waitForElement = new Function<WebDriver, List<WebElement>>() {
					@Override
					public List<WebElement> apply(WebDriver driverWait) {
						return getDriver().findElements(By.cssSelector(locatorValue));
					}
				};
				elements = driverWait.until(waitForElement);
			}

			if (locator.equalsIgnoreCase("linkText")) {
				Function<WebDriver, List<WebElement>> waitForElement = new Function<WebDriver, List<WebElement>>() {
					@Override
					public List<WebElement> apply(WebDriver driverWait) {
						return getDriver().findElements(By.linkText(locatorValue));
					}
				};
				elements = driverWait.until(waitForElement);
			}

			return elements;
		} catch (Exception e) {
			Reporting.getLogger()
					.log(LogType.INFO, " Locator " + locator + ":" + locatorValue + " not found :");
			return null;
		}
	}

	/**
	 * Unlike the two-argument overload, this returns null instead of throwing when an exception
	 * occurs, so callers must check for null.
	 */
	private List<WebElement> getWebElementList(String elementName, String properties, long timeOutInSeconds,
			String stepDescription) {
		Map<String, String> descriptionMap = getDescription(elementName, stepDescription);
		try {
			Map<String, List<String>> locatorsMapValues = getLocatorsMap(properties);
			List<WebElement> webElements = new ArrayList<WebElement>();
			for (String locator : locatorsMapValues.keySet()) {
				List<String> locatorVal = locatorsMapValues.get(locator);
				for (String locValue : locatorVal) {
					WebElement element = getWebelement(locator, locValue, timeOutInSeconds);
					if (element != null) {
						webElements.add(element);
					}
				}
			}
			return webElements;
		} catch (TimeoutException t) {
			// TimeoutException is ignored
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,
					"Exception occured while fetching web elements for locator '" + descriptionMap.get(elementNameKey)
							+ descriptionMap.get(desc),
					e, getDriver());
		}
		return null;
	}

	/**
	 * Passes only when the element becomes visible and then enabled. Visibility gets a fixed 10
	 * seconds, and the enabled check then polls every 500 ms for up to timeOutInSeconds. Any
	 * failure, including either timeout, is logged as FAIL and returns false.
	 */
	private boolean existenceofWebelement(WebElement element, long timeOutInSeconds) {
		try {
			FluentWait<WebElement> _waitForElement = new FluentWait<WebElement>(element);
			_waitForElement.pollingEvery(500, TimeUnit.MILLISECONDS);
			_waitForElement.withTimeout(timeOutInSeconds, TimeUnit.SECONDS);
			_waitForElement.ignoring(NoSuchElementException.class);
			_waitForElement.ignoring(StaleElementReferenceException.class);
			_waitForElement.ignoring(ElementNotVisibleException.class);
			_waitForElement.ignoring(ElementNotFoundException.class);
			Function<WebElement, Boolean> elementVisibility = new Function<WebElement, Boolean>() {
				@Override
				public Boolean apply(WebElement element) {
					return element.isEnabled();
				}
			};
			// This 10-second visibility wait runs first, whatever timeOutInSeconds is.
			WebDriverWait visibilityWait = new WebDriverWait(getDriver(), 10);
			visibilityWait.until(ExpectedConditions.visibilityOf(element));
			return _waitForElement.until(elementVisibility);
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL, "Exception occured while verifying the existance of an element ", e,
					getDriver());
			return false;
		}
	}

	/**
	 * Polls for up to 2 seconds like the two-argument overload. It has no catch of its own because
	 * findElement already turns lookup failures into null.
	 */
	private WebElement getWebelement(String locator, String locatorValue, long timeOutInSeconds) {
		FluentWait<AppiumDriver> driverWait = new FluentWait<AppiumDriver>(getDriver());
		driverWait.pollingEvery(250, TimeUnit.MILLISECONDS);
		driverWait.withTimeout(2, TimeUnit.SECONDS);
		driverWait.ignoring(NoSuchElementException.class);
		driverWait.ignoring(StaleElementReferenceException.class);
		driverWait.ignoring(ElementNotVisibleException.class);
		driverWait.ignoring(ElementNotFoundException.class);
		return findElement(locator, locatorValue, driverWait);
	}

	/**
	 * Waits, one locator at a time, for the located element to be invisible or absent. Each
	 * locator gets its own wait of the full timeout, so the total wait can reach n ×
	 * timeOutInSeconds. The returned flag is the result for the last locator processed.
	 */
	private boolean verifyElementInvisibility(String properties, long timeOutInSeconds) {
		boolean elem = false;
		try {
			Map<String, String> locatorsMap = new HashMap<String, String>();
			String[] locatorValues = properties.split("\\|");
			for (String locator : locatorValues) {
				// Unlike getLocatorsMap, a repeated locator name overwrites the earlier value
				// here, so only the last value of each type is checked.
				locatorsMap.put((locator.split("~")[0]).trim(), (locator.split("~")[1]).trim());
			}
			for (String locator : locatorsMap.keySet()) {
				WebDriverWait wait = new WebDriverWait(getDriver(), timeOutInSeconds);
				if (locator.equalsIgnoreCase("xpath")) {
					elem = wait.until(
							ExpectedConditions.invisibilityOfElementLocated(By.xpath(locatorsMap.get(locator))));
					continue;
				} else if (locator.equalsIgnoreCase("classname")) {
					elem = wait.until(
							ExpectedConditions.invisibilityOfElementLocated(By.className(locatorsMap.get(locator))));
					continue;
				} else if (locator.equalsIgnoreCase("name")) {
					elem = wait
							.until(ExpectedConditions.invisibilityOfElementLocated(By.name(locatorsMap.get(locator))));
					continue;
				} else if (locator.equalsIgnoreCase("id")) {
					elem = wait.until(ExpectedConditions.invisibilityOfElementLocated(By.id(locatorsMap.get(locator))));
					continue;
				} else if (locator.equalsIgnoreCase("css")) {
					elem = wait.until(
							ExpectedConditions.invisibilityOfElementLocated(By.cssSelector(locatorsMap.get(locator))));
					continue;
				} else if (locator.equalsIgnoreCase("tagname")) {
					elem = wait
							.until(ExpectedConditions.invisibilityOfElementLocated(By.tagName(locatorsMap.get(locator))));
					continue;
				}

				else if (locator.equalsIgnoreCase("linkText")) {
					elem = wait
							.until(ExpectedConditions.invisibilityOfElementLocated(By.linkText(locatorsMap.get(locator))));
					continue;
				} else {
					// An unrecognised locator name stops the loop, keeping the result of the
					// locators already processed. Because iteration follows HashMap order, which
					// locators run before the stop is not fixed.
					break;
				}
			}
		} catch (Exception e) {
			// Exceptions are ignored; the last result is returned
		}
		return elem;
	}

	private void nullifyImplicitWait() {

		getDriver().manage().timeouts().implicitlyWait(0, TimeUnit.SECONDS);
	}

	private void setImplicitWaitToDefault() {
		// Default implicit wait in seconds, used by resetImplicitWaitToDefault.
		int DEFAULT_WAIT_4_PAGE = 40;
		getDriver().manage().timeouts().implicitlyWait(DEFAULT_WAIT_4_PAGE, TimeUnit.SECONDS);
	}

	private void setImplicitWait(int waitTime_InSeconds) {
		getDriver().manage().timeouts().implicitlyWait(waitTime_InSeconds, TimeUnit.SECONDS);
	}

	/**
	 * Every listed locator must become visible within timeOutInSeconds; any failure returns null.
	 * When all succeed, the element returned is the one found by the last locator in HashMap
	 * order. An unrecognised name stops the loop early and returns what was found so far.
	 */
	private WebElement verifyElementLocated(String properties, long timeOutInSeconds) {
		WebElement elem = null;
		try {
			Map<String, String> locatorsMap = new HashMap<String, String>();
			String[] locatorValues = properties.split("\\|");
			for (String locator : locatorValues) {
				locatorsMap.put((locator.split("~")[0]).trim(), (locator.split("~")[1]).trim());
			}
			for (String locator : locatorsMap.keySet()) {
				WebDriverWait wait = new WebDriverWait(getDriver(), timeOutInSeconds);
				if (locator.equalsIgnoreCase("xpath")) {
					elem = wait.until(
							ExpectedConditions.visibilityOfElementLocated(By.xpath(locatorsMap.get(locator))));
					continue;
				} else if (locator.equalsIgnoreCase("classname")) {
					elem = wait.until(
							ExpectedConditions.visibilityOfElementLocated(By.className(locatorsMap.get(locator))));
					continue;
				} else if (locator.equalsIgnoreCase("name")) {
					elem = wait
							.until(ExpectedConditions.visibilityOfElementLocated(By.name(locatorsMap.get(locator))));
					continue;
				} else if (locator.equalsIgnoreCase("id")) {
					elem = wait.until(ExpectedConditions.visibilityOfElementLocated(By.id(locatorsMap.get(locator))));
					continue;
				} else if (locator.equalsIgnoreCase("css")) {
					elem = wait.until(
							ExpectedConditions.visibilityOfElementLocated(By.cssSelector(locatorsMap.get(locator))));
					continue;
				} else if (locator.equalsIgnoreCase("tagname")) {
					elem = wait
							.until(ExpectedConditions.visibilityOfElementLocated(By.tagName(locatorsMap.get(locator))));
					continue;
				}

				else if (locator.equalsIgnoreCase("linkText")) {
					elem = wait
							.until(ExpectedConditions.visibilityOfElementLocated(By.linkText(locatorsMap.get(locator))));
					continue;
				} else {
					break;
				}
			}
		} catch (Exception e) {
			return null;
		}
		return elem;
	}

	@Override
	public boolean clickUsingJavaScriptExecutors(String elementName, String properties, String stepDescription) {
		return false;
	}

	@Override
	public String getCssValue(String elementName, String properties, String cssAttribute, String stepDescription) {
		return null;
	}

	@Override
	public boolean sendKeys(String elementName, String properties, Keys key, String stepDescription) {
		return false;
	}

	@Override
	public String setPageLoad(String pageName) {
		return null;
	}

	@Override
	public boolean enterTextUsingJavaScriptExecutor(String elementName, String properties, String textToEnter, String stepDescription) {

		boolean bFlag = false;
		Map<String, String> descriptionMap = getDescription(elementName, stepDescription);
		try {
			List<WebElement> elements = this.getWebElementList(properties, null);
			JavascriptExecutor jsExec = (JavascriptExecutor)getDriver();
			for (WebElement element : elements) {
				if (visibilityofWebelement(element)) {
					// The field is cleared first, then the DOM value property is assigned directly
					// through JavaScript. Typing is bypassed, so no key events fire for the new
					// text.
					element.clear();
					// arguments[0] is the element and arguments[1] is textToEnter, in the order
					// they are passed to executeScript.
					jsExec.executeScript("arguments[0].value=arguments[1]", element, textToEnter);
					bFlag = true;
					break;
				}
			}
			if (!bFlag) {
				Reporting.getLogger().log(LogType.FAIL,
						"Text '" + textToEnter + "' not entered successfuly into '" + descriptionMap.get(elementNameKey) + "'"
								+ descriptionMap.get(desc));
			} else {
				Reporting.getLogger().log(LogType.PASS,
						"Text '" + textToEnter + "' enterd successfuly into '" + descriptionMap.get(elementNameKey) + "'"
								+ descriptionMap.get(desc));
			}
		} catch (TimeoutException e) {
			// TimeoutException is ignored
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL, "Exception occured while entering text : '" + textToEnter
					+ "' into '" + descriptionMap.get(elementNameKey) + "'" + descriptionMap.get(desc), e, getDriver());
		}
		return bFlag;
	}
	@Override
	public boolean clickOnOffSet(String elementName, String properties, int xAxis, int yAxis, String stepDescription) {
		return false;
	}

}
