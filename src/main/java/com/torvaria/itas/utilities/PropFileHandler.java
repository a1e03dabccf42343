package com.torvaria.itas.utilities;

import java.util.Properties;

/**
 * Reads a property of src/main/resources/config/<fileName>.properties through the framework's PropFileHandler.
 */
public class PropFileHandler {

	public static String readProperty(String fileName, String property) {
		return new com.torvaria.itas.framework.utilities.PropFileHandler(new Properties()).readProperty(fileName, property);
	}
}
