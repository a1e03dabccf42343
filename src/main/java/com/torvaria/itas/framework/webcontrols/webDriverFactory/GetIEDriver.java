/*
 * Builds an Internet Explorer WebDriver lazily and hands it out through the ItasWebDriver
 * contract. getWebDriver calls setDriver, which creates the driver only while the field is still
 * null, so repeated calls on one instance return the same driver.
 */
package com.torvaria.itas.framework.webcontrols.webDriverFactory;

import com.torvaria.itas.framework.webcontrols.webDrivers.ItasWebDriver;

import java.io.File;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.ie.InternetExplorerDriver;
import org.openqa.selenium.remote.CapabilityType;
import org.openqa.selenium.remote.DesiredCapabilities;

class GetIEDriver implements ItasWebDriver 
{
	private  WebDriver IEDriver;

	public WebDriver getWebDriver()
	{
		this.setDriver();
		return IEDriver;
	}

	private void setDriver()
	{
		if(IEDriver==null)
		{
			DesiredCapabilities capabilities = new DesiredCapabilities();
			
			try 
			{
				capabilities.setJavascriptEnabled(true);
				capabilities.setCapability(CapabilityType.ACCEPT_SSL_CERTS, true);
				capabilities.setCapability(InternetExplorerDriver.INTRODUCE_FLAKINESS_BY_IGNORING_SECURITY_DOMAINS, true);
				capabilities.setCapability("ignoreProtectedModeSettings", true);  
				capabilities.setJavascriptEnabled(true);  
				
				capabilities.setCapability(InternetExplorerDriver.REQUIRE_WINDOW_FOCUS, true);
				// The relative path resolves against the JVM's working directory, so the server
				// executable is found only when running from the project root.
				File file = new File("src\\main\\resources\\executors\\drivers\\IEDriverServer.exe");
				// This property must be set before the InternetExplorerDriver is constructed,
				// because the driver reads it to find the server executable.
				System.setProperty("webdriver.ie.driver", file.getAbsolutePath());
				IEDriver=new InternetExplorerDriver(capabilities);	
			} 
			catch (Exception e) 
			{
				throw e;
			}
		}	
	}
}
