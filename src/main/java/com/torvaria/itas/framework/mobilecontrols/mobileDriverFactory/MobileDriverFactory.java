/*
 * Picks the Android or iOS driver builder from the mobileDevice setup property, which is read once
 * when the factory is created, and passes the application type and name through. An unset or
 * unrecognized device yields null.
 */
package com.torvaria.itas.framework.mobilecontrols.mobileDriverFactory;

import com.torvaria.itas.framework.mobilecontrols.mobileDrivers.ItasMobileDriver;
import com.torvaria.itas.framework.utilities.PropFileHandler;

import java.util.Properties;

public class MobileDriverFactory {
	 PropFileHandler _properties = new PropFileHandler(new Properties());
	 private String mobileDevice = _properties.readProperty("setup","mobileDevice");
	
	 public ItasMobileDriver getDriver(String applicationType, String applicationName) {
		 System.out.println("Inside get driver ---> device type is --> "+mobileDevice );
	        if (mobileDevice == null)
	            return null;
	        // Matching ignores case; the returned builder has not yet started Appium or opened a
	        // session.
	        if (mobileDevice.equalsIgnoreCase("android")) {
	            return new GetAndroidDriver(applicationType, applicationName);	
	            
	        } else if (mobileDevice.equalsIgnoreCase("ios")) {
	        	return new GetIOSDriver(applicationType, applicationName);
	        }
			
	        else {
	            return null;
	        }
	    }

}
