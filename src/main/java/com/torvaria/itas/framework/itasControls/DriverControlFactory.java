/*
 * Builds the control library a test drives, choosing web or mobile controls from the use-case type
 * and a local or grid driver from the testingPlatform setup property. getControlLibrary dispatches
 * to getWebControlsLibrary or getMobileControls, and each of those wraps a driver from the
 * matching factory in a Controls implementation. The platform value is read once, when the factory
 * instance is created, and both builders consult it.
 */
package com.torvaria.itas.framework.itasControls;

import com.torvaria.itas.framework.mobilecontrols.mobileControlsLibrary.MobileControlObjects;
import com.torvaria.itas.framework.mobilecontrols.mobileDriverFactory.MobileDriverFactory;
import com.torvaria.itas.framework.mobilecontrols.remoteMobileDriverFactory.RemoteMobileDriverFactory;
import com.torvaria.itas.framework.remoteDriverFactory.RemoteDriverFactory;
import com.torvaria.itas.framework.utilities.PropFileHandler;
import com.torvaria.itas.framework.webcontrols.Controls;
import com.torvaria.itas.framework.webcontrols.webDriverFactory.WebDriverFactory;
import com.torvaria.itas.framework.webcontrols.webcontrolsLibrary.WebControlObjects;

import java.util.Properties;

public class DriverControlFactory { 

	PropFileHandler _properties = new PropFileHandler(new Properties());
	/**
	 * Only local or grid, in any case, produce controls; any other value makes both builders
	 * return null.
	 */
	private String _platform = _properties.readProperty("setup", "testingPlatform");

	public Controls getControlLibrary(String useCaseType, String useCaseDevice, String applicationType,
			String applicationName) {
		Controls _controls = null;
		// Desktop app cases fall through to the null return, as do use-case types other than
		// desktop or Mobile and desktop cases whose application type is neither app nor web.
		if ((useCaseType.equalsIgnoreCase("desktop") && (applicationType.equalsIgnoreCase("app")))) {
			// no control library for desktop apps
		}else if((useCaseType.equalsIgnoreCase("desktop") && (applicationType.equalsIgnoreCase("web")))){
			return getWebControlsLibrary(useCaseDevice, applicationName);
		}else if(useCaseType.equalsIgnoreCase("Mobile")){
			return getMobileControls(applicationType, applicationName);
			
		}
		return _controls;
	}

	public Controls getWebControlsLibrary(String useCaseDevice, String applicationName) {
		Controls _webControls = null;
		if (_platform.equalsIgnoreCase("local")) {
			_webControls = new WebControlObjects(new WebDriverFactory().getDriver(useCaseDevice, applicationName));
			// The window is maximized right after the driver is created, on both the local and
			// grid paths.
			_webControls.getDriver().manage().window().maximize();

		} else if (_platform.equalsIgnoreCase("grid")) {

			_webControls = new WebControlObjects(new RemoteDriverFactory().getDriver(applicationName).getDriver());
			_webControls.getDriver().manage().window().maximize();
		}
		return _webControls;
	}

	public Controls getMobileControls(String applicationType, String applicationName) {
		Controls _mobControls = null;
		if (_platform.equalsIgnoreCase("local")) {
			// Mobile controls are not maximized; the local factory returns a builder whose own
			// getDriver starts Appium and opens the session.
			_mobControls = new MobileControlObjects(new MobileDriverFactory().getDriver(applicationType, applicationName).getDriver());
			
		} else if (_platform.equalsIgnoreCase("grid")) {

			_mobControls = new MobileControlObjects(new RemoteMobileDriverFactory().getDriver(applicationType,applicationName).getDriver());
			
		}
		// Stays null when the platform is neither local nor grid.
		return _mobControls;
	}

}
