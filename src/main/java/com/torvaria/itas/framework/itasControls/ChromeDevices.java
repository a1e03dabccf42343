/*
 * Groups device display names as static string constants; the class keeps no state and has no
 * methods.
 */
package com.torvaria.itas.framework.itasControls;

public class ChromeDevices {
	public final static String nexus5 = "Google Nexus 5";
	public final static String iPhone4 = "Apple iPhone 4";
	public final static String iPhone5 = "Apple iPhone 5";
	public final static String iPhone6 = "Apple iPhone 6";
	public final static String iPhone6Plus = "Apple iPhone 6 Plus";
	

	
	
}
