/*
 * Carries out browser test steps through Selenium WebDriver, each logged as PASS, FAIL or INFO
 * through Reporting. The steps cover clicking, typing, reading text and attributes, drop-downs,
 * alerts, windows, frames and waits on elements. Element actions receive a locator string such as
 * "id~login|xpath~//button"; getLocatorsMap splits it into locator types and values,
 * getWebElementList resolves candidates through getWebelement and findElement under a short
 * FluentWait, and the action uses the first candidate that passes visibilityofWebelement or
 * verifyElementClickable. getDescription turns the element name and step description into the
 * labels that the messages append. The single driver field and the 40-second implicit wait set in
 * the constructor are shared by every lookup. Most methods catch their own exceptions and signal
 * failure through false, null or an empty result, and a TimeoutException is often dropped without
 * any log entry.
 */
package com.torvaria.itas.framework.webcontrols.webcontrolsLibrary;

import com.gargoylesoftware.htmlunit.ElementNotFoundException;
import com.google.common.base.Function;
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
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.FluentWait;
import org.openqa.selenium.support.ui.Select;
import org.openqa.selenium.support.ui.WebDriverWait;

/**
 * The instance stays bound to the driver it was built with. Lookups and waits reach it through
 * getDriver(), while setPageLoad reads the field directly.
 */
public class WebControlObjects extends ControlsLibrary
{
    /**
     * Set in the constructor and replaced afterwards only by switchToIframeByIndex, which stores
     * the driver returned by the frame switch.
     */
    private WebDriver driver = null;
    /**
     * Holds the same text as the key that getDescription writes, so
     * descriptionMap.get(elementNameKey) and descriptionMap.get("ElementName") read the same
     * entry; both forms appear below.
     */
    private static String elementNameKey="ElementName";
    /**
     * Holds the same text as the description key written by getDescription;
     * descriptionMap.get(desc) and descriptionMap.get("StepDescription") are interchangeable.
     */
    private static String desc="StepDescription";

    public WebControlObjects(WebDriver driver)
    {
        this.driver = driver;
        // Applies the 40-second default implicit wait as soon as the object exists. With a null
        // driver the resulting NullPointerException is caught and logged inside
        // resetImplicitWaitToDefault, so construction itself does not fail.
        resetImplicitWaitToDefault();
    }

    @Override
    public WebDriver getDriver()
    {
        // Returns the field as it currently stands, so after switchToIframeByIndex it is whatever
        // driver that switch returned.
        return driver;
    }

    /**
     * This function is used to launch URL
     * @param stepDescription
     * @param url
     */
    @Override
    public void launchUrl(String stepDescription, String url)
    {
        // No element name is given, so only the step-description entry of the map appears in the
        // messages below.
        Map<String, String> descriptionMap = getDescription(null, stepDescription);
        try
        {
            // get() waits for the load under the driver's current page-load timeout.
            // waitForPageLoad sets that timeout to 30 seconds, so only a launch made before any
            // waitForPageLoad call runs under the driver's earlier setting.
            getDriver().get(url);
            // Passing null keeps waitForPageLoad from writing its INFO entry. A readiness timeout
            // there is logged by that method and never reaches the catch blocks here.
            waitForPageLoad(null);

            // getPageTitle returns null only when reading the title threw, so a page with an empty
            // title still counts as launched and gets the PASS entry.
            if (getPageTitle(null) != null)
            {
                Reporting.getLogger().log(LogType.PASS,
                        "Successfuly launched the URL '" + url + "' " + descriptionMap.get(desc));
            }
            else
            {
                Reporting.getLogger().log(LogType.FAIL,
                        "'" + url + "' URL not launched." + descriptionMap.get(desc));
            }
        }
        catch (TimeoutException e)
        {

        }
        catch (Exception e)
        {
            // A TimeoutException from get() goes to the empty catch above and leaves no entry; any
            // other failure is logged here with the driver passed to the logger.
            Reporting.getLogger().log(LogType.FAIL,
                    "Exception occured while launching URL" + descriptionMap.get(desc), e, getDriver());
        }
    }

    /**
     * It will generate the description and element name map
     * @param elementName
     * @param stepDescription
     * @return Map<String, String>
     */
    public Map<String, String> getDescription(String elementName, String stepDescription)
    {

        // Normalizes both labels so callers can concatenate them without null checks. Example:
        // ("Login", "submit form") gives ElementName "Login" and StepDescription " ; submit form",
        // while (null, "") gives " - " and "".
        Map<String, String> descriptionMap = new HashMap<String, String>();

        // The leading " ; " lets messages append the description straight after their own text;
        // null and empty both become "", so nothing extra is printed.
        if (stepDescription == null || stepDescription.isEmpty())
            stepDescription = "";
        else
            stepDescription = " ; " + stepDescription;

        if (elementName == null || elementName.isEmpty())
            elementName = " - ";

        // These literal keys must match the values of elementNameKey and desc. If one side were
        // renamed, every lookup would return null and the messages would print "null".
        descriptionMap.put("ElementName", elementName);
        descriptionMap.put("StepDescription", stepDescription);

        return descriptionMap;
    }

    /**
     * This function is used to enter text in edit box
     * @param elementName
     * @param properties
     * @param textToEnter
     * @param stepDescription
     * @return boolean
     */
    @Override
    public boolean enterText(String elementName, String properties, 
    		String textToEnter, String stepDescription)
    {
        // bFlag becomes true only after keys were sent to an element; it chooses between the PASS
        // and FAIL entries and is also the return value.
        boolean bFlag = false;

        Map<String, String> descriptionMap = getDescription(elementName, stepDescription);

        try
        {
            // Candidates come from the first locator type in the parsed map that finds anything.
            // An empty list skips the loop and ends in the FAIL branch.
            List<WebElement> elements = getWebElementList(properties, null);

            for (WebElement element : elements)
            {
                // Each hidden candidate costs up to two seconds in visibilityofWebelement before
                // the next one is tried.
                if (!visibilityofWebelement(element))
                {
                    continue;
                }
                // clear() runs before sendKeys so the new text replaces the old content instead of
                // being appended: "old" followed by "new" leaves "new", not "oldnew".
                element.clear();
                highlightWebElement(element);
                element.sendKeys(textToEnter);
                bFlag = true;
                // Only the first visible candidate receives the text; later candidates are never
                // touched.
                break;
            }

            if (!bFlag)
            {
                Reporting.getLogger().log(LogType.FAIL, "Text '" + textToEnter + "' not entered successfuly into '"
                        + descriptionMap.get("ElementName") + "'" + descriptionMap.get("StepDescription"));
                return bFlag;
            }
            else
            {
                Reporting.getLogger().log(LogType.PASS, "Text '" + textToEnter + "' enterd successfuly into '"
                        + descriptionMap.get("ElementName") + "'" + descriptionMap.get("StepDescription"));
                return bFlag;
            }
        }
        catch (TimeoutException e)
        {

        }
        catch (Exception e)
        {
            // Other failures, such as an element that rejects input, are logged with the exception
            // and the method then returns false. A TimeoutException instead takes the empty catch
            // and returns false with no entry.
            Reporting.getLogger().log(LogType.FAIL,
                    "Exception occured while entering text : '" + textToEnter + "' into '"
                            + descriptionMap.get("ElementName") + "'" + descriptionMap.get("StepDescription"),
                    e, getDriver());
        }
        return bFlag;
    }

