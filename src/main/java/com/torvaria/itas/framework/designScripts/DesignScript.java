/*
 * Command-line entry point: the second argument picks the generator and the third is the project
 * root; the first is only printed. "bo" or "businessObject" reads designScriptBOData.json and runs
 * CreateBOServiceNew, while "po" or "pageObject" reads designScriptPOData.json and runs
 * CreatePOservice. With fewer than three arguments, the print lines throw
 * ArrayIndexOutOfBoundsException.
 */
package com.torvaria.itas.framework.designScripts;

import com.sun.codemodel.JClassAlreadyExistsException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class DesignScript {
	
	public static void main(String[] args){
		
		
		System.out.println("inside main and the value of the args is "+args[0]);
		System.out.println(args[1]);
		System.out.println(args[2]);
		
		String projectPath=args[2];
		
		JSONObject designScriptData = null;
		System.out.println(designScriptData);
		
		// Mode names match case-insensitively; any other value does nothing after the prints.
		if(args[1].equalsIgnoreCase("bo") || args[1].equalsIgnoreCase("businessObject")){
			
			 designScriptData =new DesignScript().readJsonData(projectPath+"/src/main/resources/designData/designScriptBOData.json");
			 
			 CreateBOServiceNew boServiceNew = new CreateBOServiceNew();
			 BOData boData = boServiceNew.readJsonData(designScriptData.toJSONString()); 
			 try {
				boServiceNew.createBO(boData, projectPath);
			} catch (ClassNotFoundException | JClassAlreadyExistsException | IOException e) {
				e.printStackTrace();
			}
			 
			 
			
			
		}else if(args[1].equalsIgnoreCase("po") || args[1].equalsIgnoreCase("pageObject")){
			
		
			designScriptData = new DesignScript().readJsonData(projectPath+"/src/main/resources/designData/designScriptPOData.json");
			
			// Only the pageObject entry is mapped; if the file was missing, designScriptData is
			// null and this line throws NullPointerException.
			PageObjectData poData= CreatePOservice.readJsonData(designScriptData.get("pageObject").toString());	
			System.out.println(poData.getPageObjectName());
			
			 try {
				CreatePOservice.createPO(poData,projectPath);
				
			} catch (ClassNotFoundException | JClassAlreadyExistsException | IOException e) {
				e.printStackTrace();
			}
			
		
			
			
			
		}

	}
	
	
	/**
	 * Parses a whole file as one JSON object. A missing file prints its path and returns null, and
	 * read or parse errors print a trace and also return null. A top-level array throws
	 * ClassCastException.
	 */
	public JSONObject readJsonData(String filePath){
		
		JSONObject json = null;
		
		JSONParser jsonParser = new JSONParser();
				
		try (FileReader fileReader = new FileReader(new File(filePath))) {
			json= (JSONObject) jsonParser.parse(fileReader);
			
			} catch (FileNotFoundException e) {
				System.out.println("JSON File not found at location "+ filePath);

			} catch (IOException | ParseException e) {
				e.printStackTrace();
			}
		
		return json;
		
	}

}
