/*
 * Lazily opens one remote Chrome session on the inherited Node hub URL and returns that same
 * session on every later getDriver call for this instance.
 */
package com.torvaria.itas.framework.remoteDriverFactory;

import com.torvaria.itas.framework.webcontrols.webDrivers.ItasRemoteDriver;

import java.net.MalformedURLException;
import java.net.URL;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.chrome.ChromeOptions;
import org.openqa.selenium.remote.DesiredCapabilities;
import org.openqa.selenium.remote.RemoteWebDriver;

class RemoteChromeDriver extends ItasRemoteDriver {
	private WebDriver remoteChromeDriver; 
	@Override
	public WebDriver getDriver() {
		setDriver();
		return remoteChromeDriver;
	}
	private void setDriver() {
		try {
			// The null check keeps a single session per instance; screenshots are requested, and
			// Chrome starts with extensions disabled and the test-type flag.
			if(remoteChromeDriver == null){
				DesiredCapabilities chromeCapabilities = DesiredCapabilities.chrome();
				chromeCapabilities.setCapability("takesScreenshot", true);
				ChromeOptions options = new ChromeOptions();
				options.addArguments("--disable-extensions");
				options.addArguments("--test-type");
				chromeCapabilities.setCapability("chromeOptions", options);
				remoteChromeDriver = new RemoteWebDriver(new URL(Node),chromeCapabilities);
			}
		} catch (MalformedURLException e) {
			// A malformed Node URL becomes an unchecked exception.
			throw new WebDriverException(e);
		}
		
	}
}
