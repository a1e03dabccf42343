/*
 * Reads and writes Java properties files, mostly under src/main/resources/config relative to the
 * working directory, with names given without the .properties extension. Every read method loads
 * into the one Properties object passed to the constructor, so keys from all files read through an
 * instance accumulate and a later file overrides only the keys it defines. writeProperty uses its
 * own fresh Properties, so it neither sees nor changes that shared state. Most failures are
 * printed rather than thrown.
 */
package com.torvaria.itas.framework.utilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * This class is used to perform operations on property file. Different methods
 * are provided to read and write the property files using properties and file
 * streams read and write operations.
 */
public class PropFileHandler {

	/**
	 * Each load adds keys to this object without clearing it first.
	 */
	Properties properties = null;

	public PropFileHandler(Properties properties) {
		this.properties = properties;
	}

	/**
	 * Returns null when the file is absent or the key is in no file loaded so far, and "" when
	 * reading throws; fileName "setup" reads src/main/resources/config/setup.properties.
	 */
	public String readProperty(String fileName, String property) {
		try {

			String value = null;
			String file = "src/main/resources/config/" + fileName + ".properties";
			if (new File(file).exists()) {
				InputStream inPropFile = new FileInputStream(file);
				properties.load(inPropFile);
				value = properties.getProperty(property);
				inPropFile.close();
			} else {
				System.out.println("File '" + file + "' not found");
			}
			return value;

		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Works like the two-argument form, but resolves the config folder under projectPath.
	 */
	public String readProperty(String projectPath, String fileName, String property) {
		try {

			String value = null;
			String file = projectPath + "/src/main/resources/config/" + fileName + ".properties";
			if (new File(file).exists()) {
				InputStream inPropFile = new FileInputStream(file);
				properties.load(inPropFile);
				value = properties.getProperty(property);
				inPropFile.close();
			} else {
				System.out.println("File '" + file + "' not found");
			}
			return value;

		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	public void writeProperty(String fileName, String property, String value) throws IOException {
		try {
			// only this file's keys are written back
			Properties properties = new Properties();
			String file = "src/main/resources/config/" + fileName + ".properties";
			File f = new File(file);
			if (!f.exists()) {
				// An empty new file lets the load below succeed, so the first write leaves a file
				// holding just this key.
				f.createNewFile();
			}
			FileInputStream in = new FileInputStream(file);
			properties.load(in);
			in.close();
			// The file is read and closed before this stream opens, because opening it for output
			// empties the file.
			FileOutputStream out = new FileOutputStream(file);
			properties.setProperty(property, value);
			properties.store(out, null);
			out.close();
		} catch (IOException e) {
			// IOExceptions reach the caller; any other exception is only printed.
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public Properties readAllPropertiesFromPropertiesFile(String filePath) {
		try {
			InputStream inPropFile = null;
			if (new File(filePath).exists()) {
				inPropFile = new FileInputStream(filePath);
				properties.load(inPropFile);
				inPropFile.close();
			} else {
				System.out.println("File does not exist at location " + filePath);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The shared object itself is returned, so later reads through this instance also change
		// what the caller holds.
		return properties;
	}

	public void writeAllPropertiesToPropertiesFile(String filePath, Properties properties) {
		try {
			// Replaces any existing file with only the keys in the given Properties.
			FileOutputStream out = new FileOutputStream(new File(filePath));
			properties.store(out, null);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getExceptionDetails(Exception e) {
		String stackTrace = "";
		for (StackTraceElement element : e.getStackTrace())
			stackTrace += element.toString() + "\n";
		// Each stack frame goes on its own line, directly after the exception's toString text.
		return e.toString() + stackTrace;
	}

	public static void main(String[] args) {
		
		new PropFileHandler(new Properties()).readProperty("D:/ItasNewWorkspace/QuoteEdge", "setup", "tooooo");
	}
	
	
	public  Map<String, String>  readRestPorperties(String fileName, String property) {
		try {
			
			String value = null;
			String file = "src/main/resources/config/" + fileName + ".properties";
			Map<String, String> testDataMap = new HashMap<String, String>();
			if (new File(file).exists()) {
				InputStream inPropFile = new FileInputStream(file);
				properties.load(inPropFile);
				inPropFile.close();
				value = properties.getProperty(property);
				// The value must look like "k1|v1;k2|v2", which gives {k1=v1, k2=v2}, and a
				// repeated key keeps its last value; a missing key or an entry without '|' throws,
				// and the catch returns null.
				String headers[]=value.split(";");
				for(String header : headers) {
					String keyValue[]=header.split("\\|");
					testDataMap.put(keyValue[0], keyValue[1]);
				}
				
				return testDataMap;
			} else {
				System.out.println("File '" + file + "' not found");
				// A missing file gives an empty map rather than null.
				return testDataMap;
			}		
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
}
