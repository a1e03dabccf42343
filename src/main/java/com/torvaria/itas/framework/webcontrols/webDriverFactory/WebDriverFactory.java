/*
 * Turns a browser name into a WebDriver by constructing a new getter object for that browser and
 * returning its driver. The IE and Safari getters cache their driver in an instance field, so
 * nothing is reused between calls here.
 */
package com.torvaria.itas.framework.webcontrols.webDriverFactory;

import com.torvaria.itas.framework.itasControls.ChromeDevices;

import org.openqa.selenium.WebDriver;

public class WebDriverFactory {

	public WebDriver getDriver(String useCaseDevice,String browserName)
	{
		System.out.println("Inside get driver ---> browser name is --> "+browserName);
		// A null name returns null, and so does any name that matches no branch.
		if(browserName==null)
			return null;		
		// Branch order matters: Firefox matches on a substring, so "Firefox 60" works, while
		// chrome and safari need an exact match after lowercasing.
		if(browserName.toLowerCase().contains("ff") ||browserName.toLowerCase().contains("firefox"))
		{			
			return new GetFirefoxDriver().getWebDriver();			
		}

		else if(browserName.toLowerCase().equals("chrome"))
		{
			return new GetChromeDriver().getWebDriver();			
		}
		else if(browserName.toLowerCase().equals("safari"))
		{
			return new GetSafariDriver().getWebDriver();
		}

		else if(browserName.toLowerCase().contains("ie")|browserName.toLowerCase().contains("internetexplorer")|browserName.toLowerCase().contains("internet explorer"))
		{
			// Any name containing "ie" that no earlier branch took ends up here, for example
			// "IE11".
			return new GetIEDriver().getWebDriver();
		}
		else if(browserName.equalsIgnoreCase("CHROMEDEVICE"))
		{
			// Device names are matched as parts of the known device names
			if(ChromeDevices.iPhone4.contains(useCaseDevice))
				useCaseDevice =ChromeDevices.iPhone4;
			else if(ChromeDevices.iPhone5.contains(useCaseDevice))
				useCaseDevice =ChromeDevices.iPhone5;
			else if(ChromeDevices.iPhone6.contains(useCaseDevice))
				useCaseDevice =ChromeDevices.iPhone6;
			else if(ChromeDevices.nexus5.toLowerCase().contains(useCaseDevice.toLowerCase()))
				useCaseDevice = "Nexus 5X";
			else if(ChromeDevices.iPhone6Plus.contains(useCaseDevice))
				useCaseDevice =ChromeDevices.iPhone6Plus;
			// Only the nexus5 check ignores case, and a device name that matches none of the
			// constants is passed on unchanged.
			return new GetChromeDeviceDriver().getWebDriver(useCaseDevice);
		}
		return null;	
	}
}
