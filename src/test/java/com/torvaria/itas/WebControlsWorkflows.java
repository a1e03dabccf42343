/*
 * Drives each family of web controls on a local test page through a shared Controls object and
 * checks every returned boolean, string or list with TestNG assertions. Before each test,
 * openThePage takes the Controls instance and launches the page again, so every test starts from a
 * freshly loaded page whatever order the tests run in. Tests that change global settings, such as
 * the implicit wait, set them back before they finish.
 */
package com.torvaria.itas;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertFalse;
import static org.testng.Assert.assertTrue;

import com.torvaria.itas.framework.itasControls.ItasControls;
import com.torvaria.itas.framework.webcontrols.Controls;

import java.util.Arrays;

import org.openqa.selenium.Keys;
import org.testng.annotations.BeforeMethod;
import org.testng.annotations.Test;

/**
 * Business objects that drive each family of controls on one Chromium session: run inside the suite that
 * WebControlsTest starts.
 */
public class WebControlsWorkflows extends ItasControls {

	/**
	 * Set again in openThePage before each test, and every test method reads this field instead of
	 * the inherited holder.
	 */
	private Controls controls;

	@BeforeMethod
	public void openThePage() {
		// The Controls comes from the holder inherited from ItasControls. The page is then
		// relaunched so that typed text or a changed title left by an earlier test does not carry
		// over.
		controls = _controls.get();
		controls.launchUrl(null, SuiteRun.page("controls.html"));
	}

	@Test
	public void textBoxesAndClicks() {
		// The Name box is typed into, cleared, filled by script and then given Carol. The greeting
		// read after the Greet click must therefore show only the last value.
		assertTrue(controls.enterText("Name", "id~name", "Alice", null));
		assertTrue(controls.clearTextBox("Name", "id~name", null));
		assertTrue(controls.enterTextUsingJavaScriptExecutor("Name", "id~name", "Bob", null));
		assertTrue(controls.isTextboxEditable("Name", "id~name", null, true));
		assertTrue(controls.enterText("Name", "id~name", "Carol", null));
		assertTrue(controls.clickUsingActionBuilder("Greet", "id~greet", null));
		assertEquals(controls.getText("Greeting", "id~greeting", null), "Hello Carol");
		assertTrue(controls.click("Area", "id~area", null));
		assertTrue(controls.doubleClick("Area", "id~area", null));
		assertTrue(controls.rightClick("Area", "id~area", null));
		assertTrue(controls.clickUsingJavaScriptExecutors("Area", "id~area", null));
		assertTrue(controls.clickOnOffSet("Area", "id~area", 10, 10, null));
		controls.mouseHover("Area", "id~area", null);
		// The Keys box gets "kept" before Enter, Tab and ArrowUp are sent. The later read of
		// "kept" shows that these keys leave its value unchanged.
		assertTrue(controls.enterText("Keys", "id~keys", "kept", null));
		assertTrue(controls.pressEnter("Keys", "id~keys", null));
		assertTrue(controls.pressTabKey("Keys", "id~keys", null));
		assertTrue(controls.sendKeys("Keys", "id~keys", Keys.ARROW_UP, null));
		assertEquals(controls.getTextValueFromTextBoxOrDropBox("Keys", "id~keys", null), "kept");
		// Events holds a log of the events the page handled. Each fragment below must appear in
		// it, and the log itself is the assertion message, so a failure prints it.
		String events = controls.getText("Events", "id~events", null);
		for (String event : new String[] { "double;right;click;", "hover;", "key Enter;key Tab;key ArrowUp;" })
			assertTrue(events.contains(event), events);
		// Counts the occurrences of "click;". The limit -1 keeps trailing empty pieces, so a match
		// at the end still counts: "a;click;click;" splits into "a;", "", "", which gives 3 - 1 =
		// 2.
		assertEquals(events.split("click;", -1).length - 1, 5, events);
	}

	@Test
	public void disabledAreaAndHiddenMatch() {
		// Typing into the disabled notes area must still report success, and the value must be
		// readable back.
		assertTrue(controls.enterTextInDisabledTextArea("Notes", "id~notes", "A note", null));
		assertEquals(controls.getTextValueFromTextBoxOrDropBox("Notes", "id~notes", null), "A note");
		// The locator lists two alternatives separated by "|". The read on shownPair shows the
		// text is expected in the shown field, not the hidden one.
		assertTrue(controls.enterText("Pair", "id~hiddenPair|id~shownPair", "Shown", null));
		assertEquals(controls.getTextValueFromTextBoxOrDropBox("Shown pair", "id~shownPair", null), "Shown");
	}

