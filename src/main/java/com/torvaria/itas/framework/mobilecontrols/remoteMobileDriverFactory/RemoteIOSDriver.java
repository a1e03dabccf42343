package com.torvaria.itas.framework.mobilecontrols.remoteMobileDriverFactory;

import com.torvaria.itas.framework.mobilecontrols.mobileDrivers.ItasRemoteMobileDriver;

import io.appium.java_client.AppiumDriver;

class RemoteIOSDriver extends ItasRemoteMobileDriver {
	private String  browser;
	private AppiumDriver androidDriver;
	public RemoteIOSDriver(String browser) {
		this.browser = browser;
	}
	@Override
	public AppiumDriver getDriver() {
		
		return null;
	}
}
