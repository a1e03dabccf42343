/*
 * Lazily creates a Safari WebDriver, but only when the OS name is exactly "Mac OS X" (ignoring
 * case).
 */
package com.torvaria.itas.framework.webcontrols.webDriverFactory;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.remote.DesiredCapabilities;
import org.openqa.selenium.safari.SafariDriver;

/**
 * This class helps in creating WebDriver (Safari) object using WebDriverFactory.
 */
public class GetSafariDriver {

	private  WebDriver safariDriver;

	public GetSafariDriver(){

	}

	public WebDriver getWebDriver()
	{
		this.setDriver();
		return safariDriver;
	}

	private void setDriver(){

		// On any other OS the field stays null, so getWebDriver returns null instead of throwing.
		if(safariDriver==null)
		{
			// Verify for OS
			if(System.getProperty("os.name").equalsIgnoreCase("Mac OS X"))
			{
				DesiredCapabilities safariCapabilities = DesiredCapabilities.safari();
				safariCapabilities.setJavascriptEnabled(true);
				safariDriver=new SafariDriver(safariCapabilities);
			}
		}
	}
}