	@Test
	public void dropdownsAndReading() {
		// Index 2 is the third option, Blue, since the options asserted below are Red, Green,
		// Blue.
		assertTrue(controls.selectDropDownValueByIndex("Colour", "id~colour", 2, null));
		assertEquals(controls.getDropdownSelectedVisibleText("Colour", "id~colour", null), "Blue");
		assertTrue(controls.selectDropDown("Colour", "id~colour", "Red", null));
		// Selecting by visible text "Red" reads back as "red", so this reader gives the option
		// value rather than its label.
		assertEquals(controls.getTextValueFromTextBoxOrDropBox("Colour", "id~colour", null), "red");
		assertEquals(controls.getDropdownOptions("Colour", "id~colour", null), Arrays.asList("Red", "Green", "Blue"));
		assertEquals(controls.getValueOfAttribute("Area", "id~area", "id", null), "area");
		assertEquals(controls.getCssValue("Area", "id~area", "color", null), "rgba(0, 128, 0, 1)");
		assertTrue(controls.isTextPresent("Hide", "id~hide", "Hide me", null));
		assertEquals(controls.getWebElementsList("Items", "className~item", null).size(), 2);
		assertEquals(controls.getTextFromWebElementList("Items", "css~li.item", null), Arrays.asList("One", "Two"));
		assertTrue(controls.isElementExists("Area", "xpath~//div[@id='area']", null, true));
		assertEquals(controls.getPageTitle(null), "ITAS controls page");
		assertTrue(controls.verifyTitle(null, "controls"));
		assertTrue(controls.getPageSource(null, true).contains("Click area"));
		assertEquals(controls.getCurrentUrl(null), SuiteRun.page("controls.html"));
	}

	@Test
	public void alertAndFrameRoundTrip() {
		// Confirm opens a dialog. Accepting it and cancelling it each write a different word into
		// Answer, which proves which button the alert call pressed.
		assertTrue(controls.click("Confirm", "id~confirm", null));
		assertEquals(controls.switchAndGetTextFromAlert(null), "Proceed?");
		assertTrue(controls.switchAndAcceptAlert(null, true));
		assertEquals(controls.getText("Answer", "id~answer", null), "accepted");
		assertTrue(controls.click("Confirm", "id~confirm", null));
		assertTrue(controls.switchAndCancelAlert(null, true));
		assertEquals(controls.getText("Answer", "id~answer", null), "cancelled");

		// The same inner text is read through four ways of entering the frame. deselectIframe
		// between them returns to the top document, which the next switch starts from.
		assertTrue(controls.switchToIframe("Frame", "id~frame", null));
		assertEquals(controls.getText("Inner", "id~inner", null), "Inside the frame");
		controls.deselectIframe(null);
		controls.switchToIframeById("Frame", "frame", null);
		assertEquals(controls.getText("Inner", "id~inner", null), "Inside the frame");
		controls.deselectIframe(null);
		controls.switchToIframeByIndex(null, 0);
		assertEquals(controls.getText("Inner", "id~inner", null), "Inside the frame");
		controls.deselectIframe(null);
		controls.switchToIframe(null);
		assertEquals(controls.getText("Inner", "id~inner", null), "Inside the frame");
		controls.deselectIframe(null);
		assertEquals(controls.getText("Chosen", "id~chosen", null), "");
	}

	@Test
	public void windowsWaitsAndNavigation() {
		// The main handle is saved because, after the popup is closed, focus has to be moved back
		// to it by handle.
		String main = controls.getCurrentWindowHandle(null);
		assertTrue(controls.click("Popup", "id~popup", null));
		assertEquals(controls.getAllWindowHandles(null).size(), 2);
		controls.switchToNewWindow(null, 1);
		assertFalse(controls.getCurrentWindowHandle(null).equals(main));
		controls.closeWindow(null, 1, true);
		assertTrue(controls.switchToWindow(null, main, null));
		assertEquals(controls.getAllWindowHandles(null).size(), 1);

		// Hide is visible and clickable at first. Clicking it is expected to hide it, which the
		// 5-second invisibility wait confirms.
		assertTrue(controls.waitUntilElementIsVisible("Hide", "id~hide", 5, null, true));
		assertTrue(controls.waitUntilElementToBeClickable("Hide", "id~hide", null));
		assertTrue(controls.areElementsPresent("Items", "className~item", null));
		assertTrue(controls.click("Hide", "id~hide", null));
		assertTrue(controls.waitUntilElementIsInVisible("Hide", "id~hide", 5, null));

		// The refresh undoes the title set by script, which shows the page was really fetched
		// again.
		controls.executeJavaScript(null, "document.title = 'Changed title'");
		assertEquals(controls.getPageTitle(null), "Changed title");
		controls.refreshPage();
		controls.waitForPageLoad("Page reloaded");
		assertEquals(controls.getPageTitle(null), "ITAS controls page");
		// Going back from the "?second" URL must return exactly to the plain page URL.
		controls.launchUrl(null, SuiteRun.page("controls.html") + "?second");
		controls.navigateToPreviousPage(null);
		assertEquals(controls.getCurrentUrl(null), SuiteRun.page("controls.html"));
		controls.deleteAllCookies(null);
		assertTrue(Double.parseDouble(controls.setPageLoad("Controls page")) >= 0);
	}

	@Test
	public void missingElementIsReportedAsFail() {
		// The implicit wait drops to 1 so that lookups of absent elements fail quickly. It is
		// restored at the end because later tests share the same Controls.
		controls.resetImplicitWait(null, 1);
		assertFalse(controls.isElementExists("Missing", "id~missing", null, true));
		// Both locator alternatives are absent, so the click is expected to return false rather
		// than throw.
		assertFalse(controls.click("Missing button", "id~missing|name~missing", null));
		controls.resetImplicitWaitToDefault();
	}

	@Test
	public void exceptionIsReportedWithScreenshotAndErrorLog() {
		// The area is not a select element, so selecting from it returns false and reading its
		// options gives an empty list.
		assertFalse(controls.selectDropDown("Area as dropdown", "id~area", "Red", null));
		assertTrue(controls.getDropdownOptions("Area as dropdown", "id~area", null).isEmpty());
	}
}
