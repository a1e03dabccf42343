/*
 * Creates an Android Appium session on the configured hub, choosing browser or native-app
 * capabilities from the application type given at construction. getDriver picks a capability
 * builder, and both builders end in setDriver, which opens the session at the inherited hub URL
 * and stores it in androidDriver.
 */
package com.torvaria.itas.framework.mobilecontrols.remoteMobileDriverFactory;

import com.torvaria.itas.framework.mobilecontrols.mobileDrivers.ItasRemoteMobileDriver;

import io.appium.java_client.AppiumDriver;
import io.appium.java_client.android.AndroidDriver;

import java.net.MalformedURLException;
import java.net.URL;

import org.openqa.selenium.Platform;
import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.chrome.ChromeOptions;
import org.openqa.selenium.remote.DesiredCapabilities;

class RemoteAndroidDriver extends ItasRemoteMobileDriver {
	private String  browser, appType;
	
	/**
	 * Holds the last session opened; each getDriver call with type web or app opens a new one and
	 * overwrites it.
	 */
	private AppiumDriver androidDriver;
	public RemoteAndroidDriver(String applicationType,String applicationName) {
		this.browser = applicationName;
		this.appType = applicationType;
	}
	@Override
	public AppiumDriver getDriver() {
		// Types are matched ignoring case; any type other than web or app builds nothing, so the
		// current field value is returned, which is null before any session exists.
		if( appType.equalsIgnoreCase("web") ){
			setRemoteAndroidWebDriver(browser);
		}else if( appType.equalsIgnoreCase("app") ){
			setRemoteAndroidAppDriver();
		}
		return androidDriver;
	}
	private void setRemoteAndroidAppDriver() {
		DesiredCapabilities capabilities = DesiredCapabilities.android();
		capabilities.setPlatform(Platform.ANDROID);
		capabilities.setCapability("platformName", "Android");
		capabilities.setCapability("browserName", "Android");
		setDriver(capabilities);
	}
	private void setRemoteAndroidWebDriver(String browser) {
		DesiredCapabilities capabilities = DesiredCapabilities.chrome();
		// Only a browser name matching Chrome, in any case, gets the Chrome package options; any
		// other name requests the Browser app instead.
		if( browser.equalsIgnoreCase("Chrome") ){
			ChromeOptions chromeoptions = new ChromeOptions();
			chromeoptions.setExperimentalOption("androidPackage", "com.android.chrome");
			capabilities.setCapability("chromeOptions", chromeoptions);

			capabilities.setCapability("browserName", "chrome");
			capabilities.setCapability("app", "Chrome");
		}else{
			capabilities.setCapability("app", "Browser");
		}
		
		capabilities.setCapability("platform", "WINDOWS");
		capabilities.setCapability("version", "android");
		capabilities.setCapability("device", "Android");
		setDriver(capabilities);
	}
	private void setDriver(DesiredCapabilities capabilities) {
		try {
			androidDriver = new AndroidDriver(new URL(Mobile_Node), capabilities);
		} catch (MalformedURLException e) {
			// The checked URL error is rethrown unchecked so getDriver needs no throws clause.
			throw new WebDriverException(e);
		}
	}
}
