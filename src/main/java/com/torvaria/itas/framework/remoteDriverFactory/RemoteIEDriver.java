/*
 * Lazily creates one remote Internet Explorer session on the inherited Node hub URL, requesting
 * browser iexplore on Windows, and reuses it on later getDriver calls.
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

class RemoteIEDriver extends ItasRemoteDriver {
	private WebDriver IEDriver;
	@Override
	public WebDriver getDriver() {
		setDriver();
		return IEDriver;
	}
	private void setDriver() {
		try {
			// Only the first call connects; a malformed Node URL is rethrown as an unchecked
			// WebDriverException.
			if(IEDriver == null){
				DesiredCapabilities ieCapabilities = DesiredCapabilities.internetExplorer();
		        ieCapabilities.setBrowserName("iexplore");
		        ieCapabilities.setPlatform(Platform.WINDOWS);
		        IEDriver = new RemoteWebDriver(new URL(Node),ieCapabilities);
			}
		} catch (MalformedURLException e) {
			throw new WebDriverException(e);
		}
		
	}
}
