/*
 * Base for remote drivers: reads the hub IP and port from the "setup" properties and builds the
 * grid hub URL.
 */
package com.torvaria.itas.framework.webcontrols.webDrivers;

import com.torvaria.itas.framework.utilities.PropFileHandler;

import java.util.Properties;

import org.openqa.selenium.WebDriver;

public abstract class ItasRemoteDriver {

	PropFileHandler _properties = new PropFileHandler(new Properties());
	public final String GRID_PORT_NO=_properties.readProperty("setup","hubPort");
	public final String Grid_IP=_properties.readProperty("setup","hubIp");


	public String Node="http://"+Grid_IP+":"+GRID_PORT_NO+"/wd/hub";

	public abstract WebDriver getDriver();
}
