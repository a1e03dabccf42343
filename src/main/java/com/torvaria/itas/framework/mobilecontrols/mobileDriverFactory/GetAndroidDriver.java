/*
 * Builds an Appium Android driver for either a mobile Chrome session or an installed app, reading
 * device settings from the androidConfig and setup property sections. getDriver picks the web or
 * app path from the application type, and both paths restart a local Appium server before opening
 * a session at Mobile_Node from ItasMobileDriver. On Windows the server runs as a child process
 * whose output a background thread echoes to standard out. On Mac it is started through
 * AppiumDriverLocalService. Every start is preceded by killing node processes by name.
 */
package com.torvaria.itas.framework.mobilecontrols.mobileDriverFactory;

import com.google.common.collect.ImmutableMap;
import com.torvaria.itas.framework.mobilecontrols.mobileDrivers.ItasMobileDriver;
import com.torvaria.itas.framework.utilities.PropFileHandler;

import io.appium.java_client.AppiumDriver;
import io.appium.java_client.android.AndroidDriver;
import io.appium.java_client.service.local.AppiumDriverLocalService;
import io.appium.java_client.service.local.AppiumServiceBuilder;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.remote.DesiredCapabilities;

class GetAndroidDriver extends ItasMobileDriver{
	AndroidDriver  driver;
	private Process appiumProcess;
	private String browser;
	private String appType;
	PropFileHandler _properties = new PropFileHandler(new Properties());
	/**
	 * Compared with REAL_DEVICE alone on the web path but with true or REAL_DEVICE on the app
	 * path, so the value true selects a real device only for apps.
	 */
	String realDevice = _properties.readProperty("androidConfig","RealDevice");
	String ANDROID_HOME = _properties.readProperty("setup","ANDROID_HOME");
	String APPIUM_HOME = _properties.readProperty("setup","APPIUM_HOME");
	
	/**
	 * Only stores the arguments; no server or session starts until getDriver is called.
	 */
	public GetAndroidDriver(String applicationType, String applicationName) {
		
		appType = applicationType;
		browser =applicationName;
	}
	
	 /**
	  * Each call starts a fresh server and session and replaces the driver field; any type other
	  * than app, in any case, takes the Chrome path, which sets browserName to chrome whatever
	  * browser name was passed.
	  */
	 public AppiumDriver getDriver(){
		 if(!appType.equalsIgnoreCase("app"))
				setAndroidWebDriver(browser);
		 else
			 setAndroidAppDriver();
			return driver;
		}
	 
	
	 private void setAndroidWebDriver(String browser) {

			try {
				
				// Restarting Appium first kills node processes, so any other node program on this
				// machine stops as well.
				startAppium();
				String deviceName = _properties.readProperty("androidConfig","DeviceName");
				String avdDevice = _properties.readProperty("androidConfig","AVD");
				String version = _properties.readProperty("androidConfig","Version");
				_properties.readProperty("androidConfig","Platform");
				DesiredCapabilities capabilities = DesiredCapabilities.chrome();

					capabilities.setCapability("newCommandTimeout", 20);
					capabilities.setCapability("acceptSslCerts",true);
				capabilities.setCapability( "browserName", "chrome");
				capabilities.setCapability("platformName","Android");
				capabilities.setCapability("deviceName",deviceName);
								capabilities.setCapability("platform","Android");
				capabilities.setCapability("version",version);
				capabilities.setCapability("device","Android");
				
				capabilities.setCapability("deviceName",deviceName);
				// Emulator runs add the avd capability so Appium boots that virtual device; with
				// REAL_DEVICE the device is found by deviceName alone.
				if(!realDevice.equalsIgnoreCase("REAL_DEVICE")){
					capabilities.setCapability("avd",avdDevice);	
				}
				// Set the driver objects for the mobile devices
				
					driver = new AndroidDriver(new URL(Mobile_Node), capabilities);	
				
			} catch (MalformedURLException e) {
				// A malformed Mobile_Node address is rethrown unchecked as WebDriverException.
				throw new WebDriverException(e);
			}
		}
	 
