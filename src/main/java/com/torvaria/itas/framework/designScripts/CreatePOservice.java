/*
 * Generates a REST page-object Java source file from JSON design data with codemodel. The JSON's
 * pageObject part is mapped by Gson into PageObjectData. createPO then declares the class in a
 * package found by scanning the source tree for a restPageObjects folder. Each method entry
 * becomes a public method. For each statement, that method calls a RestControlsLibrary field with
 * a URL, checks the response against semicolon-separated expected data from properties, and
 * reports every match. build writes the source under src/main/java.
 */
package com.torvaria.itas.framework.designScripts;

import com.google.gson.Gson;
import com.torvaria.itas.logger.Reporting;
import com.torvaria.itas.utilities.PropFileHandler;
import com.sun.codemodel.JBlock;
import com.sun.codemodel.JCatchBlock;
import com.sun.codemodel.JClass;
import com.sun.codemodel.JClassAlreadyExistsException;
import com.sun.codemodel.JCodeModel;
import com.sun.codemodel.JConditional;
import com.sun.codemodel.JDefinedClass;
import com.sun.codemodel.JDocComment;
import com.sun.codemodel.JExpr;
import com.sun.codemodel.JExpression;
import com.sun.codemodel.JFieldVar;
import com.sun.codemodel.JForEach;
import com.sun.codemodel.JMethod;
import com.sun.codemodel.JMod;
import com.sun.codemodel.JTryBlock;
import com.sun.codemodel.JVar;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.DirectoryFileFilter;
import org.apache.commons.io.filefilter.TrueFileFilter;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class CreatePOservice {
	
	private POData poData;
	
	public POData getPoData() {
		return poData;
	}

	public void setPoData(POData poData) {
		this.poData = poData;
	}


	/**
	 * Keeps the parent of the last directory named restPageObjects (case ignored) under srcPath
	 * and turns it into a package prefix. Example: with srcPath "p/src/main/java" and folder
	 * "p/src/main/java/com/x/restPageObjects", the parent dots to "p.src.main.java.com.x". Cutting
	 * 15+1 characters leaves "com.x", which is returned as "com.x.restPageObjects.". With no such
	 * folder the path stays empty and substring throws StringIndexOutOfBoundsException.
	 */
	private static String getPageObjectLocationInDotFormat(String srcPath) {
		
		File file = new File(srcPath);
		Collection<File> files = FileUtils.listFilesAndDirs(file, TrueFileFilter.INSTANCE,DirectoryFileFilter.DIRECTORY);	
		
		String pathDetail = new String();
		for(File directory : files){			
			if(directory.isDirectory()){
				if((directory.getName()).equalsIgnoreCase("restPageObjects")){					
					pathDetail=directory.getParent();				
					}
			}
		}
		
		// Both separator kinds are converted, so Windows and Unix paths give the same dotted form.
		String pathDetailDot = pathDetail.replace("\\", ".").replace("/", ".");
		// skip the source folder and the separator after it to get the package part
		int start=file.getPath().length()+1;
		String pageObjectLocation=pathDetailDot.substring(start);		
		pageObjectLocation=pageObjectLocation+".restPageObjects.";
		
				
		return pageObjectLocation;
	}
	
	/**
	 * Reads the pageObject entry from data/designScriptPOData.json under a fixed project path and
	 * generates the class there; any failure, including a missing file or key, is only printed.
	 */
	public static void main(String[] args){
		
		JSONParser parser = new JSONParser(); 
		try { 
			String projectPath="D:/Workspaces/TestingWorkspace/SFDC";		
			
			Object obj;
			try (FileReader fileReader = new FileReader( projectPath+"/data/designScriptPOData.json")) {
				obj = parser.parse(fileReader);
			}
			JSONObject jsonObject =  (JSONObject) obj;
			// toString on the nested JSONObject re-serialises it to JSON text for Gson.
			String pageObjects = jsonObject.get("pageObject").toString();					 		
			PageObjectData poData=readJsonData(pageObjects);	
			
			createPO(poData,projectPath);
			
		} catch(Exception e){ 
			e.printStackTrace(); 
		}

	} 
	/**
	 * Maps JSON text onto PageObjectData by field name; on malformed JSON it prints the trace and
	 * returns null, and createPO then fails at its first getter call.
	 */
	public static PageObjectData  readJsonData(String jsonData){
		
		PageObjectData poData= null;

		try {
				 Gson gson = new Gson();
				 poData =  gson.fromJson(jsonData, PageObjectData.class);
		} catch (Exception e) {
			e.printStackTrace();

		}
		return poData;
		
	}
	
	/**
	 * Steps run in this order: find the package, declare the class, add its javadoc, add a private
	 * pageObject field set in the constructor, then add one method per entry. Declaring a name
	 * that already exists in this model throws JClassAlreadyExistsException. On success the return
	 * value is an empty string.
	 */
	public static String createPO(PageObjectData poData, String srcPath) throws JClassAlreadyExistsException, IOException, ClassNotFoundException {
		CreatePOClass createPOClass = new CreatePOClass();
		JCodeModel codeModel = createPOClass.getCodeModel();

		createPOClass.setPoClassName(poData.getPageObjectName());
		createPOClass.setClassDescription(poData.getPageObjectDesc());
		String dotFormat=getPageObjectLocationInDotFormat(srcPath+"/src/main/java");
		createPOClass.setPoPackageName(dotFormat);

		// The package prefix already ends with a dot, so plain concatenation gives the fully
		// qualified name.
		JDefinedClass definedClass = createPOClass.getCodeModel()._class(createPOClass.getPoPackageName()+createPOClass.getPoClassName());
		createPOClass.setPoClassToBeCreated(definedClass);

		
		JDocComment classComment = definedClass.javadoc();
		classComment.add(poData.getPageObjectDesc());
		JFieldVar varField = definedClass.field(JMod.PRIVATE,String.class,"pageObject");

		
		definedClass.constructor(JMod.PUBLIC).javadoc().add("Creates a new " + definedClass.name() + ".");
		JBlock block = definedClass.constructors().next().body();                                        
		// The anonymous class's name is the generated class name plus "$1", so pageObject holds a
		// runtime-derived label for Reporting.setPageObject.
		block.directStatement("this.pageObject=new Object(){}.getClass().getName();");
		
		 List<PageObjectMethodData> poMethodDatas = poData.getMethods();
        
		 
		 // Shared by all methods so the library field is declared on the class only once, even
		 // though every statement in every method uses it.
		 Map<String,JVar> mapVar = new HashMap<String,JVar>();
		 for(PageObjectMethodData poMethodData: poMethodDatas){
			 CreateMethod method = new CreateMethod();
			 method.setMethodName(poMethodData.getMethodName());		
			 method.setMethodDescription(poMethodData.getMethodDesc());
			 JMethod meth = null;	
			 // Matched case-insensitively: "string" gives String, "boolean" gives boolean,
			 // anything else gives void; the same text later chooses the return statement.
			 if(poMethodData.getReturnType().equalsIgnoreCase("string")){
				  meth = createPOClass.getPoClassToBeCreated().method(JMod.PUBLIC,String.class, method.getMethodName());
			 }else if(poMethodData.getReturnType().equalsIgnoreCase("boolean")){
				  meth = createPOClass.getPoClassToBeCreated().method(JMod.PUBLIC,codeModel.BOOLEAN, method.getMethodName());
			 }else{
				  meth = createPOClass.getPoClassToBeCreated().method(JMod.PUBLIC,codeModel.VOID, method.getMethodName());
			 }
			 
			 JClass stringClass = codeModel.ref(String.class);
			 method.setJmethod(meth);
             JDocComment methodComment = meth.javadoc();
             methodComment.add(method.getMethodDescription());
             JBlock methodBody = null;
             
             JClass reportingClass=codeModel.ref(Reporting.class);
             method.getJmethod().body().staticInvoke(reportingClass, "setPageObject").arg(varField);
             
     			JExpression exprFalse = JExpr.FALSE;
     			JExpression exprTrue = JExpr.TRUE;
     			// bFlag, expectedData and flagList are declared once per method, before the
     			// statement loop. Every statement shares them, and flagList gathers one entry per
     			// compared value across all statements.
     			JVar booleanFlag = meth.body().decl(codeModel.BOOLEAN, "bFlag", exprFalse);
    			
     			JExpression nullValue = JExpr._null();
    			JVar expected = meth.body().decl(stringClass, "expectedData", nullValue);  
    			
    			JClass listClass=codeModel.ref(List.class);
    			JClass ListOfBooleanClass=listClass.narrow(Boolean.class);
    			JClass arrayListClass=codeModel.ref(ArrayList.class);
    			JClass arrayListOfBooleanClass=arrayListClass.narrow(Boolean.class);   			

    			JExpression initiaList=JExpr._new(arrayListOfBooleanClass);			
     			JVar booleanList = meth.body().decl(ListOfBooleanClass, "flagList", initiaList);
     			
             List<StatementData> statementDatas = poMethodData.getStatements();
             for(StatementData statementData: statementDatas){
     			// Class.forName needs this library on the generator's classpath, or
     			// ClassNotFoundException propagates out of createPO.
     			String poclassname= "com.torvaria.itas.framework.restwebServiceControls.RestControlsLibrary";
     			JClass type = codeModel.ref(Class.forName(poclassname));
     			// The generated call refers to the field by this name, the lowercased simple class
     			// name.
     			String newName= poclassname.substring(poclassname.lastIndexOf('.') + 1);
     			newName=newName.toLowerCase();
     			JVar classVar = null;
     			if(!mapVar.containsKey(newName)){
     				
     				 mapVar.put(newName,createPOClass.getPoClassToBeCreated().field(JMod.PRIVATE,Class.forName(poclassname),newName , JExpr._new(type)));
     				 meth = method.getJmethod();
     				 methodBody = meth.body();
     			}
     			else{
     			classVar = mapVar.get(newName);
				meth = method.getJmethod();
				methodBody = meth.body();
				 
     			} 
     			JExpression urlValue = getRespectiveExpressionValue("string", statementData.getUrl()); 
				// Each statement gets its own try block, so a RuntimeException in one request does
				// not skip later statements.
				JTryBlock runTry = methodBody._try();
     			JVar url = runTry.body().decl(stringClass, "url", urlValue);
     			
     			JExpression call = JExpr.ref(newName).invoke(statementData.getMethod()).arg(url);
				
				JClass propHandleClass = codeModel.ref(PropFileHandler.class);
				
				// Expected data comes from the testData properties under the generated method's
				// name, so every statement in a method uses the same value list.
				JExpression dataList =propHandleClass.staticInvoke("readProperty").arg("testData").arg(poMethodData.getMethodName());
				
				// bFlag is reset for each statement, so it reflects only the latest summary check;
				// flagList still holds earlier results.
				runTry.body().assign(booleanFlag,exprFalse);
				runTry.body().assign(expected,dataList);
					
				// Example: expected "id;name" splits into two values, and each is checked with
				// response.contains and reported separately.
				JExpression expDatasplit =  expected.invoke("split").arg(";");
				JVar datas = runTry.body().decl(stringClass.array(),"datas",expDatasplit);
					
				// The local must be named response, because the loop condition refers to it by
				// that name.
				runTry.body().decl(stringClass,"response",call);
							
				JForEach loop = runTry.body().forEach(stringClass , "data" , datas);
				
				JConditional ifLoop = loop.body()._if(JExpr.ref("response").invoke("contains").arg(loop.var()));
				JExpression passComment=JExpr.lit(" matched in response data.");
				JExpression failComment=JExpr.lit(" did not matched in response data.");
				ifLoop._then().block().staticInvoke(reportingClass, "setDescriptionAndStatus").arg(loop.var().plus(passComment)).arg(exprTrue);
				
				// This raw statement works only because the list local is named flagList.
				ifLoop._then().block().directStatement("flagList.add(true);");
				
				ifLoop._else().staticInvoke(reportingClass, "setDescriptionAndStatus").arg(loop.var().plus(failComment)).arg(exprFalse);
				ifLoop._else().directStatement("flagList.add(false);");
								
				// bFlag turns true only if flagList holds no false so far: [true,false] leaves it
				// false and reports the failure summary.
				JConditional ifAllMatched=runTry.body()._if(booleanList.invoke("contains").arg(exprFalse).not());
				ifAllMatched._then().block().assign(booleanFlag,exprTrue);
				ifAllMatched._then().block().staticInvoke(reportingClass, "setDescriptionAndStatus").arg("All expected data matched to response data").arg(exprTrue);
				
				ifAllMatched._else().block().staticInvoke(reportingClass, "setDescriptionAndStatus").arg("All expected data did not matched to response data").arg(exprFalse);

				JClass catchExc=codeModel.ref(RuntimeException.class);
				JCatchBlock runCatch=runTry._catch(catchExc);
				runCatch.param("e");				
				runCatch.body().directStatement("e.printStackTrace();");
				// Recording false makes any later statement's summary check in this method fail.
				runCatch.body().directStatement("flagList.add(false);");
             }
             // A string return type gives "true" or "false" through String.valueOf; void methods
             // get no return statement.
             if(poMethodData.getReturnType().equalsIgnoreCase("boolean")){
            	 meth.body()._return(booleanFlag);
             }else if(poMethodData.getReturnType().equalsIgnoreCase("string")){
            	 meth.body()._return(stringClass.staticInvoke("valueOf").arg(booleanFlag));
             }
             
           
         } 
		 
		 // Writes every class in the model as source files under src/main/java, creating package
		 // folders as needed.
		 codeModel.build(new File(srcPath+"/src/main/java"));
		return "";
		
	}
	/**
	 * Turns text into a literal of the named type, matching the type name case-insensitively;
	 * unknown types, including "string", give a string literal. A value that fails to parse, such
	 * as "12a" for int, is printed and null is returned.
	 */
	private static JExpression getRespectiveExpressionValue(String argType, String argValue) {
		
		JExpression expr = null;
		
		try {
			if (argType.equalsIgnoreCase("java.lang.String")) {
				expr = JExpr.lit(argValue);

			} else if (argType.equalsIgnoreCase("int")) {
				int temp = Integer.parseInt(argValue);
				expr = JExpr.lit(temp);
			
			} else if (argType.equalsIgnoreCase("long")) {
				long temp = Long.parseLong(argValue);
				expr = JExpr.lit(temp);
			
			
			} else if (argType.equalsIgnoreCase("float")) {
				float temp = Float.parseFloat(argValue);
				expr = JExpr.lit(temp);
			} else if (argType.equalsIgnoreCase("double")) {
				double temp = Double.parseDouble(argValue);
				expr = JExpr.lit(temp);
			} else if (argType.equalsIgnoreCase("boolean")) {
				boolean temp = Boolean.parseBoolean(argValue);
				expr = JExpr.lit(temp);
			} else {
				expr = JExpr.lit(argValue);
			}
	 
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return expr;
	}

}
