package com.torvaria.itas.framework.webcontrols.webDriverFactory;

import com.torvaria.itas.framework.webcontrols.webDrivers.ItasWebDriver;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.firefox.FirefoxDriver;
import org.openqa.selenium.firefox.FirefoxOptions;

/**
 * This class helps in creating WebDriver (Firefox) object using WebDriverFactory; geckodriver is taken from the PATH.
 */
class GetFirefoxDriver implements ItasWebDriver
{
	private WebDriver firefoxDriver;

	public WebDriver getWebDriver()
	{
		this.setDriver();
		return firefoxDriver;
	}

	private void setDriver()
	{
		if(firefoxDriver==null)
			firefoxDriver=new FirefoxDriver(new FirefoxOptions());
	}
}