    /**
     * This function is used to enter text in disabled text area
     * @param elementName
     * @param properties
     * @param textToEnter
     * @param stepDescription
     * @return boolean
     */
    @Override
    public boolean enterTextInDisabledTextArea(String elementName, String properties, String textToEnter,String stepDescription)
    {
        boolean bFlag = false;

        Map<String, String> descriptionMap = getDescription(elementName, stepDescription);

        try
        {
            List<WebElement> elements = getWebElementList(properties, null);

            for (WebElement element : elements)
            {
                // After this visibility check, the script clears the element's disabled property
                // so the browser accepts keystrokes, since WebDriver refuses to type into a
                // disabled control. The property stays false afterwards, so the control remains
                // enabled on the page.
                if (!visibilityofWebelement(element))
                    continue;

                ((JavascriptExecutor) getDriver()).executeScript(("arguments[0].disabled = false"), element);
                highlightWebElement(element);
                // There is no clear() here, so the text is appended to whatever the control
                // already holds.
                element.sendKeys(textToEnter);
                bFlag = true;
                break;
            }
            if (!bFlag)
            {
                Reporting.getLogger().log(LogType.FAIL, "Failed to enter text '" + textToEnter
                        + "' into disabled area '" + descriptionMap.get("ElementName") + "'"
                        + descriptionMap.get("StepDescription"));
                return bFlag;
            }
            else
            {
                Reporting.getLogger().log(LogType.PASS, "Successfuly entered text '" + textToEnter
                        + "' into disabled area '" + descriptionMap.get("ElementName") + "'"
                        + descriptionMap.get("StepDescription"));
                return bFlag;
            }
        }
        catch (TimeoutException e)
        {

        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL,
                    "Exception occured while entering text into disabled area '"
                            + descriptionMap.get("ElementName") + "'" + descriptionMap.get("StepDescription"),
                    e, getDriver());
        }
        return bFlag;
    }

    /**
     * This function is used to clear text box
     * @param elementName
     * @param properties
     * @param stepDescription
     * @return boolean
     */
    @Override
    public boolean clearTextBox(String elementName, String properties, String stepDescription)
    {
        boolean bFlag = false;

        Map<String, String> descriptionMap = getDescription(elementName, stepDescription);

        try
        {
            List<WebElement> elements = getWebElementList(properties, null);

            for (WebElement element : elements)
            {
                // Only the first visible candidate is cleared; hidden ones are skipped after their
                // visibility wait.
                if (visibilityofWebelement(element))
                {
                    highlightWebElement(element);
                    element.clear();
                    bFlag = true;
                    break;
                }
            }
            if (!bFlag)
            {
                Reporting.getLogger().log(LogType.FAIL, "Failed to clear text from '"
                        + descriptionMap.get("ElementName") + "'" + descriptionMap.get("StepDescription"));
                return bFlag;
            }
            else
            {
                Reporting.getLogger().log(LogType.PASS, "Text cleared from textbox '" + descriptionMap.get("ElementName") + "'"
                        + descriptionMap.get("StepDescription"));
                return bFlag;
            }
        }
        catch (TimeoutException e)
        {

        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL,
                    "Exception occured while clearing text from textbox '"
                            + descriptionMap.get("ElementName") + "'" + descriptionMap.get("StepDescription"),
                    e, getDriver());
        }

        return bFlag;
    }

    /**
     * This function is used to verify if textbox is editable or not
     * @param elementName
     * @param properties
     * @param stepDescription
     * @param toReport
     * @return boolean
     */
    @Override
    public boolean isTextboxEditable(String elementName, String properties, String stepDescription, boolean toReport)
    {
        // The probe below really changes the field's content, so it runs even when toReport is
        // false.
        boolean bFlag = false;

        Map<String, String> descriptionMap = getDescription(elementName, stepDescription);

        try
        {
            List<WebElement> elements = getWebElementList(properties, null);

            for (WebElement element : elements)
            {
                if (!visibilityofWebelement(element))
                {
                    continue;
                }
                // The current value is saved first so it can be typed back after the probe.
                // Example: "abc" becomes "abctest", then "", then "abc" again.
                String value = element.getAttribute("value");
                // If the element refuses input, sendKeys throws and the generic catch writes a
                // FAIL entry even when toReport is false, then returns false.
                element.sendKeys("test");
                highlightWebElement(element);
                // Clearing and retyping restore the saved value, but page handlers see both the
                // probe keystrokes and the retyped text as real input.
                element.clear();
                element.sendKeys(value);
                bFlag = true;
                break;
            }

            // With toReport false, no entry is written for the outcome; only an exception produces
            // one.
            if (toReport)
            {
                if (bFlag)
                    Reporting.getLogger().log(LogType.PASS,
                            "Text box '" + descriptionMap.get(elementNameKey) + "' is editable"
                                    + descriptionMap.get(desc));
                else
                    Reporting.getLogger().log(LogType.FAIL,
                            "Text box '" + descriptionMap.get(elementNameKey) + "' is not editable"
                                    + descriptionMap.get(desc));
            }

            return bFlag;
        }
        catch (TimeoutException e)
        {

        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL,
                    "Exception occured while checking if element" + "'" + descriptionMap.get(elementNameKey) + "' is editable"
                            + descriptionMap.get(desc),
                    e, getDriver());
        }
        return bFlag;
    }

    /**
     * This function is used to click on a web-element
     * @param elementName
     * @param properties
     * @param stepDescription
     * @return boolean
     */
    @Override
    public boolean click(String elementName, String properties, String stepDescription)
    {
        boolean bFlag = false;

        Map<String, String> descriptionMap = getDescription(elementName, stepDescription);

        try
        {
            List<WebElement> elements = getWebElementList(properties, null);

            for (WebElement element : elements)
            {
                // verifyElementClickable waits up to 40 seconds per candidate for it to become
                // visible and enabled. Three candidates that never qualify therefore cost about
                // two minutes before the FAIL entry.
                WebElement ele = verifyElementClickable(element);
                if (ele != null)
                {
                    highlightWebElement(ele);
                    // WebElement.click aims at the element's centre. If another element covers
                    // that point, the driver raises an exception that the generic catch logs; the
                    // next candidate is not tried.
                    ele.click();
                    bFlag = true;
                    break;
                }
            }

            if (bFlag)
            {
                Reporting.getLogger().log(LogType.PASS,
                        "Clicked on '" + descriptionMap.get(elementNameKey) + "'" + descriptionMap.get(desc));
                return bFlag;
            }
            else
            {
                Reporting.getLogger().log(LogType.FAIL,
                        "Failed to click on '" + descriptionMap.get(elementNameKey) + "'" + descriptionMap.get(desc));
                return bFlag;
            }
        }
        catch (TimeoutException e)
        {

        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL,
                    "Exception occured while performing click on '" + descriptionMap.get(elementNameKey) + "'" + descriptionMap.get(desc),
                    e, getDriver());
        }

        return bFlag;
    }

    /**
     * This function is used to perform double click on web-element
     * @param elementName
     * @param properties
     * @param stepDescription
     * @return boolean
     */
    @Override
    public boolean doubleClick(String elementName, String properties, String stepDescription)
    {
        boolean bFlag = false;

        Map<String, String> descriptionMap = getDescription(elementName, stepDescription);

        try
        {
            List<WebElement> elements = getWebElementList(properties, null);

            for (WebElement element : elements)
            {
                // As in click, a candidate that does not become clickable within 40 seconds is
                // skipped.
                WebElement ele = verifyElementClickable(element);
                if (ele == null)
                    continue;

                highlightWebElement(ele);
                Actions action = new Actions(getDriver());
                action.doubleClick(ele).build().perform();
                bFlag = true;
                break;
            }

            if (bFlag)
            {
                Reporting.getLogger().log(LogType.PASS,
                        "Double click performed on element '" + descriptionMap.get(elementNameKey)
                                + descriptionMap.get(desc));
                return bFlag;
            }
            else
            {
                Reporting.getLogger().log(LogType.FAIL,
                        "Failed to perform double click on element '" + descriptionMap.get(elementNameKey)
                                + descriptionMap.get(desc));
                return bFlag;
            }
        }
        catch (TimeoutException e)
        {

        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL,
                    "Exception occured while performing double click on element '" + descriptionMap.get(elementNameKey)
                            + descriptionMap.get(desc),
                    e, getDriver());
        }

        return bFlag;
    }

    /**
     * This function is used to perform right click on web-element
     * @param elementName
     * @param properties
     * @param stepDescription
     * @return boolean
     */
    @Override
    public boolean rightClick(String elementName, String properties, String stepDescription)
    {
        boolean bFlag = false;

        Map<String, String> descriptionMap = getDescription(elementName, stepDescription);

        try
        {
            List<WebElement> elements = getWebElementList(properties, null);

            for (WebElement element : elements)
            {
                WebElement ele = verifyElementClickable(element);
                if (ele == null)
                    continue;

                highlightWebElement(ele);
                Actions action = new Actions(getDriver());
                // contextClick performs a right button click, which opens the browser's context
                // menu or fires the page's contextmenu handler.
                action.contextClick(ele).build().perform();
                // The step description is passed on, so waitForPageLoad writes it as an INFO entry
                // when it is not null. A load that does not complete within 30 seconds is logged
                // there as FAIL, yet bFlag is still set afterwards.
                waitForPageLoad(stepDescription);
                bFlag = true;
                break;
            }

            if (bFlag)
            {
                Reporting.getLogger().log(LogType.PASS,
                        "Right clicked on element '" + descriptionMap.get(elementNameKey)
                                + descriptionMap.get(desc));
                return bFlag;
            }
            else
            {
                Reporting.getLogger().log(LogType.FAIL,
                        "Failed to Right click on element '" + descriptionMap.get(elementNameKey)
                                + descriptionMap.get(desc));
                return bFlag;
            }
        }
        catch (TimeoutException e)
        {

        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL,
                    "Exception occured while performing right click on element '" + descriptionMap.get(elementNameKey)
                            + descriptionMap.get(desc),
                    e, getDriver());
        }

        return bFlag;
    }

    /**
     * This function is used to perform press enter action on web-element
     * @param elementName
     * @param properties
     * @param stepDescription
     * @return boolean
     */
    @Override
    public boolean pressEnter(String elementName, String properties, String stepDescription)
    {
        boolean bFlag = false;

        Map<String, String> descriptionMap = getDescription(elementName, stepDescription);
        try
        {
            List<WebElement> elements = getWebElementList(properties, null);

            for (WebElement element : elements)
            {
                if (!visibilityofWebelement(element))
                {
                    continue;
                }
                highlightWebElement(element);
                // ENTER can submit a form and start a navigation, so the next call waits for
                // document.readyState to reach "complete" before reporting. The null argument
                // suppresses that method's INFO entry.
                element.sendKeys(Keys.ENTER);
                waitForPageLoad(null);
                bFlag = true;
                break;
            }

            if (bFlag)
            {
                Reporting.getLogger().log(LogType.PASS,
                        "Press enter performed on element '" + descriptionMap.get(elementNameKey) + "'"
                                + descriptionMap.get(elementNameKey));
                return bFlag;
            }
            else
            {
                Reporting.getLogger().log(LogType.FAIL,
                        "Press enter performed on element '" + descriptionMap.get(elementNameKey) + "'"
                                + descriptionMap.get(elementNameKey));
                return bFlag;
            }
        }
        catch (TimeoutException e)
        {

        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL,
                    "Failed to perform press enter action on element '" + descriptionMap.get(elementNameKey) + "'"
                            + descriptionMap.get(elementNameKey),
                    e, getDriver());
        }

        return bFlag;
    }

    /**
     * This function is used to perform tab key action on web-element
     * @param elementName
     * @param properties
     * @param stepDescription
     * @return boolean
     */
    @Override
    public boolean pressTabKey(String elementName, String properties, String stepDescription)
    {
        boolean bFlag = false;

        Map<String, String> descriptionMap = getDescription(elementName, stepDescription);

        try
        {
            List<WebElement> elements = getWebElementList(properties, null);

            for (WebElement element : elements)
            {
                if (visibilityofWebelement(element))
                {
                    highlightWebElement(element);
                    // TAB moves focus away from the element, which can fire its blur and change
                    // handlers. No page-load wait follows.
                    element.sendKeys(Keys.TAB);
                    bFlag = true;
                    break;
                }
            }

            if (bFlag)
            {
                Reporting.getLogger().log(LogType.PASS,
                        "Tab key pressed from element '" + descriptionMap.get(elementNameKey)
                                + descriptionMap.get(desc));
                return bFlag;
            }
            else
            {
                Reporting.getLogger().log(LogType.FAIL,
                        "Unable to perform tab keypress on element '" + descriptionMap.get(elementNameKey)
                                + descriptionMap.get(desc));
                return bFlag;
            }
        }
        catch (TimeoutException e)
        {

        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL,
                    "Exception while performing tab keypress on element '" + descriptionMap.get(elementNameKey)
                            + descriptionMap.get(desc),
                    e, getDriver());
        }
        return bFlag;
    }

    /**
     * This function is used to select value from drop-down list
     * @param elementName
     * @param properties
     * @param visibleText
     * @param stepDescription
     * @return boolean
     */
    @Override
    public boolean selectDropDown(String elementName, String properties, String visibleText, String stepDescription)
    {
        boolean bFlag = false;

        Map<String, String> descriptionMap = getDescription(elementName, stepDescription);

        try
        {
            List<WebElement> elements = getWebElementList(properties, null);

            for (WebElement element : elements)
            {
                if (!visibilityofWebelement(element))
                {
                    continue;
                }
                highlightWebElement(element);
                // Select accepts only a select element; any other tag makes its constructor throw,
                // and the generic catch reports it.
                Select dropDown = new Select(element);
                // When no option's displayed text matches, selectByVisibleText throws
                // NoSuchElementException. That is not a TimeoutException, so it is logged as an
                // exception and false is returned.
                dropDown.selectByVisibleText(visibleText);
                bFlag = true;
                break;
            }

            if (bFlag)
            {
                Reporting.getLogger().log(LogType.PASS,
                        "Successfuly selected option '" + visibleText + "' from dropdown '"
                                + descriptionMap.get(elementNameKey) + descriptionMap.get(desc));
                return bFlag;
            }
            else
            {
                Reporting.getLogger().log(LogType.FAIL,
                        "Failed to selected option '" + visibleText + "' from dropdown '"
                                + descriptionMap.get(elementNameKey) + descriptionMap.get(desc));
                return bFlag;
            }
        }
        catch (TimeoutException e)
        {

        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL,
                    "Exception occurred while selecting option '" + visibleText + "' from dropdown '"
                            + descriptionMap.get(elementNameKey) + descriptionMap.get(desc),
                    e, getDriver());
        }
        return bFlag;
    }

    /**
     * This function is used to select value from drop-down list based on index
     * @param elementName
     * @param properties
     * @param index
     * @param stepDescription
     * @return boolean
     */
    @Override
    public boolean selectDropDownValueByIndex(String elementName, String properties, int index,String stepDescription)
    {
        boolean bFlag = false;

        Map<String, String> descriptionMap = getDescription(elementName, stepDescription);
        try
        {
            List<WebElement> elements = getWebElementList(properties, null);
            for (WebElement element : elements)
            {
                if (!visibilityofWebelement(element))
                {
                    continue;
                }
                highlightWebElement(element);
                Select dropDown = new Select(element);
                // The index is zero-based over the options in document order, so 2 picks the third
                // option. An index past the end throws NoSuchElementException, which the generic
                // catch reports.
                dropDown.selectByIndex(index);
                bFlag = true;
                break;
            }

            if (bFlag)
            {
                Reporting.getLogger().log(LogType.PASS,
                        "Successfuly selected option for dropdown '"
                                + descriptionMap.get(elementNameKey) + descriptionMap.get(desc));
                return bFlag;
            }
            else
            {
                Reporting.getLogger().log(LogType.FAIL,
                        "Failed to selected option for dropdown '"
                                + descriptionMap.get(elementNameKey) + descriptionMap.get(desc));
                return bFlag;
            }
        }
        catch (TimeoutException e)
        {

        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL,
                    "Exception occurred while selecting option for dropdown '"
                            + descriptionMap.get(elementNameKey) + descriptionMap.get(desc),
                    e,
                    getDriver());
        }
        return bFlag;
    }

    /**
     * This function is used to get text of a web-element
     * @param elementName
     * @param properties
     * @param stepDescription
     * @return String
     */
    @Override
    public String getText(String elementName, String properties, String stepDescription)
    {
        boolean bFlag = false;

        Map<String, String> descriptionMap = getDescription(elementName, stepDescription);
        String text = null;
        try
        {
            List<WebElement> elements = getWebElementList(properties, null);

            for (WebElement element : elements)
            {
                // Unlike the other getters, there is no visibility check here. A hidden element
                // yields an empty string rather than null, so it can end the search with "" as its
                // text.
                highlightWebElement(element);
                text = element.getText();
                if (text != null)
                {
                    bFlag = true;
                    break;
                }
            }
            if (bFlag)
            {
                Reporting.getLogger().log(LogType.PASS,
                        "Text from element '" + descriptionMap.get(elementNameKey) + "' is '" + text
                                + descriptionMap.get(desc));
                return text;
            }
            else
            {
                Reporting.getLogger().log(LogType.FAIL,
                        "Unable to get text from element '" + descriptionMap.get(elementNameKey)
                                + descriptionMap.get(desc));
                return text;
            }
        }
        catch (TimeoutException e)
        {

        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL,
                    "Exception in fetching text from element '" + descriptionMap.get(elementNameKey)
                            + descriptionMap.get(desc),
                    e, getDriver());
        }
        // Reached only through the catch blocks; a timeout and any other exception both return
        // null, the first without a log entry.
        return null;
    }
    
    /**
     * This function is used to get text value from a text-box or drop-down
     * @param elementName
     * @param properties
     * @param stepDescription
     * @return String
     */
    @Override
    public String getTextValueFromTextBoxOrDropBox(String elementName, String properties, String stepDescription)
    {
        boolean bFlag = false;

        Map<String, String> descriptionMap = getDescription(elementName, stepDescription);
        String text = null;
        try
        {
            List<WebElement> elements = getWebElementList(properties, null);

            for (WebElement element : elements)
            {
                if (visibilityofWebelement(element))
                {
                    highlightWebElement(element);
                    // Reads the value property, not the visible text. For an input this is the
                    // current content; for a select it is the value attribute of the selected
                    // option, which can differ from its label.
                    text = element.getAttribute("value");
                    bFlag = true;
                    break;
                }
            }
            if (bFlag)
            {
                Reporting.getLogger().log(LogType.PASS,
                        "Text from element '" + descriptionMap.get(elementNameKey) + "' is '" + text
                                + descriptionMap.get(desc));
                return text;
            }
            else
            {
                Reporting.getLogger().log(LogType.FAIL,
                        "Unable to get text from element '" + descriptionMap.get(elementNameKey)
                                + descriptionMap.get(desc));
                return text;
            }
        }
        catch (TimeoutException e)
        {

        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL,
                    "Exception in fetching text from element '" + descriptionMap.get(elementNameKey)
                            + descriptionMap.get(desc),
                    e, getDriver());
        }
        return null;
    }

    /**
     * This function is used to click on element with help of an action-builder
     * @param elementName
     * @param properties
     * @param stepDescription
     * @return boolean
     */
    @Override
    public boolean clickUsingActionBuilder(String elementName, String properties, String stepDescription)
    {
        boolean bFlag = false;

        Map<String, String> descriptionMap = getDescription(elementName, stepDescription);

        try
        {
        	List<WebElement> elements = getWebElementList(properties, null);

            for (WebElement element : elements)
            {
                WebElement ele=verifyElementClickable(element);
                if (ele==null)
                    continue;

                highlightWebElement(ele);
                Actions action = new Actions(getDriver());
                // Actions.click moves the pointer to the element's centre and clicks there as
                // native input. It still runs only after the 40-second clickability wait.
                action.click(ele).build().perform();
                bFlag = true;
                break;
            }

            if (bFlag)
            {
                Reporting.getLogger().log(LogType.PASS,
                        "Clicked on element '" + descriptionMap.get(elementNameKey) + "'"
                                + descriptionMap.get(desc));
                return bFlag;
            }
            else
            {
                Reporting.getLogger().log(LogType.FAIL,
                        "Failed to click on element '" + descriptionMap.get(elementNameKey) + "'"
                                + descriptionMap.get(desc));
                return bFlag;
            }
        }
        catch (TimeoutException e)
        {

        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL,
                    "Exception occured while performing click on element '" + descriptionMap.get(elementNameKey) + "'"
                            + descriptionMap.get(desc),
                    e, getDriver());
        }

        return bFlag;
    }

    /**
     * This function is used to get attribute value of web-element
     * @param elementName
     * @param properties
     * @param attribute
     * @param stepDescription
     * @return String
     */
    @Override
    public String getValueOfAttribute(String elementName, String properties, String attribute, String stepDescription)
    {
        boolean bFlag = false;

        Map<String, String> descriptionMap = getDescription(elementName, stepDescription);
        String text = null;
        try
        {
            List<WebElement> elements = getWebElementList(properties, null);

            for (WebElement element : elements)
            {
                if (visibilityofWebelement(element))
                {
                    highlightWebElement(element);
                    // getAttribute can return null when neither an attribute nor a property of
                    // that name exists. bFlag is still set, so the PASS entry shows 'null' and
                    // null is returned.
                    text = element.getAttribute(attribute);
                    bFlag = true;
                    break;
                }
            }
            if (bFlag)
            {
                Reporting.getLogger().log(LogType.PASS,
                        "Value of attribute '" + attribute + "' for element '" + descriptionMap.get(elementNameKey)
                                + "' is '" + text + "'" + descriptionMap.get(desc));
                return text;
            }
            else
            {
                Reporting.getLogger().log(LogType.FAIL,
                        "Failed to get value of attribute '" + attribute + "' for element '"
                                + descriptionMap.get(elementNameKey) + "'" + descriptionMap.get(desc));
                return text;
            }
        }
        catch (TimeoutException e)
        {

        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL,
                    "Exception while fetching value of attribute '" + attribute + "' for element '"
                            + descriptionMap.get(elementNameKey) + "'" + descriptionMap.get(desc),
                    e, getDriver());
        }
        return null;
    }

    /**
     * This function is used to verify if text is present in a web-element
     * @param elementName
     * @param properties
     * @param text
     * @param stepDescription
     * @return boolean
     */
    @Override
    public boolean isTextPresent(String elementName, String properties, String text, String stepDescription)
    {
        boolean bFlag = false;

        Map<String, String> descriptionMap = getDescription(elementName, stepDescription);

        try
        {
            List<WebElement> elements = getWebElementList(properties, null);

            for (WebElement element : elements)
            {
                if (!visibilityofWebelement(element))
                    continue;

                highlightWebElement(element);

                // Only the first visible candidate's text is read, because the break below sits
                // outside the match test.
                String elemntText = element.getText();

                // equals demands an exact, case-sensitive match of the whole visible text: "Hello
                // world" does not match "Hello". With candidates "Hello" and "World", asking for
                // "World" returns false, because only "Hello" is compared.
                if (elemntText.equals(text))
                {
                    bFlag = true;
                }
                break;
            }

            if (bFlag)
            {
                Reporting.getLogger().log(LogType.PASS,
                        "Text '" + text + "' present in element" + descriptionMap.get(elementNameKey)
                                + descriptionMap.get(desc));
                return bFlag;
            }
            else
            {
                Reporting.getLogger().log(LogType.FAIL,
                        "Text '" + text + "' not present in element" + descriptionMap.get(elementNameKey)
                                + descriptionMap.get(desc));
                return bFlag;
            }
        }
        catch (TimeoutException e)
        {

        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL,
                    "Exception while verifying Text '" + text + "' present in element" + descriptionMap.get(elementNameKey)
                            + descriptionMap.get(desc),
                    e, getDriver());
        }
        return false;
    }

    /**
     * Returns the web-elements found for the first locator type that yields any match
     * @param properties
     * @param stepDescription
     * @return List<WebElement>
     */
    private List<WebElement> getWebElementList(String properties, String stepDescription)
    {
        // bFlag is raised once any value of the current locator type finds an element. It is
        // tested at the top of the next outer iteration, so all values of the matching type are
        // still tried.
        boolean bFlag = false;

        Map<String, List<String>> locatorsMapValues = getLocatorsMap(properties);
        List<WebElement> webElements = new ArrayList<WebElement>();
        try
        {
            // Locator types are visited in HashMap key order, which is not tied to their order in
            // the properties string.
            for (String locator : locatorsMapValues.keySet())
            {

                // Example: with {id:[a, b], xpath:[x]} and id visited first, finding a but not b
                // returns [a] after b's wait, and xpath is never tried. If id finds nothing,
                // xpath's results are returned instead.
                if (bFlag)
                    return webElements;

                List<String> locatorVal = locatorsMapValues.get(locator);

                for (String locValue : locatorVal)
                {
                    // getWebelement turns every failure into null, so each missing value costs its
                    // wait and is then skipped. Two values that match the same node add that node
                    // twice.
                    WebElement element = getWebelement(locator, locValue);
                    if (element != null)
                    {
                        webElements.add(element);
                        bFlag = true;
                    }
                }

            }
            // Empty when no locator type matched; callers then skip their loops and report FAIL.
            return webElements;
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * This function is used to get list of web-elements (with timeout)
     * @param elementName
     * @param properties
     * @param timeOutInSeconds
     * @param stepDescription
     * @return List<WebElement>
     */
    private List<WebElement> getWebElementList(String elementName, String properties, long timeOutInSeconds,
            String stepDescription)
    {
        getDescription(elementName, stepDescription);

        try
        {
            // Unlike the two-argument form, every locator type and every value is tried, each
            // waiting up to timeOutInSeconds. Three values that never match with a 5-second
            // timeout take at least 15 seconds.
            Map<String, List<String>> locatorsMapValues = getLocatorsMap(properties);
            List<WebElement> webElements = new ArrayList<WebElement>();

            for (String locator : locatorsMapValues.keySet())
            {
                List<String> locatorVal = locatorsMapValues.get(locator);

                for (String locValue : locatorVal)
                {
                    // Null means the value was not found within the timeout, and that value is
                    // skipped.
                    WebElement element = getWebelement(locator, locValue, timeOutInSeconds);
                    if (element != null)
                    {
                        webElements.add(element);
                    }
                }
            }
            return webElements;
        }
        catch (Exception e)
        {
            throw e;
        }

    }

    /**
     * This function is used to get element text from web-element list
     * @param elementName
     * @param properties
     * @param stepDescription
     * @return List<String>
     */
    @Override
    public List<String> getTextFromWebElementList(String elementName, String properties, String stepDescription)
    {
        Map<String, String> descriptionMap = getDescription(elementName, stepDescription);

        try
        {
            // Uses the public list lookup, which returns every match of one locator value. When
            // that lookup finds nothing it returns null, and the loop's NullPointerException falls
            // into the generic catch. The caller then gets null and an exception entry, not an
            // empty list.
            List<WebElement> elements = getWebElementsList(elementName, properties, null);
            List<String> elementText = new ArrayList<String>();

            for (WebElement element : elements)
            {
                highlightWebElement(element);
                // Hidden elements contribute empty strings, so the list has one entry per element
                // found.
                elementText.add(element.getText());
            }
            if (elementText.isEmpty())
            {
                Reporting.getLogger().log(LogType.FAIL,
                        "No Text for Element list." + descriptionMap.get(desc));
                return elementText;
            }
            else
            {
                Reporting.getLogger().log(LogType.PASS,
                        "Text for each element in element list is " + elementText + descriptionMap.get(desc));
                return elementText;
            }
        }
        catch (TimeoutException t)
        {
            return null;
        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL,
                    "Exception occured while fetching text from element list for locator " + descriptionMap.get(elementNameKey)
                            + descriptionMap.get(desc),
                    e, getDriver());

            return null;
        }
    }

    /**
     * This function is used to get the page title
     * @param stepDescription
     * @return String
     */
    @Override
    public String getPageTitle(String stepDescription)
    {
        String pageTitle;
        try
        {
            // getTitle gives an empty string for a page without a title, so null from this method
            // means the call failed.
            pageTitle = getDriver().getTitle();
            return pageTitle;
        }
        catch (TimeoutException e)
        {
        }
        catch (Exception e)
        {
            // The description is added by hand here instead of through getDescription, with the
            // same " ; " separator.
            if (stepDescription == null || stepDescription.isEmpty())
            {
                Reporting.getLogger().log(LogType.FAIL, "Exception while fetching page title ");
            }
            else
            {
                Reporting.getLogger().log(LogType.FAIL, "Exception while fetching page title ; " + stepDescription);
            }
        }
        return null;
    }

    /**
     * This function is used to verify if element exists
     * @param elementName
     * @param properties
     * @param stepDescription
     * @param toReport
     * @return boolean
     */
    @Override
    public boolean isElementExists(String elementName, String properties, String stepDescription, boolean toReport)
    {
        boolean bFlag = false;

        Map<String, String> descriptionMap = getDescription(elementName, stepDescription);

        try
        {
            List<WebElement> elements = getWebElementList(properties, null);

            for (WebElement element : elements)
            {
                if (!visibilityofWebelement(element))
                {
                    continue;
                }

                highlightWebElement(element);
                // Existence here means visible within two seconds and also enabled. A visible but
                // disabled element leaves bFlag false, and the next candidate is tried.
                if (element.isEnabled())
                {
                    bFlag = true;
                    break;
                }
            }
            // When toReport is false, control skips this block and returns bFlag after the try.
            if (toReport)
            {
                if (bFlag)
                {
                    Reporting.getLogger().log(LogType.PASS,
                            "Element '" + descriptionMap.get(elementNameKey) + "' exists" + descriptionMap.get(desc));
                    return bFlag;
                }
                else
                {
                    Reporting.getLogger().log(LogType.FAIL,
                            "Element '" + descriptionMap.get(elementNameKey) + "' does not exists"
                                    + descriptionMap.get(desc));
                    return bFlag;
                }
            }

        }
        catch (TimeoutException t)
        {
            return false;

        }
        catch (Exception e)
        {
            // Errors are reported only when toReport is true, so a silent check can serve as a
            // plain condition in a test.
            if (toReport)
            {
                Reporting.getLogger().log(LogType.FAIL,
                        "Exception occured while checking the existance of element '"
                                + descriptionMap.get(elementNameKey) + "'" + descriptionMap.get(desc),
                        e, getDriver());
            }
            return false;
        }

        return bFlag;
    }

    /**
     * This function is used to wait for an alert and accept it
     * @param stepDescription
     * @param toReport
     * @return boolean
     */
    @Override
    public boolean switchAndAcceptAlert(String stepDescription, boolean toReport)
    {
        boolean bFlag = false;
        Map<String, String> descriptionMap = getDescription(null, stepDescription);
        try
        {
            Alert alert;
            // Waits up to 5 seconds; alertIsPresent switches the driver to the alert when one
            // appears. until returns only a non-null result, so a missing alert arrives in the
            // TimeoutException branch rather than as null.
            WebDriverWait wait = new WebDriverWait(getDriver(), 5);
            alert = wait.until(ExpectedConditions.alertIsPresent());
            if (alert != null)
            {
                // Accepting closes the alert and returns control to the page, so later element
                // lookups can run.
                alert.accept();
                bFlag = true;
            }
            if (toReport && bFlag)
            {
                Reporting.getLogger().log(LogType.PASS, "Alert Accepted" + descriptionMap.get(desc));
            } else
            if (toReport && !bFlag)
            {
                Reporting.getLogger().log(LogType.FAIL, "Alert not Accepted" + descriptionMap.get(desc));
            }
            return bFlag;
        }
        catch (TimeoutException t)
        {
            if (toReport)
                Reporting.getLogger().log(LogType.FAIL, "Alert not Accepted" + descriptionMap.get(desc));
            return bFlag;
        }
        catch (Exception e)
        {
            if (toReport)
            {
                Reporting.getLogger().log(LogType.FAIL, "Expetion occured while accepting Alert" + descriptionMap.get(desc), e,
                        getDriver());
            }
            return bFlag;
        }
    }

    /**
     * This function is used to wait for an alert and dismiss it
     * @param stepDescription
     * @param toReport
     * @return boolean
     */
    @Override
    public boolean switchAndCancelAlert(String stepDescription, boolean toReport)
    {
        boolean bFlag = false;
        Map<String, String> descriptionMap = getDescription(null, stepDescription);
        try
        {
            Alert alert;
            WebDriverWait wait = new WebDriverWait(getDriver(), 5);
            alert = wait.until(ExpectedConditions.alertIsPresent());
            if (alert != null)
            {
                // dismiss presses the alert's cancel button; for a confirm dialog, the page's
                // confirm() call then returns false.
                alert.dismiss();
                bFlag = true;
            }
            if (toReport && bFlag)
            {
                Reporting.getLogger().log(LogType.PASS, "Alert Canceled" + descriptionMap.get(desc));
            } else
            if (toReport && !bFlag)
            {
                Reporting.getLogger().log(LogType.FAIL, "Alert not Canceled" + descriptionMap.get(desc));
            }
            return bFlag;
        }
        catch (TimeoutException t)
        {
            if (toReport)
                Reporting.getLogger().log(LogType.FAIL, "Alert not Canceled" + descriptionMap.get(desc));
            return false;
        }
        catch (Exception e)
        {
            if (toReport)
            {
                Reporting.getLogger().log(LogType.FAIL, "Exception while canceling the Alert" + descriptionMap.get(desc),
                        e, getDriver());
            }
            return false;
        }
    }

    /**
     * This function is used to wait for an alert and get its text
     * @param stepDescription
     * @return String
     */
    @Override
    public String switchAndGetTextFromAlert(String stepDescription)
    {
        String text = null;
        Map<String, String> descriptionMap = getDescription(null, stepDescription);
        try
        {
            Alert alert;
            WebDriverWait wait = new WebDriverWait(getDriver(), 5);
            alert = wait.until(ExpectedConditions.alertIsPresent());

            if (alert != null)
            {
                // The alert is left open. The caller must accept or dismiss it, for example with
                // switchAndAcceptAlert, before working with the page again, since an open alert
                // blocks page commands.
                text = alert.getText();
                Reporting.getLogger().log(LogType.PASS,
                        "Text '" + text + "' found in alert." + descriptionMap.get(desc));
            }
            else
                Reporting.getLogger().log(LogType.FAIL, "Text not found in alert." + descriptionMap.get(desc));
            return text;
        }
        catch (TimeoutException t)
        {
            Reporting.getLogger().log(LogType.FAIL, "Text not found in alert." + descriptionMap.get(desc));
            return null;
        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL, "Exception while getting text from alert." + descriptionMap.get(desc),
                    e, getDriver());

            return null;
        }
    }

    /**
     * This function is used to wait for verification of presence of element
     * @param elementName
     * @param properties
     * @param timeOutInSeconds
     * @param stepDescription
     * @param toReport
     * @return boolean
     */
    @Override
    public boolean waitUntilElementIsVisible(String elementName, String properties, long timeOutInSeconds,
            String stepDescription, boolean toReport)
    {
        boolean bFlag = false;

        Map<String, String> descriptionMap = getDescription(elementName, stepDescription);

        try
        {
            // Uses the timed list lookup, so every locator type and value is searched with the
            // given timeout before any visibility check starts.
            List<WebElement> elements = getWebElementList(elementName, properties, timeOutInSeconds, stepDescription);

            for (WebElement element : elements)
            {
                highlightWebElement(element);

                // A fixed 300 ms pause precedes each check; an interrupt during it lands in the
                // generic catch and returns false.
                Thread.sleep(300);

                // existenceofWebelement first waits a fixed 10 seconds for visibility, then up to
                // timeOutInSeconds for the element to be enabled. With timeOutInSeconds 3, a
                // hidden element still takes about 10 seconds to be rejected.
                if (existenceofWebelement(element, timeOutInSeconds))
                {
                    bFlag = true;
                    break;
                }
            }
            if (toReport)
            {
                if (bFlag)
                {
                    Reporting.getLogger().log(LogType.PASS,
                            "'" + descriptionMap.get(elementNameKey) + "' is visible." + descriptionMap.get(desc));
                    return bFlag;
                }
                else
                {
                    Reporting.getLogger().log(LogType.FAIL,
                            "'" + descriptionMap.get(elementNameKey) + "' is not visible" + descriptionMap.get(desc));
                    return bFlag;
                }
            }

        }
        catch (TimeoutException t)
        {
            // A timeout ends with false and no entry, even when toReport is true.
            return false;
        }
        catch (Exception e)
        {
            if (toReport)
            {
                Reporting.getLogger().log(LogType.FAIL,
                        "Exception while locating '" + descriptionMap.get(elementNameKey)
                                + descriptionMap.get(desc),
                        e, getDriver());

            }
            return false;
        }

        return bFlag;
    }

    /**
     * This function is used to wait until element is in-visible
     * @param elementName
     * @param properties
     * @param timeOutInSeconds
     * @param stepDescription
     * @return boolean
     */
    @Override
    public boolean waitUntilElementIsInVisible(String elementName, String properties, long timeOutInSeconds,
            String stepDescription)
    {
        boolean bFlag = false;

        Map<String, String> descriptionMap = getDescription(elementName, stepDescription);

        try
        {
            // verifyElementInvisibility catches its own exceptions, including its wait's timeout,
            // and returns false for them. A slow disappearance therefore takes the FAIL branch
            // here rather than the catch blocks. An element absent from the page counts as
            // invisible too.
            if (verifyElementInvisibility(properties, timeOutInSeconds))
            {
                Reporting.getLogger().log(LogType.PASS,
                        "Element '" + descriptionMap.get(elementNameKey) + "' got invisible in specified time"
                                + descriptionMap.get(desc));
                bFlag = true;
            }
            else
            {
                Reporting.getLogger().log(LogType.FAIL,
                        "Element '" + descriptionMap.get(elementNameKey) + "' did not get invisible in specified time"
                                + descriptionMap.get(desc));

                bFlag = false;
            }
        }
        catch (TimeoutException e)
        {

        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL,
                    "Exception while locating Element '" + descriptionMap.get(elementNameKey)
                            + descriptionMap.get(desc),
                    e, getDriver());
        }
        return bFlag;
    }

    /**
     * This function is used to verify webelement is clickable
     * @param elementName
     * @param properties
     * @param stepDescription
     * @return boolean
     */
    @Override
    public boolean waitUntilElementToBeClickable(String elementName, String properties, String stepDescription)
    {
        boolean bFlag = false;

        Map<String, String> descriptionMap = getDescription(elementName, stepDescription);

        try
        {
            List<WebElement> elements = getWebElementList(properties, null);
            for (WebElement element : elements)
            {
                highlightWebElement(element);
                // This uses the same 40-second clickability wait as click but clicks nothing. The
                // clickable condition already covers visibility, so no separate visibility check
                // runs first.
                WebElement ele = verifyElementClickable(element);
                if (ele != null)
                {
                    bFlag = true;
                    break;
                }
            }
            if (bFlag)
            {
                Reporting.getLogger().log(LogType.PASS,
                        "Element '" + descriptionMap.get(elementNameKey) + "' is clickable" + descriptionMap.get(desc));
            }
            else
                Reporting.getLogger().log(LogType.FAIL,
                        "Element '" + descriptionMap.get(elementNameKey) + "' was not clickable"
                                + descriptionMap.get(desc));
            return bFlag;
        }
        catch (TimeoutException e)
        {

        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL,
                    "Element '" + descriptionMap.get(elementNameKey) + "' was not clickable" + descriptionMap.get(desc),
                    e,
                    getDriver());
        }
        return bFlag;
    }

    /**
     * This function is used to retrieve list of webelement and verify their presence
     * @param elementName
     * @param properties
     * @param stepDescription
     * @return boolean
     */
    @Override
    public boolean areElementsPresent(String elementName, String properties, String stepDescription)
    {
        // There is no try block: getWebElementsList catches its own exceptions, so a failure
        // arrives as null and is reported as not present.
        Map<String, String> descriptionMap = getDescription(elementName, stepDescription);

        // getWebElementsList returns null when nothing was found
        List<WebElement> foundElements = getWebElementsList(elementName, properties, stepDescription);
        if (foundElements != null && foundElements.size() != 0)
        {
            Reporting.getLogger().log(LogType.PASS,
                    "Elements are present for the locator" + descriptionMap.get(elementNameKey) + descriptionMap.get(desc));

            return true;
        }
        else
        {
            Reporting.getLogger().log(LogType.FAIL,
                    "Elements are not present for the locator" + descriptionMap.get(elementNameKey) + descriptionMap.get(desc));

            return false;
        }
    }

    /**
     * This function is used to get the current window handle
     * @param stepDescription
     * @return String
     */
    @Override
    public String getCurrentWindowHandle(String stepDescription)
    {
        Map<String, String> descriptionMap = getDescription(null, stepDescription);
        try
        {
            String windowHandle = null;
            // This is the handle of the window the driver is focused on, which can be an already
            // closed window right after closeWindow or closeCurrentWindow.
            windowHandle = getDriver().getWindowHandle();
            return windowHandle;
        }
        catch (TimeoutException t)
        {
            return null;
        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL,
                    "Exception occured while getting the current window handle" + descriptionMap.get(desc), e,
                    getDriver());

            return null;
        }
    }

    /**
     * This function is get the all-window handles
     * @param stepDescription
     * @return Set<String>
     */
    @Override
    public Set<String> getAllWindowHandles(String stepDescription)
    {
        Map<String, String> descriptionMap = getDescription(null, stepDescription);
        try
        {
            Set<String> windowHandles = null;
            // Returned as a Set; switchToNewWindow and closeWindow pick entries from it by
            // position in its iteration order.
            windowHandles = getDriver().getWindowHandles();
            return windowHandles;
        }
        catch (TimeoutException t)
        {
            return null;
        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL,
                    "Exception occured while getting the all window handle" + descriptionMap.get(desc), e,
                    getDriver());

            return null;
        }
    }

    /**
     * This function is used to switch to a window handle
     * @param elementName
     * @param previousWindowHandle
     * @param stepDescription
     * @return boolean
     */
    @Override
    public boolean switchToWindow(String elementName, String previousWindowHandle, String stepDescription)
    {
        boolean bFlag = false;

        Map<String, String> descriptionMap = getDescription(null, stepDescription);

        try
        {
            // An unknown handle makes switchTo().window throw, and the generic catch reports it.
            WebDriver driver = getDriver().switchTo().window(previousWindowHandle);
            // The switch is confirmed by reading the current handle back. If it differs, bFlag
            // stays false and no FAIL entry is written.
            if (driver != null && this.getCurrentWindowHandle(stepDescription).equals(previousWindowHandle))
            {
                bFlag = true;
                Reporting.getLogger().log(LogType.PASS,
                        "Switched to window with handle '" + previousWindowHandle + "'" + descriptionMap.get(desc));
            }
        }
        catch (TimeoutException e)
        {

        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL,
                    "Exception while switching to window with handle '" + previousWindowHandle + "'"
                            + descriptionMap.get(desc),
                    e, getDriver());
        }
        return bFlag;
    }

    /**
     * This function is used to switch to a new window
     * @param stepDescription
     * @param i
     */
    @Override
    public void switchToNewWindow(String stepDescription, int i)
    {
        Map<String, String> descriptionMap = getDescription(null, stepDescription);
        try
        {
            // If getAllWindowHandles failed and returned null, the NullPointerException on the
            // next line is also reported by the generic catch.
            Set<String> windows = this.getAllWindowHandles(stepDescription);
            // Index i counts positions in the handle set's iteration order after conversion to an
            // array; with two windows, i = 1 picks the second handle in that order. An index out
            // of range raises ArrayIndexOutOfBoundsException, which is reported, and the driver
            // stays where it was.
            this.getDriver().switchTo().window(windows.toArray(new String[windows.size()])[i]);

            Reporting.getLogger().log(LogType.PASS, "Switched to new window" + descriptionMap.get(desc));
        }
        catch (TimeoutException e)
        {
        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL, "Exception occured while switching to new window " +
                    descriptionMap.get(desc), e, getDriver());
        }
    }

    /**
     * This function is used to switch to the window at the given index and close it
     * @param stepDescription
     * @param i
     * @param toReport
     */
    @Override
    public void closeWindow(String stepDescription, int i, boolean toReport)
    {
        Map<String, String> descriptionMap = getDescription(null, stepDescription);
        try
        {
            Set<String> windows = getDriver().getWindowHandles();
            // Switches to the i-th handle and closes that window. The driver stays focused on the
            // closed window, so the caller must switch to a remaining handle, for example with
            // switchToWindow, before any further command.
            getDriver().switchTo().window(windows.toArray(new String[windows.size()])[i]).close();
            if (toReport)
            Reporting.getLogger().log(LogType.PASS, "Closed the window" + descriptionMap.get(desc));
        }
        catch (TimeoutException e)
        {
        }
        catch (Exception e)
        {
            if (toReport)
            Reporting.getLogger().log(LogType.FAIL, "Exception occured while closing the window ", e, getDriver());
        }

    }

    /**
     * This function is used to refresh the web-page
     */
    @Override
    public void refreshPage()
    {
        try
        {
            // Reloads the current document with no readiness wait afterwards; callers that need a
            // loaded page call waitForPageLoad next.
            getDriver().navigate().refresh();
        }
        catch (TimeoutException e)
        {

        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL, "Exception occured while refreshing the page", e, getDriver());
        }
    }

    /**
     * This function is used to navigate to the previous page
     * @param stepDescription
     */
    @Override
    public void navigateToPreviousPage(String stepDescription)
    {
        Map<String, String> descriptionMap = getDescription(null, stepDescription);
        try
        {
            // Acts like the browser's back button; as with refreshPage, nothing waits for the
            // earlier page to finish loading.
            getDriver().navigate().back();
        }
        catch (TimeoutException e)
        {

        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL,
                    "Exception occured while navigating to previous page" + descriptionMap.get(desc), e,
                    getDriver());
        }
    }

    /**
     * This function is used to perform mouse-hover over a web-element
     * 
     * @param elementName
     * @param properties
     * @param stepDescription
     */
    @Override
    public void mouseHover(String elementName, String properties, String stepDescription)
    {
        boolean bFlag = false;

        Map<String, String> descriptionMap = getDescription(elementName, stepDescription);

        try
        {
            List<WebElement> elements = getWebElementList(properties, null);

            for (WebElement element : elements)
            {
                if (!visibilityofWebelement(element))
                    continue;
                highlightWebElement(element);
                Actions action = new Actions(getDriver());
                // moveToElement leaves the pointer over the element's centre, so a hover menu
                // stays open only until the next pointer action moves it away.
                action.moveToElement(element).build().perform();
                bFlag = true;
                break;
            }

            if (bFlag)
            {
                Reporting.getLogger().log(LogType.PASS,
                        "Mouse hover performed on element '" + descriptionMap.get(elementNameKey)
                                + descriptionMap.get(desc));
            }
            else
                Reporting.getLogger().log(LogType.FAIL,
                        "Failed to perform mouse hover on element '" + descriptionMap.get(elementNameKey)
                                + descriptionMap.get(desc));
        }
        catch (TimeoutException e)
        {
        }

        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL,
                    "Exception occured while performing mouse hover operation over element '"
                            + descriptionMap.get(elementNameKey) + descriptionMap.get(desc),
                    e, getDriver());
        }
    }

    /**
     * This function is used to perform mouse-hover over web-element before performing click action
     * @param elementName
     * @param parentProperties
     * @param childProperties
     * @param stepDescription
     */
    @Override
    public void mouseHoverClickChild(String elementName, String parentProperties, String childProperties,
            String stepDescription)
    {
        Map<String, String> descriptionMap = getDescription(elementName, stepDescription);

        try
        {
            boolean bFlag = false;

            // Both lists are resolved before the parent is clicked, so the child elements must
            // already exist in the DOM at that point. They may still be hidden, because their
            // visibility is checked only after the click.
            List<WebElement> parentElements = getWebElementList(parentProperties, null);
            List<WebElement> childElements = getWebElementList(childProperties, null);

            for (WebElement element : parentElements)
            {
                if (!visibilityofWebelement(element))
                    continue;

                highlightWebElement(element);
                // Each visible parent is clicked before its children are tried. The click is
                // repeated for every further visible parent while no child has been clicked.
                element.click();

                for (WebElement childElement : childElements)
                {
                    if (!visibilityofWebelement(childElement))
                        continue;
                    highlightWebElement(childElement);
                    Actions action = new Actions(getDriver());
                    // A single input sequence moves over the parent, then to the child, and
                    // clicks, so the pointer path crosses the parent on its way.
                    action.moveToElement(element).moveToElement(childElement).click().build().perform();
                    bFlag = true;
                    break;
                }
                // Ends the outer loop once a child was clicked; otherwise the next visible parent
                // is clicked and the same child list is tried again. Example: with parents P1 and
                // P2 and a child that shows only after P2's click, there are two parent clicks and
                // one child click.
                if (bFlag)
                    break;

            }

            if (bFlag)
            {
                Reporting.getLogger().log(LogType.PASS,
                        "Mouse hover on element '" + descriptionMap.get(elementNameKey) + "' and clicked child."
                                + descriptionMap.get(desc));
            }
            else
                Reporting.getLogger().log(LogType.FAIL,
                        "Failed to click child after mouse hover on element '" + descriptionMap.get(elementNameKey)
                                + descriptionMap.get(desc));
        }
        catch (TimeoutException e)
        {

        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL,
                    "Exception occured while clicking child element after mouse hover on '"
                            + descriptionMap.get(elementNameKey) + descriptionMap.get(desc),
                    e, getDriver());
        }
    }

    /**
     * This function is used to get page source
     * @param stepDescription
     * @param toReport
     * @return String
     */
    @Override
    public String getPageSource(String stepDescription, boolean toReport)
    {
        String pageSource = null;
        Map<String, String> descriptionMap = getDescription(null, stepDescription);
        try
        {
            // The driver returns the current document as it serializes it, including changes made
            // by scripts since the page loaded.
            pageSource = getDriver().getPageSource();
            // toReport controls both this INFO entry and the exception entry below.
            if (toReport)
            Reporting.getLogger().log(LogType.INFO, "Page source found." + descriptionMap.get(desc));
            return pageSource;
        }
        catch (TimeoutException t)
        {

        }
        catch (Exception e)
        {
            if (toReport)
            Reporting.getLogger().log(LogType.FAIL, "Exception occured while finding the page source"
                    + descriptionMap.get(desc), e, getDriver());

        }
        return null;
    }

    /**
     * This function is used to delete all the cookies
     * @param stepDescription
     */
    @Override
    public void deleteAllCookies(String stepDescription)
    {
        Map<String, String> descriptionMap = getDescription(null, stepDescription);
        try
        {
        	// Only the cookies visible to the current page's domain are removed.
        	getDriver().manage().deleteAllCookies();
        	// Every call ends with a fixed 3.5-second pause; an interrupt during it goes to the
        	// generic catch.
        	Thread.sleep(3500);
        }
        catch (TimeoutException e)
        {
        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL, "Exception occured while deleting the cookies"
                    + descriptionMap.get(desc), e, getDriver());
        }
    }

    /**
     * This function is used to get the current page URL
     * @param stepDescription
     * @return String
     */
    @Override
    public String getCurrentUrl(String stepDescription)
    {
        Map<String, String> descriptionMap = getDescription(null, stepDescription);
        try
        {
            // This is the URL of the top-level page, even while the driver is switched into a
            // frame.
            String currenturl = getDriver().getCurrentUrl();
            return currenturl;
        }
        catch (TimeoutException t)
        {
            return null;
        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL, "Exception occured while getting the current URL" + descriptionMap.get(desc),
                    e, getDriver());

            return null;
        }
    }

    /**
     * This function is used to reset the implicit wait to default
     */
    @Override
    public void resetImplicitWaitToDefault()
    {
        try
        {
            // The wait is set to zero and then to 40 seconds, so the end state is the 40-second
            // default. Every later findElement honours it, including the calls made inside the
            // FluentWaits below.
            nullifyImplicitWait();
            setImplicitWaitToDefault();
        }
        catch (TimeoutException e)
        {
        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL, "Exception occured while reseting implicit wait to default.", e,
                    getDriver());
        }
    }

    /**
     * This function is used to reset the implicit wait time
     * @param stepDescription
     * @param newWaitTime_InSeconds
     */
    @Override
    public void resetImplicitWait(String stepDescription, int newWaitTime_InSeconds)
    {
        Map<String, String> descriptionMap = getDescription(null, stepDescription);
        try
        {
            nullifyImplicitWait();
            // Afterwards, a findElement for a missing element blocks up to newWaitTime_InSeconds.
            // A value of 0 makes it fail at once, which lets the two-second FluentWaits below time
            // out on schedule.
            setImplicitWait(newWaitTime_InSeconds);
        }
        catch (TimeoutException e)
        {
        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL,
                    "Exception occured while reseting implicit wait to" + newWaitTime_InSeconds + descriptionMap.get(desc),
                    e,
                    getDriver());
        }
    }

    /**
     * This function is used to switch to iframe
     * @param stepDescription
     */
    @Override
    public void switchToIframe(String stepDescription)
    {
        Map<String, String> descriptionMap = getDescription(null, stepDescription);
        try
        {
            // Waits up to 15 seconds for the first iframe in the current context and switches into
            // it. A timeout leaves the context unchanged and writes no entry.
            new WebDriverWait(getDriver(), 15)
                    .until(ExpectedConditions.frameToBeAvailableAndSwitchToIt(By.tagName("iframe")));
        }
        catch (TimeoutException e)
        {
        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL,
                    "Exception occured while switching to iframe" + descriptionMap.get(desc), e, getDriver());
        }
    }

    /**
     * This function is used to switch to the iframe with the given id
     * @param elementName
     * @param iFrameId
     * @param stepDescription
     */
    @Override
    public void switchToIframeById(String elementName, String iFrameId, String stepDescription)
    {
        Map<String, String> descriptionMap = getDescription(elementName, stepDescription);
        try
        {
            // By.id matches the frame element's id attribute. A timeout is silent, and the driver
            // stays in its current context.
            new WebDriverWait(getDriver(), 15)
                    .until(ExpectedConditions.frameToBeAvailableAndSwitchToIt(By.id(iFrameId)));
        }
        catch (TimeoutException e)
        {
        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL,
                    "Exception occured while switching to iframe '" + descriptionMap.get(elementNameKey)
                            + descriptionMap.get(desc),
                    e,
                    getDriver());
        }
    }

    /**
     * This function is used to switch to iframe based on index
     * @param stepDescription
     * @param iframeIndex
     */
    @Override
    public void switchToIframeByIndex(String stepDescription, int iframeIndex)
    {
        Map<String, String> descriptionMap = getDescription(null, stepDescription);
        try
        {
            // The index counts frames of the current context from zero. The returned driver
            // replaces the field; on a timeout, the field and the context stay as they were.
            driver = new WebDriverWait(getDriver(), 15)
                    .until(ExpectedConditions.frameToBeAvailableAndSwitchToIt(iframeIndex));
        }
        catch (TimeoutException e)
        {
        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL,
                    "Exception occured while switching to iframe by index" + descriptionMap.get(desc), e,
                    getDriver());
        }
    }

    /**
     * This function is used to switch to iframe using webelement
     * @param elementName
     * @param properties
     * @param stepDescription
     * @return boolean
     */
    @Override
    public boolean switchToIframe(String elementName, String properties, String stepDescription)
    {
        Map<String, String> descriptionMap = getDescription(elementName, stepDescription);
        boolean bFlag = false;

        try
        {
            List<WebElement> elements = getWebElementList(properties, null);
            for (WebElement element : elements)
            {
                if (!visibilityofWebelement(element))
                {
                    continue;
                }

                // The switch is relative to the current context, so nested frames need one call
                // per level; deselectIframe returns to the top.
                getDriver().switchTo().frame(element);
                bFlag = true;
                break;
            }
            if (bFlag)
            {
                Reporting.getLogger().log(LogType.PASS,
                        "Switched to iframe '" + descriptionMap.get(elementNameKey) + descriptionMap.get(desc));
                return bFlag;
            }
            else
            {
                Reporting.getLogger().log(LogType.FAIL,
                        "Failed to switch to iframe '" + descriptionMap.get(elementNameKey) + descriptionMap.get(desc));
                return bFlag;
            }

        }
        catch (TimeoutException e)
        {

        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL,
                    "Exception occured while switching to iframe '" + descriptionMap.get(elementNameKey)
                            + descriptionMap.get(desc),
                    e, getDriver());

        }
        return bFlag;
    }

    /**
     * This function is used to deselect the current iframe
     * @param stepDescription
     */
    @Override
    public void deselectIframe(String stepDescription)
    {
        Map<String, String> descriptionMap = getDescription(null, stepDescription);
        try
        {
            // defaultContent leaves every nested frame at once and goes back to the top-level
            // document.
            getDriver().switchTo().defaultContent();
            Reporting.getLogger().log(LogType.PASS, "Deselect the ifame");
        }
        catch (TimeoutException e)
        {
        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL, "Exception occured while deselecting the iframe"
                    + descriptionMap.get(desc), e, getDriver());
        }
    }

    /**
     * This function is used to execute javaScript
     * @param stepDescription
     * @param jScript
     */
    @Override
    public void executeJavaScript(String stepDescription, String jScript)
    {
        Map<String, String> descriptionMap = getDescription(null, stepDescription);
        try
        {
            JavascriptExecutor js = ((JavascriptExecutor) getDriver());
            // Runs the script in the current frame's context with no arguments and discards its
            // return value. TimeoutException has no separate catch here, so a script timeout is
            // logged like any other failure.
            js.executeScript(jScript);
        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL,
                    "Exception occured while executing javascript on browser" + descriptionMap.get(desc), e,
                    getDriver());
        }
    }

    /**
     * This function is used to keep thread to sleep for specified amount of time
     * @param enterMiliSeconds
     */
    @Override
    public void waitFor(int enterMiliSeconds)
    {
        try
        {
            // The pause is in milliseconds: 1500 waits one and a half seconds.
            Thread.sleep(enterMiliSeconds);
        }
        catch (InterruptedException e)
        {
            Reporting.getLogger().log(LogType.FAIL,
                    "Exception occured while waiting for " + enterMiliSeconds, e, getDriver());
        }
    }

    /**
     * This function is used to wait for page load
     * @param stepDescription
     */
    @Override
    public void waitForPageLoad(String stepDescription)
    {
        Map<String, String> descriptionMap = getDescription(null, stepDescription);
        try
        {
            // Sets the driver's page-load timeout to 30 seconds for this and every later
            // navigation, including the next launchUrl.
            getDriver().manage().timeouts().pageLoadTimeout(30, TimeUnit.SECONDS);
            // Polls document.readyState for up to 30 seconds until it reads "complete". A timeout
            // raises TimeoutException, which the generic catch below logs as FAIL, so it never
            // reaches callers.
            new WebDriverWait(getDriver(), 30).until(wd ->
                    ((JavascriptExecutor) wd).executeScript("return document.readyState").equals("complete"));
            if (stepDescription != null)
                Reporting.getLogger().log(LogType.INFO, (stepDescription));
        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL,
                    "Exception occured while waiting for page load" + descriptionMap.get(desc), e, getDriver());
        }
    }

    /**
     * This function is used to quit the driver
     */
    @Override
    public void quitDriver()
    {
        try
        {
            // quit ends the whole session and closes every window; this object cannot carry out
            // further steps afterwards.
            getDriver().quit();
            Reporting.getLogger().log(LogType.PASS, "Successfuly quit driver");
        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL, "Exception occured while quitting the driver ", e, getDriver());
        }
    }

    /**
     * This function is used to close the current window of the web-page
     * @param stepDescription
     */
    @Override
    public void closeCurrentWindow(String stepDescription)
    {
        Map<String, String> descriptionMap = getDescription(null, stepDescription);
        try
        {
            // Closes only the focused window. While other windows remain open, the driver must be
            // switched to one of them before the next command.
            getDriver().close();
            if (stepDescription != null)
                Reporting.getLogger().log(LogType.INFO, (stepDescription));
        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL,
                    "Exception occured while closing current window" + descriptionMap.get(desc), e, getDriver());
        }

    }


    /**
     * This function returns the web-element for a particular locator type
     * @param locator
     * @param locatorValue
     * @return WebElement, or null if not found
     */
    private WebElement getWebelement(String locator, String locatorValue)
    {
        try
        {
            // Each lookup gets a fresh FluentWait: 2-second limit polled every 250 ms, so about
            // eight attempts, with not-found, stale and not-visible errors ignored between them.
            FluentWait<WebDriver> driverWait = new FluentWait<WebDriver>(getDriver());

            driverWait.pollingEvery(250, TimeUnit.MILLISECONDS);
            driverWait.withTimeout(2, TimeUnit.SECONDS);

            driverWait.ignoring(NoSuchElementException.class);
            driverWait.ignoring(StaleElementReferenceException.class);
            driverWait.ignoring(ElementNotFoundException.class);
            driverWait.ignoring(ElementNotVisibleException.class);
            // Each attempt calls findElement on the driver, which also honours the implicit wait
            // (40 seconds by default from the constructor). A missing element can therefore block
            // well past the two-second limit. Any failure, including the final TimeoutException,
            // becomes null.
            return findElement(locator, locatorValue, driverWait);
           
        }
        catch (Exception e)
        {
        	return null;
        }
    }

    /**
     * This function returns the web-element for a particular locator type with timeout
     * @param locator
     * @param locatorValue
     * @param timeOutInSeconds
     * @return WebElement, or null if not found within the timeout
     */
    private WebElement getWebelement(String locator, String locatorValue, long timeOutInSeconds)
    {
        try
        {
            FluentWait<WebDriver> driverWait = new FluentWait<WebDriver>(getDriver());

            driverWait.pollingEvery(250, TimeUnit.MILLISECONDS);
            // Polls every 250 ms, like the two-second version, but stops at the limit the caller
            // chooses.
            driverWait.withTimeout(timeOutInSeconds, TimeUnit.SECONDS);

            driverWait.ignoring(NoSuchElementException.class);
            driverWait.ignoring(StaleElementReferenceException.class);
            driverWait.ignoring(ElementNotVisibleException.class);
            driverWait.ignoring(ElementNotFoundException.class);

           return findElement(locator, locatorValue, driverWait);
        }
        catch (TimeoutException e)
        {
            // Only TimeoutException becomes null here. Other exceptions, such as one raised for a
            // malformed XPath, propagate to the caller.
            return null;
        }
    }

    /**
     * Maps the locator name, compared ignoring case, to a By strategy and waits for it with the
     * supplied FluentWait. The branches are separate ifs, but the names are distinct, so at most
     * one runs. An unrecognized name such as "partialLinkText" returns null without waiting.
     */
    private WebElement findElement(String locator, final String locatorValue, FluentWait<WebDriver> driverWait)
    {
        WebElement element = null;

        try
        {
            if (locator.equalsIgnoreCase("id"))
            {
            	Function<WebDriver, WebElement> waitForElement
                = new Function<WebDriver, WebElement>()
                {
                    @Override
                    public WebElement apply(WebDriver driverWait)
                    {
                        // The function's argument is not used; the lookup goes through
                        // getDriver(). The wait ignores the NoSuchElementException raised here, so
                        // polling continues until the element appears or the limit passes.
                        return getDriver().findElement(By.id(locatorValue));
                    }
                };
                // until returns as soon as findElement hands back an element.
                element = driverWait.until(waitForElement);
            }
            if (locator.equalsIgnoreCase("xpath"))
            {
            	Function<WebDriver, WebElement> waitForElement
                = new Function<WebDriver, WebElement>()
                {
                    @Override
                    public WebElement apply(WebDriver driverWait)
                    {
                        return getDriver().findElement(By.xpath(locatorValue));
                    }
                };
                element = driverWait.until(waitForElement);
            }
            if (locator.equalsIgnoreCase("className"))
            {
            	Function<WebDriver, WebElement> waitForElement
                = new Function<WebDriver, WebElement>()
                {
                    @Override
                    public WebElement apply(WebDriver driverWait)
                    {
                        return getDriver().findElement(By.className(locatorValue));
                    }
                };
                element = driverWait.until(waitForElement);
            }
            if (locator.equalsIgnoreCase("name"))
            {
            	Function<WebDriver, WebElement> waitForElement
                = new Function<WebDriver, WebElement>()
                {
                    @Override
                    public WebElement apply(WebDriver driverWait)
                    {
                        return getDriver().findElement(By.name(locatorValue));
                    }
                };
                element = driverWait.until(waitForElement);
            }
            if (locator.equalsIgnoreCase("tagName"))
            {
            	Function<WebDriver, WebElement> waitForElement
                = new Function<WebDriver, WebElement>()
                {
                    @Override
                    public WebElement apply(WebDriver driverWait)
                    {
                        return getDriver().findElement(By.tagName(locatorValue));
                    }
                };
                element = driverWait.until(waitForElement);
            }
            if (locator.equalsIgnoreCase("css"))
            {
            	Function<WebDriver, WebElement> waitForElement = new Function<WebDriver, WebElement>()
                {
                    @Override
                    public WebElement apply(WebDriver driverWait)
                    {
                        return getDriver().findElement(By.cssSelector(locatorValue));
                    }
                };
                element = driverWait.until(waitForElement);
            }
            if (locator.equalsIgnoreCase("linkText"))
            {
            	Function<WebDriver, WebElement> waitForElement = new Function<WebDriver, WebElement>()
                {
                    @Override
                    public WebElement apply(WebDriver driverWait)
                    {
                        return getDriver().findElement(By.linkText(locatorValue));
                    }
                };
                element = driverWait.until(waitForElement);
            }
            return element;
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * This function is used to verify if the webelement is visible or not (waits up to 2 seconds)
     * @param element
     * @return boolean
     */
    private boolean visibilityofWebelement(WebElement element)
    {
        try
        {
            // The wait polls the element itself rather than the driver. A false from isDisplayed
            // keeps polling and true ends it, within 2 seconds at 250 ms intervals.
            FluentWait<WebElement> _waitForElement = new FluentWait<WebElement>(element);

            _waitForElement.pollingEvery(250, TimeUnit.MILLISECONDS);
            _waitForElement.withTimeout(2, TimeUnit.SECONDS);

            _waitForElement.ignoring(NoSuchElementException.class);
            // Stale errors are ignored, so a reference whose node was replaced polls until the
            // limit and is then reported as not visible.
            _waitForElement.ignoring(StaleElementReferenceException.class);
            _waitForElement.ignoring(ElementNotVisibleException.class);
            _waitForElement.ignoring(ElementNotFoundException.class);

            Function<WebElement, Boolean> elementVisibility

            = new Function<WebElement, Boolean>()
            {
                @Override
                public Boolean apply(WebElement element)
                {
                    return element.isDisplayed();
                }
            };

            return _waitForElement.until(elementVisibility);
        }
        catch (TimeoutException e)
        {
            // not visible within the wait: the caller decides
            return false;
        }
        catch (Exception e)
        {
            // Only unexpected errors, such as a lost session, are written to the log; being hidden
            // is not logged.
            Reporting.getLogger().log(LogType.FAIL, "Exception occured while verifying the visibility of an element ", e, getDriver());
            return false;
        }
    }

    /**
     * This function is used to verify if the web-element is visible or not with timeout
     * @param element
     * @param timeOutInSeconds
     * @return boolean
     */
    private boolean visibilityofWebelement(WebElement element, long timeOutInSeconds)
    {
        try
        {
            FluentWait<WebElement> _waitForElement = new FluentWait<WebElement>(element);

            _waitForElement.pollingEvery(500, TimeUnit.MILLISECONDS);
            _waitForElement.withTimeout(timeOutInSeconds, TimeUnit.SECONDS);

            _waitForElement.ignoring(NoSuchElementException.class);
            _waitForElement.ignoring(StaleElementReferenceException.class);
            _waitForElement.ignoring(ElementNotVisibleException.class);
            _waitForElement.ignoring(ElementNotFoundException.class);

            Function<WebElement, Boolean> elementVisibility

            = new Function<WebElement, Boolean>()
            {
                @Override
                public Boolean apply(WebElement element)
                {
                    return element.isDisplayed();
                }

            };

            return _waitForElement.until(elementVisibility);
        }
        catch (TimeoutException e)
        {
            // not visible within the wait: the caller decides
            return false;
        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL, "Exception occured while verifying the visibility of an element ", e,
                    getDriver());
            return false;
        }
    }

    /**
     * This function is used to verify existance of web-element
     * @param element
     * @param timeOutInSeconds
     * @return boolean
     */
    private boolean existenceofWebelement(WebElement element, long timeOutInSeconds)
    {
        try
        {
            // Works in two stages: a WebDriverWait of a fixed 10 seconds for visibility, then a
            // FluentWait of timeOutInSeconds, polled every 500 ms, that waits for the element to
            // be enabled.
            FluentWait<WebElement> _waitForElement = new FluentWait<WebElement>(element);

            _waitForElement.pollingEvery(500, TimeUnit.MILLISECONDS);
            _waitForElement.withTimeout(timeOutInSeconds, TimeUnit.SECONDS);

            _waitForElement.ignoring(NoSuchElementException.class);
            _waitForElement.ignoring(StaleElementReferenceException.class);
            _waitForElement.ignoring(ElementNotVisibleException.class);
            _waitForElement.ignoring(ElementNotFoundException.class);

            // This function tests isEnabled, so the FluentWait stage checks that the element is
            // enabled, whatever the variable's name says.
            Function<WebElement, Boolean> elementVisibility

            = new Function<WebElement, Boolean>()
            {
                @Override
                public Boolean apply(WebElement element)
                {
                    return element.isEnabled();
                }

            };

            WebDriverWait wait = new WebDriverWait(getDriver(), 10);
            wait.until(ExpectedConditions.visibilityOf(element));

            return _waitForElement.until(elementVisibility);
        }
        catch (Exception e)
        {
            // Any failure, including a timeout in either stage, becomes false with no log entry.
            return false;
        }
    }

    /**
     * This function is used to verify web-element is clickable
     * @param element
     * @return WebElement, or null if not clickable within the wait
     */
    private WebElement verifyElementClickable(WebElement element)
    {
        try
        {
            // elementToBeClickable waits up to 40 seconds for the element to be visible and
            // enabled; it does not check whether another element covers it.
            WebDriverWait wait = new WebDriverWait(getDriver(), 40);

            element = wait.until(ExpectedConditions.elementToBeClickable(element));

            return element;
        }
        catch (TimeoutException e)
        {
            // A timeout gives null, so callers move on to the next candidate. Other errors, such
            // as a lost session, are rethrown to the caller's catch.
            return null;
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * This function is used to verify invisibility of element
     * @param properties
     * @param timeOutInSeconds
     * @return boolean
     */
    private boolean verifyElementInvisibility(String properties, long timeOutInSeconds)
    {
        boolean elem = false;

        try
        {
            // Builds its own map with one value per locator name. For "id~a|id~b", the later "b"
            // replaces "a", whereas getLocatorsMap keeps both.
            Map<String, String> locatorsMap = new HashMap<String, String>();

            String[] locatorValues = properties.split("\\|");

            for (String locator : locatorValues)
            {
                // A segment without "~" throws ArrayIndexOutOfBoundsException, and the catch below
                // turns that into false.
                locatorsMap.put((locator.split("~")[0]).trim(), (locator.split("~")[1]).trim());
            }

            // Every locator name is waited on in turn, each with the full timeout, and elem holds
            // the result of the last one checked. An unrecognized name returns whatever elem holds
            // at that point, which is false if it comes first.
            for (String locator : locatorsMap.keySet())
            {
                WebDriverWait wait = new WebDriverWait(getDriver(), timeOutInSeconds);

                if (locator.equalsIgnoreCase("xpath"))
                {
                    // invisibilityOfElementLocated is satisfied when the element is hidden or
                    // absent. If it is neither by the end of the timeout, the wait throws and the
                    // catch returns false.
                    elem = wait.until(ExpectedConditions.invisibilityOfElementLocated(
                            By.xpath(locatorsMap.get(locator))));
                }
                else if (locator.equalsIgnoreCase("classname"))
                {
                    elem = wait
                            .until(ExpectedConditions.invisibilityOfElementLocated(
                                    By.className(locatorsMap.get(locator))));
                }
                else if (locator.equalsIgnoreCase("name"))
                {
                    elem = wait.until(ExpectedConditions.invisibilityOfElementLocated(
                            By.name(locatorsMap.get(locator))));
                }
                else if (locator.equalsIgnoreCase("id"))
                {
                    elem = wait.until(ExpectedConditions.invisibilityOfElementLocated(
                            By.id(locatorsMap.get(locator))));
                }
                else if (locator.equalsIgnoreCase("css"))
                {
                    elem = wait.until(ExpectedConditions.invisibilityOfElementLocated(
                            By.cssSelector(locatorsMap.get(locator))));
                }
                else if (locator.equalsIgnoreCase("tagname"))
                {
                    elem = wait.until(ExpectedConditions.invisibilityOfElementLocated(
                            By.tagName(locatorsMap.get(locator))));
                }
                else if (locator.equalsIgnoreCase("linkText"))
                {
                    elem = wait.until(ExpectedConditions.invisibilityOfElementLocated(
                            By.linkText(locatorsMap.get(locator))));
                }
                else
                    return elem;
            }
            return elem;
        }
        catch (Exception e)
        {

        }
        return elem;
    }

    /**
     * This function is used to nullify implicit wait to zero seconds
     */
    private void nullifyImplicitWait()
    {
        getDriver().manage().timeouts().implicitlyWait(0, TimeUnit.SECONDS);
    }

    /**
     * This function is used to set the implicit wait
     * @param waitTime_InSeconds
     */
    private void setImplicitWait(int waitTime_InSeconds)
    {
        getDriver().manage().timeouts().implicitlyWait(waitTime_InSeconds, TimeUnit.SECONDS);
    }

    /**
     * This function is used to set implicit wait to default
     */
    private void setImplicitWaitToDefault()
    {
        // The 40-second value that the constructor and resetImplicitWaitToDefault apply.
        int DEFAULT_WAIT_4_PAGE = 40;
        getDriver().manage().timeouts().implicitlyWait(DEFAULT_WAIT_4_PAGE, TimeUnit.SECONDS);
    }

    /*******************************************************************************************
     * Function to get all web elements matching a single locator type and value
     * 
     * @param locator
     * @param locatorValue
     * @return List<WebElement>, or null if the lookup failed
     ********************************************************************************************/
    private List<WebElement> getWebElementsOfElement(String locator, String locatorValue)
    {
        List<WebElement> elements = null;

        // Unlike getWebelement, this wait ignores only not-found and stale errors.
        FluentWait<WebDriver> driverWait = new FluentWait<WebDriver>(getDriver());

        driverWait.pollingEvery(250, TimeUnit.MILLISECONDS);
        driverWait.withTimeout(2, TimeUnit.SECONDS);

        driverWait.ignoring(NoSuchElementException.class);
        driverWait.ignoring(StaleElementReferenceException.class);

        try
        {
            if (locator.equalsIgnoreCase("id"))
            {
            	Function<WebDriver, List<WebElement>> waitForElement
                = new Function<WebDriver, List<WebElement>>()
                {
                    @Override
                    public List<WebElement> apply(WebDriver driverWait)
                    {
                        // findElements returns an empty list instead of throwing, and any non-null
                        // list ends the wait. The FluentWait therefore returns after one attempt,
                        // with an empty list when nothing matches; the driver's implicit wait
                        // still applies inside findElements.
                        return getDriver().findElements(By.id(locatorValue));
                    }
                };
                elements = driverWait.until(waitForElement);
            }
            if (locator.equalsIgnoreCase("xpath"))
            {
            	Function<WebDriver, List<WebElement>> waitForElement
                = new Function<WebDriver, List<WebElement>>()
                {
                    @Override
                    public List<WebElement> apply(WebDriver driverWait)
                    {
                        return getDriver().findElements(By.xpath(locatorValue));

                    }
                };
                elements = driverWait.until(waitForElement);
            }
            if (locator.equalsIgnoreCase("className"))
            {
            	Function<WebDriver, List<WebElement>> waitForElement
                = new Function<WebDriver, List<WebElement>>()
                {
                    @Override
                    public List<WebElement> apply(WebDriver driverWait)
                    {
                        return getDriver().findElements(By.className(locatorValue));
                    }
                };
                elements = driverWait.until(waitForElement);
            }
            if (locator.equalsIgnoreCase("name"))
            {
            	Function<WebDriver, List<WebElement>> waitForElement
                = new Function<WebDriver, List<WebElement>>()
                {
                    @Override
                    public List<WebElement> apply(WebDriver driverWait)
                    {
                        return getDriver().findElements(By.name(locatorValue));
                    }
                };
                elements = driverWait.until(waitForElement);
            }
            if (locator.equalsIgnoreCase("tagName"))
            {
            	Function<WebDriver, List<WebElement>> waitForElement
                = new Function<WebDriver, List<WebElement>>()
                {
                    @Override
                    public List<WebElement> apply(WebDriver driverWait)
                    {
                        return getDriver().findElements(By.tagName(locatorValue));
                    }
                };
                elements = driverWait.until(waitForElement);
            }
            if (locator.equalsIgnoreCase("css"))
            {
            	Function<WebDriver, List<WebElement>> waitForElement = new Function<WebDriver, List<WebElement>>()
                {
                    @Override
                    public List<WebElement> apply(WebDriver driverWait)
                    {
                        return getDriver().findElements(By.cssSelector(locatorValue));
                    }
                };
                elements = driverWait.until(waitForElement);
            }
            if (locator.equalsIgnoreCase("linkText"))
            {
            	Function<WebDriver, List<WebElement>> waitForElement = new Function<WebDriver, List<WebElement>>()
                {
                    @Override
                    public List<WebElement> apply(WebDriver driverWait)
                    {
                        return getDriver().findElements(By.linkText(locatorValue));
                    }
                };
                elements = driverWait.until(waitForElement);
            }
            return elements;
        }
        catch (Exception e)
        {
            // Failures are logged as INFO rather than FAIL and return null; getWebElementsList
            // then reports the problem.
            Reporting.getLogger().log(LogType.INFO," Locator " + locator+ ":" + locatorValue + " not found :");
           return null;
        }
    }

    /*************************************************************************************
     * Function to get web element list; for each locator type the first matching value
     * is used, and the last locator type with a match determines the result
     * 
     * @param elementName
     * @param properties
     * @param stepDescription
     * @return List<WebElement>
     *************************************************************************************/
    @Override
    public List<WebElement> getWebElementsList(String elementName, String properties, String stepDescription)
    {
        Map<String, String> descriptionMap = getDescription(elementName, stepDescription);
        try
        {
            // Starts empty, so a properties string with no matches ends in the FAIL branch.
            List<WebElement> elements = new ArrayList<WebElement>();
            Map<String, List<String>> locatorsMapValues = getLocatorsMap(properties);

            for (String locator : locatorsMapValues.keySet())
            {
                List<String> locatorVal = locatorsMapValues.get(locator);

                for (String locValue : locatorVal)
                {
                    // A single-element probe with the two-second wait decides which value to use.
                    // Only after a hit are all matches fetched, so at most one value per locator
                    // type is expanded.
                    WebElement element = getWebelement(locator, locValue);
                    if (element != null)
                    {
                        // break leaves only the inner loop, so a later locator type that also
                        // matches replaces elements. Example: if id~menu matches three nodes and
                        // xpath~//nav matches one, the result comes from whichever type HashMap
                        // visits last.
                        elements = getWebElementsOfElement(locator, locValue);
                        break;
                    }
                }
            }
            // If getWebElementsOfElement returned null, isEmpty throws a NullPointerException; the
            // catch below logs it and returns null.
            if (elements.isEmpty())
            {
                Reporting.getLogger().log(LogType.FAIL,
                        "Failed to get web element list for locator '" + descriptionMap.get(elementNameKey)
                                + descriptionMap.get(desc));
                return null;
            }
            else
            {
                Reporting.getLogger().log(LogType.PASS,
                        "Web element list for locator '" + descriptionMap.get(elementNameKey) + "' found."
                                + descriptionMap.get(desc));

                return elements;
            }
        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL,
                    "Exception while fetching Web element list for locator '" + descriptionMap.get(elementNameKey) + "'"
                            + descriptionMap.get(desc),
                    e, getDriver());
            return null;
        }
    }

    /**
     * This function is used to get the dropdown visible text
     * @param elementName
     * @param properties
     * @param stepDescription
     * @return String
     */
    @Override
    public String getDropdownSelectedVisibleText(String elementName, String properties, String stepDescription)
    {
        Map<String, String> descriptionMap = getDescription(elementName, stepDescription);
        // Starts as "" and stays so when no visible select is found or nothing is selected; this
        // method does not return null.
        String text = "";
        boolean bFlag = false;
        try
        {
            List<WebElement> elements = getWebElementList(properties, null);
            for (WebElement element : elements)
            {
                if (visibilityofWebelement(element))
                {
                    highlightWebElement(element);
                    Select dropDown = new Select(element);
                    // getAllSelectedOptions lists only selected options, so the isSelected test
                    // normally passes on the first one and its text is taken. For a multi-select,
                    // only that first text is returned.
                    List<WebElement> selectedElements = dropDown.getAllSelectedOptions();

                    for (WebElement elem : selectedElements)
                    {
                        if (elem.isSelected())
                        {
                            text = elem.getText();
                            break;
                        }
                    }
                    bFlag = true;
                    break;
                }
            }
            if (bFlag)
            {
                Reporting.getLogger().log(LogType.PASS,
                        "Dropdown visible text for element '" + descriptionMap.get(elementNameKey) + "' is '" + text + "'"
                                + descriptionMap.get(desc));
                return text;
            }
            else
            {
                Reporting.getLogger().log(LogType.FAIL,
                        "Unable to get Dropdown visible text for element '" + descriptionMap.get(elementNameKey) + "'"
                                + descriptionMap.get(desc));
                return text;
            }
        }

        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL,
                    "Exception occured while finding the dropdown selected visible text for element '"
                            + descriptionMap.get(elementNameKey) + descriptionMap.get(desc),
                    e, getDriver());
        }
        return text;
    }

    /**
     * This function is used to get the options of a drop-down
     * @param elementName
     * @param properties
     * @param stepDescription
     * @return List<String>
     */
    @Override
    public List<String> getDropdownOptions(String elementName, String properties, String stepDescription)
    {
        Map<String, String> descriptionMap = getDescription(elementName, stepDescription);
        boolean bFlag = false;
        List<String> dropDownOptions = new ArrayList<String>();
        try
        {
            List<WebElement> elements = getWebElementList(properties, null);
            for (WebElement element : elements)
            {
                if (visibilityofWebelement(element))
                {
                    highlightWebElement(element);
                    Select dropDown = new Select(element);
                    // getOptions returns every option in document order, selected or not. The
                    // texts are collected in that order, and duplicates are kept.
                    List<WebElement> selectedElements = dropDown.getOptions();

                    for (WebElement elem : selectedElements)
                    {
                        dropDownOptions.add(elem.getText());
                    }
                    bFlag = true;
                    break;
                }
            }
            if (bFlag)
            {
                Reporting.getLogger().log(LogType.PASS,
                        "Dropdown option for dropdown '" + descriptionMap.get(elementNameKey) + "' found"
                                + descriptionMap.get(desc));
                return dropDownOptions;
            }
            else
            {
                Reporting.getLogger().log(LogType.FAIL,
                        "Failed to fetch Dropdown option for dropdown '" + descriptionMap.get(elementNameKey) + "'"
                                + descriptionMap.get(desc));
                // An empty list, not null, when no visible select was found.
                return dropDownOptions;
            }
        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL,
                    "Exception occured while finding the dropdown options"
                            + descriptionMap.get(desc),
                    e,
                    getDriver());
        }
        return dropDownOptions;
    }

    /**
     * This function waits until the page title contains the given text
     * @param stepDescription
     * @param title
     * @return boolean
     */
    @Override
    public boolean verifyTitle(String stepDescription, String title)
    {
        // Nothing is caught here. If the title does not contain the text within 40 seconds,
        // WebDriverWait's TimeoutException reaches the caller, so a normal return is always true.
        // The test is a case-sensitive substring match: the title "Orders - Shop" contains
        // "Orders".
        return new WebDriverWait(getDriver(), 40).until(ExpectedConditions.titleContains(title));
    }

    /**
     * This function is used to get locators from properties list
     * @param properties
     * @return Map<String, List<String>>
     */
    private Map<String, List<String>> getLocatorsMap(String properties)
    {
        Map<String, List<String>> locatorsMapValues = new HashMap<String, List<String>>();
        try
        {
            // Segments are split on "|" and each segment on "~", and names and values are trimmed.
            // Example: "id~user | xpath~//input | id~login" gives id -> [user, login] and xpath ->
            // [//input], with values kept in their original order.
            String[] locatorValues = properties.split("\\|");

            for (String locator : locatorValues)
            {
                // Only the text between the first and second "~" is taken as the value, so a value
                // containing "~" is cut there. A segment with no "~" throws, and the catch returns
                // the entries parsed so far.
                String locatorName = (locator.split("~")[0]).trim();
                String locatorValue = (locator.split("~")[1]).trim();

                // Names keep their case as keys, so "ID" and "id" become separate entries,
                // although findElement treats them alike.
                if (locatorsMapValues.containsKey(locatorName))
                {
                    List<String> locatorNameProperties = locatorsMapValues.get(locatorName);
                    locatorNameProperties.add(locatorValue);
                }
                else
                {
                    List<String> locatorVal = new ArrayList<String>();
                    locatorVal.add(locatorValue);
                    locatorsMapValues.put(locatorName, locatorVal);
                }
            }
            return locatorsMapValues;
        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL, "Exception occured while getting locators from properties", e,
                    getDriver());
        }
        return locatorsMapValues;
    }

    /**
     * This function is used to get attribute css value
     * @param elementName
     * @param properties
     * @param cssAttribute
     * @param stepDescription
     * @return String
     */
    @Override
    public String getCssValue(String elementName, String properties, String cssAttribute, String stepDescription)
    {
        boolean bFlag = false;

        Map<String, String> descriptionMap = getDescription(elementName, stepDescription);
        String value = null;
        try
        {
            List<WebElement> elements = getWebElementList(properties, null);

            for (WebElement element : elements)
            {
                if (visibilityofWebelement(element))
                {
                    highlightWebElement(element);
                    // Returns the browser's computed value for the property, so colours usually
                    // come back in rgb or rgba form whatever the stylesheet wrote.
                    value = element.getCssValue(cssAttribute);
                    bFlag = true;
                    break;
                }
            }
            if (bFlag)
            {
                Reporting.getLogger().log(LogType.PASS,
                        "Css attribute for element '" + descriptionMap.get(elementNameKey) + "' is '" + value
                                + descriptionMap.get(desc));
                return value;
            }
            else
            {
                Reporting.getLogger().log(LogType.FAIL,
                        "Unable to get Css attribute for element '" + descriptionMap.get(elementNameKey)
                                + descriptionMap.get(desc));
                return value;
            }
        }
        catch (TimeoutException t)
        {
            return null;
        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL,
                    "Exception in fetching text from element '" + descriptionMap.get(elementNameKey)
                            + descriptionMap.get(desc),
                    e, getDriver());

            return null;
        }
    }

    /**
     * This web class has no Appium driver, so null is returned.
     */
    @Override
    public AppiumDriver getMobileDriver()
    {
        return null;
    }

    @Override
    public boolean sendKeys(String elementName, String properties, Keys key, String stepDescription)
    {
        boolean bFlag = false;

        Map<String, String> descriptionMap = getDescription(elementName, stepDescription);

        try
        {
            List<WebElement> elements = getWebElementList(properties, null);

            for (WebElement element : elements)
            {
                if (!visibilityofWebelement(element))
                {
                    continue;
                }
                highlightWebElement(element);
                // Sends a single key, such as Keys.ESCAPE, to the first visible candidate without
                // clearing it first.
                element.sendKeys(key);
                bFlag = true;
                break;
            }

            if (!bFlag)
            {
                Reporting.getLogger().log(LogType.FAIL, "Key not pressed on element " + descriptionMap.get("ElementName") + "'"
                        + descriptionMap.get("StepDescription"));
                return bFlag;
            }
            else
            {
                Reporting.getLogger().log(LogType.PASS, "Key successfuly pressed on element '" + descriptionMap.get("ElementName") + "'"
                        + descriptionMap.get("StepDescription"));
                return bFlag;
            }
        }
        catch (TimeoutException e)
        {

        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL, "Exception occured while pressing key for element " + descriptionMap.get("ElementName")
                    + "'" + descriptionMap.get("StepDescription"), e, getDriver());
        }
        return bFlag;
    }

    /**
     * No mobile elements exist for a web driver, so null is returned.
     */
    @Override
    public List<MobileElement> getMobileElementsList(String stepDescription, String properties)
    {
        return null;
    }

    @Override
    public boolean clickUsingJavaScriptExecutors(String elementName, String properties, String stepDescription)
    {
        boolean bFlag = false;

        Map<String, String> descriptionMap = getDescription(elementName, stepDescription);

        try
        {
            List<WebElement> elements = getWebElementList(properties, null);

            // The cast requires a driver that can run scripts; otherwise the ClassCastException
            // goes to the generic catch.
            JavascriptExecutor jsExec = (JavascriptExecutor) getDriver();

            for (WebElement element : elements)
            {
                WebElement ele = verifyElementClickable(element);
                if (ele != null)
                {
                    highlightWebElement(ele);
                    // The DOM click() fires the click event on the element directly, without
                    // pointer movement or hit-testing, so an element lying on top of it does not
                    // take the click.
                    jsExec.executeScript("arguments[0].click();", ele);
                    bFlag = true;
                    break;
                }
            }

            if (bFlag)
            {
                Reporting.getLogger().log(LogType.PASS,
                        "Clicked on '" + descriptionMap.get(elementNameKey) + "'" + descriptionMap.get(desc));
                return bFlag;
            }
            else
            {
                Reporting.getLogger().log(LogType.FAIL,
                        "Failed to click on '" + descriptionMap.get(elementNameKey) + "'" + descriptionMap.get(desc));
                return bFlag;
            }
        }
        catch (TimeoutException e)
        {

        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL,
                    "Exception occured while performing click on '" + descriptionMap.get(elementNameKey) + "'" + descriptionMap.get(desc),
                    e, getDriver());
        }

        return bFlag;
    }

    /**
     * Highlighting of web-elements is currently disabled; this does nothing
     * @param element
     */
    private void highlightWebElement(WebElement element)
    {
    }

    @Override
    public String setPageLoad(String pageName){
    		try{
    		// Measures the most recent page load from the browser's Navigation Timing data and
    		// returns it as a string of seconds.
    		JavascriptExecutor js =(JavascriptExecutor)driver;
    		// start is redirectStart when a redirect happened, otherwise fetchStart. Once
    		// loadEventEnd is set, the seconds are formatted to 3 significant digits and cut to 4
    		// characters. Examples: 1500 ms gives "1.50", 12340 ms gives "12.3", and 500 ms gives
    		// "0.50".
    		String loadTime= (String) js.executeScript("var t = performance.timing; var time; "
    				+ "var start = t.redirectStart == 0 ? t.fetchStart : t.redirectStart; "
    				+ "if (t.loadEventEnd > 0) { time = String(((t.loadEventEnd - start) / 1000).toPrecision(3)).substring(0, 4);}"
    				+ "return  time;");
    		
    		// loadEventEnd stays 0 until the load event finishes. In that case the script returns
    		// undefined, which arrives as null and takes the FAIL branch.
    		if (loadTime != null)
    			 
                Reporting.getLogger().log(LogType.INFO,
                        "Page load time for page:- " + pageName,loadTime,null);
                else
                	 Reporting.getLogger().log(LogType.FAIL,
                             "Unable to get page load time for page:- " + pageName ,loadTime,getDriver());   
                return loadTime;
    		}
    		catch(Exception e)
            {
                Reporting.getLogger().log(LogType.FAIL,
                        "Exception occured while pressing key for element ", e, getDriver());
            }
    		return null;
    
   }
    
    @Override
    public boolean enterTextUsingJavaScriptExecutor(String elementName, String properties, 
    		String textToEnter, String stepDescription)
    {
        boolean bFlag = false;

        Map<String, String> descriptionMap = getDescription(elementName, stepDescription);

        try
        {
            List<WebElement> elements = getWebElementList(properties, null);

           JavascriptExecutor jsExec = (JavascriptExecutor) getDriver();
            
            for (WebElement element : elements)
            {
                if (visibilityofWebelement(element))
                {
                    highlightWebElement(element);
                    // Assigning the value property replaces the whole content without clear() and
                    // without key events, so the page's key, input and change handlers do not run.
                    jsExec.executeScript("arguments[0].value=arguments[1]", element, textToEnter);
                    bFlag = true;
                    break;
                }
            }

            if (!bFlag)
            {
                Reporting.getLogger().log(LogType.FAIL, "Text '" + textToEnter + "' not entered successfuly into '"
                        + descriptionMap.get("ElementName") + "'" + descriptionMap.get("StepDescription"));
                return bFlag;
            }
            else
            {
                Reporting.getLogger().log(LogType.PASS, "Text '" + textToEnter + "' enterd successfuly into '"
                        + descriptionMap.get("ElementName") + "'" + descriptionMap.get("StepDescription"));
                return bFlag;
            }
        }
        catch (TimeoutException e)
        {

        }
        catch (Exception e)
        {
            Reporting.getLogger().log(LogType.FAIL,
                    "Exception occured while entering text : '" + textToEnter + "' into '"
                            + descriptionMap.get("ElementName") + "'" + descriptionMap.get("StepDescription"),
                    e, getDriver());
        }
        return bFlag;
    }

	/**
	 * Pinch is a touch gesture that this web class does not perform; it always returns false.
	 */
	@Override
	public boolean pinch() {
		return false;
	}

	@Override
	public boolean clickOnOffSet(String elementName, String properties,int xAxis,int yAxis, String stepDescription) {
		
		 boolean bFlag = false;

	        Map<String, String> descriptionMap = getDescription(elementName, stepDescription);

	        try
	        {
	            List<WebElement> elements = getWebElementList(properties, null);
	            // A single Actions builder serves the whole loop; only the first clickable
	            // candidate reaches perform().
	            Actions act = new Actions(getDriver());
	            for (WebElement element : elements)
	            {
	                WebElement ele =verifyElementClickable(element);
	                if (ele==null)
	                    continue;

	                highlightWebElement(ele);
	                // Halves are integer divisions, so an odd width such as 201 gives 100.
	                // Measured from the centre, the click lands at (width - xAxis, height - yAxis)
	                // from the top-left corner, so both arguments count inward from the right and
	                // bottom edges. Example: a 200x50 element with xAxis 20 and yAxis 10 gives
	                // offsets (80, 15) and a click 180 px across and 40 px down.
	                int width= ele.getSize().getWidth();
	                int height= ele.getSize().getHeight();
	              
	                // W3C actions take the offset from the element's centre
	                act.moveToElement(ele,width/2-xAxis,height/2-yAxis).click().build().perform();
	                bFlag = true;
	                break;
	            }
	            if (bFlag)
	            {
	                Reporting.getLogger().log(LogType.PASS,
	                        "Clicked on '" + descriptionMap.get(elementNameKey) + "'" + descriptionMap.get(desc));
	                return bFlag;
	            }
	            else
	            {
	                Reporting.getLogger().log(LogType.FAIL,
	                        "Failed to click on '" + descriptionMap.get(elementNameKey) + "'" + descriptionMap.get(desc));
	                return bFlag;
	            }
	        }
	        catch (TimeoutException e)
	        {

	        }
	        catch (Exception e)
	        {
	            Reporting.getLogger().log(LogType.FAIL,
	                    "Exception occured while performing click on '" + descriptionMap.get(elementNameKey) + "'" + descriptionMap.get(desc),
	                    e, getDriver());
	        }

	        return bFlag;
	}
}
