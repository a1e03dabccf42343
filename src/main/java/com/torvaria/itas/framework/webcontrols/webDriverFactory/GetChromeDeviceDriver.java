/*
 * Builds one ChromeDriver that emulates a named mobile device on first use and returns that same
 * instance on every later call.
 */
package com.torvaria.itas.framework.webcontrols.webDriverFactory;

import java.util.HashMap;
import java.util.Map;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;

/**
 * This class helps in creating WebDriver (Chrome emulating a mobile device) object using WebDriverFactory.
 */
class GetChromeDeviceDriver
{
	private WebDriver chromeDeviceDriver;

	public WebDriver getWebDriver(String deviceName)
	{
		this.setDriver(deviceName);
		return chromeDeviceDriver;
	}

	private void setDriver(String deviceName)
	{
		// Once a driver exists, the deviceName passed to later calls is ignored.
		if(chromeDeviceDriver==null)
		{
			Map<String, String> mobileEmulation = new HashMap<String, String>();
			mobileEmulation.put("deviceName", deviceName);
			ChromeOptions options = new ChromeOptions();
			options.addArguments("--disable-extensions");
			options.addArguments("--test-type");
			// The mobileEmulation map carries the device name under "deviceName", which Chrome
			// uses to pick the device it emulates.
			options.setExperimentalOption("mobileEmulation", mobileEmulation);
			chromeDeviceDriver=new ChromeDriver(options);
		}
	}
}
