/*
 * Chooses the remote mobile driver from the mobileDevice setup property, read once when the
 * factory is created, and passes the application type and name through to it.
 */
package com.torvaria.itas.framework.mobilecontrols.remoteMobileDriverFactory;

import com.torvaria.itas.framework.mobilecontrols.mobileDrivers.ItasRemoteMobileDriver;
import com.torvaria.itas.framework.utilities.PropFileHandler;

import java.util.Properties;

public class RemoteMobileDriverFactory {
	PropFileHandler _properties = new PropFileHandler(new Properties());
	private String mobileDevice = _properties.readProperty("setup","mobileDevice");
	public ItasRemoteMobileDriver getDriver(String applicationType,String applicationName) {
		System.out.println("Inside get driver ---> browser type is --> " + applicationName);
		// A missing property, or a device other than android or ios (matched ignoring case),
		// yields null, so callers must check the result.
		if(mobileDevice == null){ 
			return null;
		}
		
		if(mobileDevice.equalsIgnoreCase("android")){
			return new RemoteAndroidDriver(applicationType,applicationName);
			
		} else if(mobileDevice.equalsIgnoreCase("ios")){
			return new RemoteIOSDriver(applicationName);
		}
		
		return null;
	}
}
