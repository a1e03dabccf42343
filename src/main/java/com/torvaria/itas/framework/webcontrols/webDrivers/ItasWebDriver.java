/*
 * Contract for getters that create and return a WebDriver.
 */
package com.torvaria.itas.framework.webcontrols.webDrivers;

import org.openqa.selenium.WebDriver;

public interface ItasWebDriver {
	WebDriver getWebDriver();
}
