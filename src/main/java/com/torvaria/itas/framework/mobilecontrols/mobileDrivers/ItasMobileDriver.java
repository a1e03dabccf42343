/*
 * Base for local mobile drivers: each instance reads the mobile node host and port from the setup
 * properties and builds the hub URL that subclasses connect to.
 */
package com.torvaria.itas.framework.mobilecontrols.mobileDrivers;

import com.torvaria.itas.framework.utilities.PropFileHandler;

import io.appium.java_client.AppiumDriver;

import java.util.Properties;

public abstract class ItasMobileDriver {
	PropFileHandler _properties = new PropFileHandler(new Properties());
	public final String MOBILE_PORT_NO = _properties.readProperty("setup","mobilePort");
	public final String MOBILE_IP = _properties.readProperty("setup", "mobileNode");
	public String Mobile_Node = "http://"+MOBILE_IP+":"+MOBILE_PORT_NO+"/wd/hub";
	public abstract AppiumDriver getDriver();
	
}