	/**
	 * This method use for setting Android app driver
	 */
	private void setAndroidAppDriver() {
		String MOB_AND_AVD = "", MOB_AND_DEVICE_ID = "";
		String Version = _properties.readProperty("androidConfig","Version");
		String applicationPath = _properties.readProperty("androidConfig","Application_Path");
		String applicationName = _properties.readProperty("androidConfig","Application_Name");
		
		startAppium();

		try {
			File appDir = new File(applicationPath);
			// The app file is Application_Name inside the Application_Path directory, and its
			// absolute path becomes the app capability.
			File app = new File(appDir, applicationName);

			DesiredCapabilities capabilities = DesiredCapabilities.android();
			
			capabilities.setCapability("device", "Android");
			capabilities.setCapability("deviceReadyTimeout","120");
			capabilities.setVersion(Version);
			
			// Real devices launch the app by package and activity, while emulators are chosen by
			// AVD name and DeviceID.
			if (realDevice.equalsIgnoreCase("true") || realDevice.equalsIgnoreCase("REAL_DEVICE")) {
				String app_Package = _properties.readProperty("androidConfig","APP_Package");
				String app_Activity = _properties.readProperty("androidConfig","APP_Activity");
				String deviceName = _properties.readProperty("androidConfig","DeviceName");
				
				capabilities.setCapability("platformName", "Android");
				capabilities.setCapability("deviceName", deviceName);
				capabilities.setCapability("browserName", "Android");
				
				capabilities.setCapability("appPackage", app_Package);
				capabilities.setCapability("appActivity", app_Activity);
			}else{
				MOB_AND_AVD = _properties.readProperty("androidConfig","AVD");
				MOB_AND_DEVICE_ID = _properties.readProperty("androidConfig","DeviceID");
				capabilities.setCapability("platformName", "Android");
				capabilities.setCapability("avd", MOB_AND_AVD);
				capabilities.setCapability("device ID", MOB_AND_DEVICE_ID);
			}
			capabilities.setCapability("app", app.getAbsolutePath());

			driver = new AndroidDriver(new URL(Mobile_Node), capabilities);

		} catch (MalformedURLException e) {
			throw new WebDriverException(e);
		}

	}
	
	
	/**
	 * This method use for starting appium server
	 */
	private void startAppium() {
		// Clearing appiumProcess after the kill guarantees that the Windows retry loop launches at
		// least once.
		stopAppiumServer();
		appiumProcess = null;
		try {
			
			// Systems that are neither Mac nor Windows start no server; exceptions are printed and
			// swallowed, so session creation is still attempted afterward.
			if(GetIOSDriver.OsUtils.isMac())
				startAppiumForMac();
			else if(GetIOSDriver.OsUtils.isWindows())
				startAppiumForWindows();

				
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * This method use for Starting appium server from windows machine
	 */
	private void startAppiumForWindows() {
		try {
			Runtime runtime = Runtime.getRuntime();
			int count = 0;
			// Retries while no process handle exists, for up to six passes with count 0 through 5;
			// a successful exec ends the loop after one pass.
			while ((appiumProcess == null) && count <= 5) {
				System.out.println("Appium home is : "+APPIUM_HOME);
				// Uses APPIUM_HOME with MOBILE_IP and MOBILE_PORT_NO from ItasMobileDriver; with
				// APPIUM_HOME set to C:/tools the command starts with
				// C:/tools/node_modules/.bin/appium.cmd.
				String cmd = APPIUM_HOME+"/node_modules/.bin/appium.cmd --address "+MOBILE_IP+" --port "+MOBILE_PORT_NO;
				System.out.println("appium command is : "+cmd);
				appiumProcess = runtime.exec(cmd);

				count++;
				// Waits five seconds after each launch so the server can come up before the
				// session request.
				Thread.sleep(5000);
			}
			
			// Output reading begins only after the loop, once appiumProcess holds the started
			// process.
			dumpAppiumLogsToSysOut();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * This method use for read mobile logs and print on console
	 */
	private void dumpAppiumLogsToSysOut() {
		
		// A new lock is made on each call, and the reader thread holds it in read mode until the
		// process output ends.
		ReadWriteLock rwlock = new ReentrantReadWriteLock();
		// The reader thread runs until Appium closes its standard output, so it lives as long as
		// the server.
		new Thread("Read Appium logs") {
			public void run() {
				InputStream inputStream = appiumProcess.getInputStream();
				BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
				String strLine;
				try {
					synchronized(rwlock) {
						rwlock.readLock().lock();
					while ((strLine = bufferedReader.readLine()) != null) {
						
						// Lines containing the m: marker are cut to the text after it and lose a
						// [debug] tag, so xm: [debug] Session created prints Session created.
						if (strLine.contains("m: ")) {
							strLine = strLine.substring(strLine.indexOf("m: "));
							strLine = strLine.replace("m: ", "");
							strLine = strLine.replace("[debug] ", "");
							System.out.println(strLine);
						} else {
							System.out.println(strLine);
						}
					}
							}
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					rwlock.readLock().unlock();
				}
			}
		}.start();
}
	
	/**
	 * This method use for stoping appium server
	 */
	public static void stopAppiumServer() {
		try {
			// Any system that is not Mac is treated as Windows here, and command failures are
			// printed and ignored.
			if(GetIOSDriver.OsUtils.isMac())
				Runtime.getRuntime().exec("killall node");
			else 
				Runtime.getRuntime().exec("taskkill /F /IM node.exe");
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * This method use for starting appium server from mac box
	 */
	public void startAppiumForMac(){

		try {
			String appiumNodePath = _properties.readProperty("setup","nodeJsPath");
			String appiumJsPath = _properties.readProperty("setup","appiumJsPath");
			
			// Binds the service to MOBILE_IP and MOBILE_PORT_NO with the configured node
			// executable and Appium script, passing ANDROID_HOME into its environment; the service
			// object is held only locally, so shutdown relies on stopAppiumServer killing node.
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
	
	
}
