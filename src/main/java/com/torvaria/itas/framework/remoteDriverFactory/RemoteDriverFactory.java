/*
 * Maps a browser name, ignoring case, to a new remote Firefox, Chrome or IE driver; null or any
 * other name returns null.
 */
package com.torvaria.itas.framework.remoteDriverFactory;

import com.torvaria.itas.framework.webcontrols.webDrivers.ItasRemoteDriver;

public class RemoteDriverFactory {
	
	public ItasRemoteDriver getDriver(String browserName) {
		if(browserName == null){  
			return null;
		}
		
		if(browserName.equalsIgnoreCase("FIREFOX")){
			return new RemoteFirefoxDriver();
			
		} else if(browserName.equalsIgnoreCase("CHROME")){
			return new RemoteChromeDriver();
		} else if(browserName.equalsIgnoreCase("IE")){
			return new RemoteIEDriver();
		}
		
		return null;
	}
}
