package com.torvaria.itas.framework.webcontrols.webDriverFactory;

import com.torvaria.itas.framework.webcontrols.webDrivers.ItasWebDriver;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;

/**
 * This class helps in creating WebDriver (Chrome) object using WebDriverFactory; chromedriver is taken from the PATH.
 */
class GetChromeDriver implements ItasWebDriver
{
	private WebDriver chromeDriver;

	public WebDriver getWebDriver()
	{
		this.setDriver();
		return chromeDriver;
	}

	private void setDriver()
	{
		if(chromeDriver==null)
		{
			ChromeOptions options = new ChromeOptions();
			options.addArguments("--disable-extensions");
			options.addArguments("--test-type");
			chromeDriver=new ChromeDriver(options);
		}
	}
}
