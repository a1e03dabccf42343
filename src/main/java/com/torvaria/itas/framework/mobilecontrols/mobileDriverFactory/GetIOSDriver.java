/*
 * Builds an Appium iOS driver for either an installed app or a mobile browser session, reading
 * device settings mainly from the iosConfig section. getDriver chooses the path from the
 * application type, and each path restarts the Appium server through startAppiumServer before
 * opening an IOSDriver at Mobile_Node. The nested OsUtils also serves GetAndroidDriver, which uses
 * it to decide how to start and stop servers.
 */
package com.torvaria.itas.framework.mobilecontrols.mobileDriverFactory;

import com.google.common.collect.ImmutableMap;
import com.torvaria.itas.framework.mobilecontrols.mobileDrivers.ItasMobileDriver;
import com.torvaria.itas.framework.utilities.PropFileHandler;

import io.appium.java_client.AppiumDriver;
import io.appium.java_client.ios.IOSDriver;
import io.appium.java_client.service.local.AppiumDriverLocalService;
import io.appium.java_client.service.local.AppiumServiceBuilder;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;

import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.remote.DesiredCapabilities;

class GetIOSDriver extends ItasMobileDriver{
	IOSDriver  driver; 
	private String browser; 
	private String appType;

	PropFileHandler _properties = new PropFileHandler(new Properties());
	String ANDROID_HOME = _properties.readProperty("setup", "ANDROID_HOME");
	String deviceName = _properties.readProperty("iosConfig", "deviceName");
	String devicePlatform = _properties.readProperty("iosConfig", "devicePlatform");
	String deviceUDID = _properties.readProperty("iosConfig", "deviceUDID");
	String appPath = _properties.readProperty("iosConfig", "appPath");
	String appName = _properties.readProperty("iosConfig", "appName");
	/**
	 * Read from androidConfig rather than iosConfig; only REAL_DEVICE, ignoring case, adds the
	 * udid on the web path.
	 */
	String realDevice = _properties.readProperty("androidConfig","RealDevice");
	public GetIOSDriver(String applicationType, String applicationName){
		
		appType = applicationType;
		browser =applicationName;
	}
	
	 /**
	  * Any application type other than app, in any case, takes the web path.
	  */
	 public AppiumDriver getDriver(){
		 if(!appType.equalsIgnoreCase("app"))
				setIosWebDriver(browser);
		 else
			 setDriver();
			return driver;
		}


	private void setDriver() {
		try {
			startAppiumServer();
			DesiredCapabilities desiredCapabilities = new DesiredCapabilities();
			desiredCapabilities.setCapability("deviceName", deviceName);
			desiredCapabilities.setCapability("platformVersion", devicePlatform);
			// Joins appPath and appName with a slash, so /builds and Demo.app give
			// /builds/Demo.app.
			desiredCapabilities.setCapability("app", appPath + "/" + appName);
			// noReset true with fullReset false keeps the installed app and its data between
			// sessions.
			desiredCapabilities.setCapability("noReset", true);
			desiredCapabilities.setCapability("fullReset", false);

			/** Wait for 1/2 hours for a new command */
			desiredCapabilities.setCapability("newCommandTimeout", 60 * 30);

			/** Keep the iOS and Xcode logs out of the output */
			desiredCapabilities.setCapability("showIOSLog", false);
			desiredCapabilities.setCapability("showXcodeLog", false);
			desiredCapabilities.setCapability("udid", deviceUDID);
			driver = new IOSDriver(new URL(Mobile_Node), desiredCapabilities);

		} catch (MalformedURLException e) {
			throw new WebDriverException(e);

		}
	}

	private void setIosWebDriver(String browser) {
		try {
			startAppiumServer();
			// Starts from Chrome capabilities and switches browserName to safari only for the
			// application name safari; the device name and OS version are fixed here rather than
			// read from properties.
			DesiredCapabilities capabilities = DesiredCapabilities.chrome();
			capabilities.setCapability("deviceName","iPhone 6");
			capabilities.setCapability("platformName","iOS");
			capabilities.setCapability("platformVersion","11.2");
			if(browser.equalsIgnoreCase("safari")){
				capabilities.setCapability("browserName", "safari");
			}
			capabilities.setCapability("automationName","XCUITest");
			capabilities.setCapability("clearSystemFiles", true);
			capabilities.setCapability("autoDismissAlerts",true);
			capabilities.setCapability("acceptSslCerts",true);
			if(realDevice.equalsIgnoreCase("REAL_DEVICE")){
				capabilities.setCapability("udid", deviceUDID);
				}
	
			driver  = new IOSDriver(new URL(Mobile_Node), capabilities);
		} catch (MalformedURLException e) {
			throw new WebDriverException(e);
		}
	}


	/**
	 * Caches the os.name system property on first use and matches it by prefix, so Mac OS X counts
	 * as Mac while Linux matches neither check.
	 */
	public static final class OsUtils {

		private static String OS = null;

		public static String getOsName() {

			if (OS == null) {
				OS = System.getProperty("os.name");
			}
			return OS;
		}

		public static boolean isWindows() {
			return getOsName().startsWith("Windows");
		}

		public static boolean isMac() {
			return getOsName().startsWith("Mac");
		}
	}

	/**
	 * Kills node processes, then starts a fresh local service on MOBILE_IP and MOBILE_PORT_NO;
	 * startup errors are printed and swallowed, so the caller still goes on to request a session.
	 */
	public void startAppiumServer() {
		stopAppiumServer();
		try {
			String appiumNodePath = _properties.readProperty("setup","nodeJsPath");
			String appiumJsPath = _properties.readProperty("setup","appiumJsPath");
			
			AppiumDriverLocalService appiumService = AppiumDriverLocalService.buildService(
					new AppiumServiceBuilder().usingPort(Integer.parseInt(MOBILE_PORT_NO))
							.usingDriverExecutable(new File(appiumNodePath))
							.withAppiumJS(new File(appiumJsPath)).withIPAddress(MOBILE_IP)
							.withEnvironment(ImmutableMap.of("ANDROID_HOME", ANDROID_HOME)));
			appiumService.start();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs killall node on Mac and taskkill on node.exe on every other system, matching the
	 * Android builder's stop logic.
	 */
	public static void stopAppiumServer() {
		try {
			if(OsUtils.isMac())
				Runtime.getRuntime().exec("killall node");
			else 
				Runtime.getRuntime().exec("taskkill /F /IM node.exe");
		} catch (Exception e) {
			e.printStackTrace();
		}

	}



}
