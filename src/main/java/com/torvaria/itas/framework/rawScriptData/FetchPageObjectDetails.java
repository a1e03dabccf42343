/*
 * Command-line entry point that appends /target/classes to a project path and returns the page
 * object JSON built by CreateDirectoryDataService. A null or empty path returns the marker
 * projectPathNotSet instead.
 */
package com.torvaria.itas.framework.rawScriptData;

import java.net.MalformedURLException;

public class FetchPageObjectDetails {

	/**
	 * Requires the project path as the first argument.
	 */
	public static void main(String[] args) throws MalformedURLException, ClassNotFoundException {
		
		System.out.println("Get the details of the project: -");
		System.out.println("projct Info "+new FetchPageObjectDetails().setPageObjectsData(args[0]));	
	}
	  public String setPageObjectsData(String projectPath){

		   if(projectPath != null && !projectPath.isEmpty() ){
			   projectPath = projectPath+ "/target/classes";
			System.out.println("project path is "+projectPath);
			   String  pageObjectData = new CreateDirectoryDataService().generateDirectoryData(projectPath);
			 return pageObjectData;
		   }
		   else{
			   return "projectPathNotSet";
			   
		   }
	   }
	 
}
