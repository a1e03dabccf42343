/*
 * Base for remote mobile drivers: each instance reads the hub host and port from the setup
 * properties and builds the hub URL that subclasses connect to.
 */
package com.torvaria.itas.framework.mobilecontrols.mobileDrivers;

import com.torvaria.itas.framework.utilities.PropFileHandler;

import io.appium.java_client.AppiumDriver;

import java.util.Properties;

public abstract class ItasRemoteMobileDriver {
	PropFileHandler _properties = new PropFileHandler(new Properties());
	public final String HUB_PORT = _properties.readProperty("setup","hubPort");
	public final String HUB_IP = _properties.readProperty("setup", "hubIp");
	public String Mobile_Node = "http://"+HUB_IP+":"+HUB_PORT+"/wd/hub";
	public abstract AppiumDriver getDriver();
}
