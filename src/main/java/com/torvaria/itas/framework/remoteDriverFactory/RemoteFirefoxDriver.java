/*
 * Lazily creates one remote Firefox session on the inherited Node hub URL, requesting any
 * platform, and returns that same session on later getDriver calls.
 */
package com.torvaria.itas.framework.remoteDriverFactory;

import com.torvaria.itas.framework.webcontrols.webDrivers.ItasRemoteDriver;

import java.net.MalformedURLException;
import java.net.URL;

import org.openqa.selenium.Platform;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.remote.DesiredCapabilities;
import org.openqa.selenium.remote.RemoteWebDriver;

class RemoteFirefoxDriver extends ItasRemoteDriver {
	private WebDriver remoteFFDriver;
	@Override
	public WebDriver getDriver() {
		setDriver();
		return remoteFFDriver;
	}
	private void setDriver() {
		try {
			// Only the first call builds capabilities and connects; a malformed Node URL is
			// rethrown as an unchecked WebDriverException.
			if(remoteFFDriver == null){
				DesiredCapabilities firefoxCapabilities = DesiredCapabilities.firefox();
		        firefoxCapabilities.setBrowserName("firefox");
		        firefoxCapabilities.setPlatform(Platform.ANY);
				remoteFFDriver = new RemoteWebDriver(new URL(Node),firefoxCapabilities);
			}
		} catch (MalformedURLException e) {
			throw new WebDriverException(e);
		}
		
	}
}
