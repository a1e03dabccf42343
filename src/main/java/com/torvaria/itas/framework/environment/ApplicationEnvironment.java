package com.torvaria.itas.framework.environment;

import com.torvaria.itas.framework.itasControls.ItasControls;

public class ApplicationEnvironment {

	/*
	 * method to specify the desired platform test in mobile or web
	 */
	
	public String getPlatform(){
		String appType;
		// appName is static and set by ItasControls before each test. Only "CHROMEDEVICE", in any
		// case, counts as mobile. Every other name is web.
		if(ItasControls.appName.equalsIgnoreCase("CHROMEDEVICE")){
			appType = "mobile";
		}else{
			appType = "web";
		}
		return appType;
	}
}
