package com.torvaria.itas.framework.utilities;

import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.testng.annotations.Test;

/**
 * Scans folders of compiled .class files and lists each class's methods by reflection, through the
 * loader given to setUrlClassLoader. classQualifiedName is overwritten for every file scanned, so
 * one instance should not scan from two threads at once.
 */
public class PageObjectsReflection {
	// Get section level details of class and method details.
	String classQualifiedName = "";
	/**
	 * Stays null until setUrlClassLoader is called. Both method-listing helpers call loadClass on
	 * it, so that call must come first.
	 */
	URLClassLoader urlClassLoader = null;

	/**
	 * getBusinessObjects - @params file location of business package which includes
	 * all the business flows @param Map<String, List<String>> returns business
	 * package each business methods
	 */
	public Map<String, List<String>> getBusinessObjects(String businessObjPackLocation) {
		// Keys are file names up to the first dot, and values are their @Test method names. A
		// missing folder gives an empty map, and sub-folders are not scanned. Any exception is
		// printed, and the map built so far is returned.
		Map<String, List<String>> businnessObjects = null;
		try {
			businnessObjects = new HashMap<String, List<String>>();
			File businessObjPack = new File(businessObjPackLocation);
			List<String> allBusinessObjPages = new ArrayList<String>();
			if (businessObjPack.exists()) {
				File[] listOfFiles = businessObjPack.listFiles();
				for (int i = 0; i < listOfFiles.length; i++) {
					if (listOfFiles[i].isFile()) {
						classQualifiedName = businessObjPackLocation + "\\" + listOfFiles[i].getName();
						// Extract the method name and package nothing but test context.
						classQualifiedName = getSuitableClassPath(classQualifiedName).trim();

						allBusinessObjPages = getMethodsName(classQualifiedName);
						// A file named "LoginFlow.class" gives the key "LoginFlow". Two files
						// sharing that prefix overwrite each other.
						businnessObjects.put(listOfFiles[i].getName().split("\\.")[0], allBusinessObjPages);

					} else if (listOfFiles[i].isDirectory()) {
						// Need to call the same method again.
					}
				}
				return businnessObjects;
			} else {
				return businnessObjects;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return businnessObjects;
	}

	/**
	 * getPageObjectFileNames
	 * 
	 * @param pageObjectFolderLocation
	 * @return
	 * @throws SecurityException
	 * @throws ClassNotFoundException
	 * 
	 *             Description - iterates through every folder in the given
	 *             location and invokes getPageObjectMethodsAndParams for each
	 *             one to get all the methods name along with input parameter
	 *             types
	 * 
	 */

	public Map<String, Map<String, Map<String, Map<String, String>>>> getPageObjectFileNames(
			String pageObjectFolderLocation) throws SecurityException, ClassNotFoundException {
		File folder = new File(pageObjectFolderLocation);
		Map<String, Map<String, Map<String, String>>> fileNames = new HashMap<String, Map<String, Map<String, String>>>();
		Map<String, Map<String, Map<String, Map<String, String>>>> pageObjectPages = new HashMap<String, Map<String, Map<String, Map<String, String>>>>();
		if (folder.exists()) {
			File[] listOfFiles = folder.listFiles();
			for (int i = 0; i < listOfFiles.length; i++) {
				if (listOfFiles[i].isDirectory()) {
					String folderName = listOfFiles[i].getName();
					// Only direct sub-folders are read. The result nests folder name, then
					// qualified class name, then method name, then parameter name to type name.
					fileNames = getPageObjectMethodsAndParams(pageObjectFolderLocation + "\\"
							+ listOfFiles[i].getName());
					pageObjectPages.put(folderName, fileNames);
				}
			}
			return pageObjectPages;
		} else {
			System.out.println("\n********* Folder '" + folder + "' does not exist *********\n");
			return pageObjectPages;
		}

	}

	/**
	 * getPageObjectMethodsAndParams
	 * 
	 * @param pageObjectModuleLocation
	 * @return
	 * @throws SecurityException
	 * @throws ClassNotFoundException
	 * 
	 * 		Description - iterates through every file in the given folder and
	 *         invokes getMethodAndParameterName for each one to get all the
	 *         methods name along with input parameter types
	 */
	public Map<String, Map<String, Map<String, String>>> getPageObjectMethodsAndParams(String pageObjectModuleLocation)
			throws SecurityException, ClassNotFoundException {
		File folder = new File(pageObjectModuleLocation);
		Map<String, Map<String, Map<String, String>>> pageObjMethodParam = new HashMap<String, Map<String, Map<String, String>>>();
		if (folder.exists()) {
			File[] listOfFiles = folder.listFiles();
			for (int i = 0; i < listOfFiles.length; i++) {
				if (listOfFiles[i].isFile()) {
					classQualifiedName = pageObjectModuleLocation + "\\" + listOfFiles[i].getName();
					// Extract the method name and package nothing but test context.
					classQualifiedName = getSuitableClassPath(classQualifiedName).trim();
					
					pageObjMethodParam
							.put(classQualifiedName, getMethodAndParameterName(classQualifiedName));
				}
			}

			return pageObjMethodParam;
		} else {
			return pageObjMethodParam;
		}
	}

	/**
	 * getMethodAndParameterName
	 * 
	 * @param classQualifiedName
	 * @return
	 * @throws SecurityException
	 * @throws ClassNotFoundException
	 * 
	 * 		Description - we will get the qualified class name and will get
	 *         all the methods name & parameter name along with parameter type
	 */
	private Map<String, Map<String, String>> getMethodAndParameterName(String classQualifiedName) throws SecurityException, ClassNotFoundException {
		Map<String, Map<String, String>> methodsAndParams = new HashMap<String, Map<String, String>>();
		// This exception is not caught here, so one class that cannot be loaded aborts the
		// caller's whole scan.
		Class pageObjectClass = getUrlClassLoader().loadClass(classQualifiedName);
		// Only declared methods are listed: private ones are included and inherited ones are not.
		// Overloads share a name, so only one parameter map per name survives.
		Method[] allmethods = pageObjectClass.getDeclaredMethods();

		for (Method method : allmethods) {
			// Keeps parameters in declaration order. Names read "arg0", "arg1" and so on unless
			// the classes were compiled with -parameters.
			Map<String, String> parameters = new LinkedHashMap<String, String>();

			for (Parameter parameter : method.getParameters()) {
				parameters.put(parameter.getName(), parameter.getType().getSimpleName());
			}

			methodsAndParams.put(method.getName(), parameters);
		}

		return methodsAndParams;
	}

	/**
	 * getMethodsName
	 * 
	 * @param classQualifiedName
	 * @return
	 * 
	 *         Description - Methods to get all the test methods name (any helper
	 *         method should not be)
	 */
	private List<String> getMethodsName(String classQualifiedName) {
		List<String> methodNames = null;
		try {
			methodNames = new ArrayList<String>();
			Class pageObjectClass = getUrlClassLoader().loadClass(classQualifiedName);
			Method[] allmethods = pageObjectClass.getDeclaredMethods();
			for (Method method : allmethods) {
				if (method.isAnnotationPresent(Test.class)) {
					methodNames.add(method.getName());
				}
			}
			return methodNames;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return methodNames;

	}

	/**
	 * getSuitableClassPath - to get the suitable class qualified name.
	 * 
	 * @param pageObjectFolderLocation
	 * @return
	 * 
	 *         Description - To get suitable classReflection qualified name to read.
	 */
	private String getSuitableClassPath(String pageObjectFolderLocation) {
		// For example, "C:\ws\target\classes\com\app\Login.class" splits after "\classes", leaving
		// "\com\app\Login.class", which becomes "com.app.Login". A path without a "classes"
		// segment throws ArrayIndexOutOfBoundsException.
		return pageObjectFolderLocation.split("[\\\\/]classes")[1].substring(1).replace("\\", ".").replace("/", ".").replaceAll("\\.class$", "");
	}

	public static void main(String[] args) throws InstantiationException, IllegalAccessException, SecurityException, ClassNotFoundException {
		PageObjectsReflection reflection = PageObjectsReflection.class.newInstance();
		String jsondata = new Gson().toJson(reflection.getPageObjectFileNames(
				"D:\\Workspaces\\TestingWorkspace\\ITAS\\src\\main\\java"));
		System.out.println(jsondata);
	}

	/**
	 * @param classFilePath
	 *            the class path location used by the urlClassLoader
	 */
	public void setUrlClassLoader(String classFilePath) {
		try {
			File f = new File(classFilePath);
			// File.toURI ends in "/" only if the folder exists at this call. URLClassLoader treats
			// only such URLs as directories and otherwise opens the path as a JAR. On a malformed
			// URL the previous loader stays.
			URL[] cp = { f.toURI().toURL() };
			this.urlClassLoader = new URLClassLoader(cp);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * @return the urlClassLoader
	 */
	public URLClassLoader getUrlClassLoader() {
		return urlClassLoader;
	}
}
