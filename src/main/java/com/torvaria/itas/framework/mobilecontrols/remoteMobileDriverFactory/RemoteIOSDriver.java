/*
 * Opens an iOS Appium session on the configured hub for the browser name given at construction,
 * building the capabilities and the session anew on every getDriver call.
 */
package com.torvaria.itas.framework.mobilecontrols.remoteMobileDriverFactory;

import com.torvaria.itas.framework.mobilecontrols.mobileDrivers.ItasRemoteMobileDriver;

import io.appium.java_client.AppiumDriver;
import io.appium.java_client.ios.IOSDriver;

import java.net.MalformedURLException;
import java.net.URL;

import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.remote.DesiredCapabilities;

class RemoteIOSDriver extends ItasRemoteMobileDriver {
	private String  browser;
	private AppiumDriver iosDriver;
	public RemoteIOSDriver(String browser) {
		this.browser = browser;
	}
	@Override
	public AppiumDriver getDriver() {
		DesiredCapabilities capabilities = new DesiredCapabilities();
		capabilities.setCapability("browserName", browser);
		capabilities.setCapability("platformName", "iOS");
		capabilities.setCapability("device", "iPhone");
		try {
			// Each call replaces the stored session; a malformed hub URL surfaces as an unchecked
			// WebDriverException.
			iosDriver = new IOSDriver(new URL(Mobile_Node), capabilities);
		} catch (MalformedURLException e) {
			throw new WebDriverException(e);
		}
		return iosDriver;
	}
}
