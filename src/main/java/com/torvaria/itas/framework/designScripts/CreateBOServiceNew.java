/*
 * Generates a TestNG business-object class from design-script JSON. readJsonData turns the JSON
 * into BOData with Gson. createBO then uses CodeModel to emit a class that extends ItasControls,
 * with one private page-object field per distinct page-object class and a @BeforeMethod init that
 * constructs each one from _controls. It also emits one @Test method per entry that calls the
 * listed page-object methods with literal arguments. Page-object classes are loaded from the
 * project's compiled output, so the project must be compiled before generation.
 */
package com.torvaria.itas.framework.designScripts;

import com.google.gson.Gson;
import com.torvaria.itas.framework.itasControls.ItasControls;
import com.torvaria.itas.framework.utilities.PageObjectsReflection;
import com.sun.codemodel.JBlock;
import com.sun.codemodel.JClass;
import com.sun.codemodel.JClassAlreadyExistsException;
import com.sun.codemodel.JCodeModel;
import com.sun.codemodel.JDefinedClass;
import com.sun.codemodel.JDocComment;
import com.sun.codemodel.JExpr;
import com.sun.codemodel.JExpression;
import com.sun.codemodel.JInvocation;
import com.sun.codemodel.JMethod;
import com.sun.codemodel.JMod;
import com.sun.codemodel.JVar;

import java.io.File;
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

/**
 * <b>
 * This Class is used for create dynamic Business Objects.
 *<p>
 * </b>
 */

public class CreateBOServiceNew 
{
	/**
	 * Has accessors only; createBO takes its BOData as a parameter.
	 */
	private ArrayList<BOData> boData;

	public ArrayList<BOData> getBoData() 
	{
		return boData;
	}

	public void setBoData(ArrayList<BOData> boData) 
	{
		this.boData = boData;
	}
	
	/**
	 * Finds the package under srcPath that holds a businessObjects directory. For example, srcPath
	 * root/src/test/java with root/src/test/java/com/demo/businessObjects gives parent
	 * root/src/test/java/com/demo, then dotted root.src.test.java.com.demo, then com.demo after
	 * the prefix is cut, and com.demo.businessObjects. as the result.
	 */
	private static String getBusinessObjectLocationInDotFormat(String srcPath)
	{
		File file = new File(srcPath);
		Collection<File> files = FileUtils.listFilesAndDirs(file, TrueFileFilter.INSTANCE, DirectoryFileFilter.DIRECTORY);
		String pathDetail = new String();
		for(File directory: files)
		{
			// If several directories match, the last one in iteration order wins, because the loop
			// never stops early.
			if(directory.isDirectory()&& directory.getName().equalsIgnoreCase("businessObjects"))
			{
				pathDetail=directory.getParent();
			}
		}
		// With no match, pathDetail stays empty and substring throws
		// StringIndexOutOfBoundsException; the trailing dot lets the class name be appended
		// directly.
		return pathDetail.replace("\\", ".").replace("/", ".").substring(file.getPath().length()+1)+".businessObjects.";
		
	}
	public static void main (String[] args) 
	{
		CreateBOServiceNew boService = new CreateBOServiceNew();
		try 
		{
			String projectPath="D:/EclipseWorkspace/ITAS";
			// The JSON is read into a JSONObject, then serialized back to a string so Gson can map
			// it onto BOData.
			JSONObject designScriptData = new DesignScript().readJsonData(projectPath+"/src/main/resources/designData/designScriptBOData.json");
			BOData boData = boService.readJsonData(designScriptData.toJSONString());
			boService.createBO(boData, projectPath);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}

	/**
	 * Returns null when Gson throws, so callers get null rather than an exception on malformed
	 * JSON.
	 */
	public BOData readJsonData(String jsonData) 
	{
		BOData boData = null;
		try 
		{
			Gson gson = new Gson();
			boData = gson.fromJson(jsonData, BOData.class);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}

		return boData;
	}

	/**
	 * Always returns an empty string; the result is the Java source written under
	 * srcPath/src/test/java.
	 */
	public String createBO(BOData boData,String srcPath) 
	throws JClassAlreadyExistsException, IOException, ClassNotFoundException 
	{
		PageObjectsReflection reflection = new PageObjectsReflection();
		// Page-object classes named in the JSON must resolve from target/classes, or loadClass
		// throws ClassNotFoundException.
		reflection.setUrlClassLoader(srcPath+"/target/classes");

		/*
		 * To initialise all required reference
		 */
		CreateBOClass createBOClass = new CreateBOClass();

		JCodeModel codeModel = createBOClass.getCodeModel();

		createBOClass.setBoClassName(boData.getBoClassName());
		createBOClass.setClassDescription(boData.getClassDescription());
		createBOClass.setBoPackageName(getBusinessObjectLocationInDotFormat(srcPath+"/src/test/java"));

		// Throws JClassAlreadyExistsException if the same fully qualified name is defined twice in
		// this model.
		JDefinedClass definedClass = createBOClass.getCodeModel()._class(createBOClass.getBoPackageName()+ createBOClass.getBoClassName());
		createBOClass.setBoClassToBeCreated(definedClass);

		JDocComment classComment = definedClass.javadoc();
		classComment.add(boData.getClassDescription());


		JClass itasControlsClass = codeModel.ref(ItasControls.class);
		createBOClass.getBoClassToBeCreated()._extends(itasControlsClass);

		/*
		 * To create and initialise Page Objects objects.
		 */
		CreateMethod initialiseMethod = new CreateMethod();
		initialiseMethod.setMethodName("init");
		initialiseMethod.setMethodDescription("initialising page objects");
		JMethod initMeth = createBOClass.getBoClassToBeCreated().method(JMod.PRIVATE,codeModel.VOID,"init");
		// BeforeMethod makes TestNG rebuild every page-object field before each generated test.
		initMeth.annotate(codeModel.ref("org.testng.annotations.BeforeMethod"));

		initialiseMethod.setJmethod(initMeth);
		JDocComment initMethodComment = initMeth.javadoc();
		initMethodComment.add(initialiseMethod.getMethodDescription());
		JBlock initMethBody = initMeth.body();

		List<BOMethodData> boMethodDatas = boData.getBoMethodData();

		JMethod meth ;

		CreateMethod method;
		JBlock methodBody=null ;

		// Maps field name to field, shared across all methods, so each page-object class gets
		// exactly one field and one init assignment however many methods use it.
		Map<String,JVar> mapVar= new HashMap<>();
		
		for(BOMethodData boMethodData:boMethodDatas)
		{
			method = new CreateMethod();
			
			method.setMethodName(boMethodData.getBoMethodName());
			method.setMethodDescription(boMethodData.getMethodDescription());

			// Every generated method is public void, annotated @Test and declared to throw
			// Exception.
			meth = createBOClass.getBoClassToBeCreated().method(JMod.PUBLIC, codeModel.VOID, method.getMethodName());
			meth.annotate(codeModel.ref("org.testng.annotations.Test"));
			meth._throws(Exception.class);
			method.setJmethod(meth);

			JDocComment methodComment = meth.javadoc();
			methodComment.add(method.getMethodDescription());

			List<POData> poDatas = boMethodData.getPoData();

			JVar classVar=null;


			for(POData poData:poDatas)
			{
				String poclassname=poData.getPoClassName();

				JClass type = codeModel.ref(reflection.getUrlClassLoader().loadClass(poclassname));
				// The field name is an underscore plus the lowercased simple name, so
				// com.demo.webPageObjects.PasswordPO becomes _passwordpo; two classes with the
				// same simple name map to the same field.
				String newName="_"+ poclassname.substring(poclassname.lastIndexOf('.')+1).toLowerCase();
				if(!mapVar.containsKey(newName))
				{
					// Only the first use adds the field and its this._x = new Type(_controls) line
					// to init; later uses reuse that field.
					mapVar.put(newName, createBOClass.getBoClassToBeCreated().field(JMod.PRIVATE, type, newName));
					
					meth = method.getJmethod();
					methodBody = meth.body();
					/*
					 *  for initialisation
					 */
					initMethBody.assign(JExpr._this().ref(newName),JExpr._new(type).arg(JExpr.direct("_controls")));
					
				}

				else 
				{
					classVar = mapVar.get(newName);
					
					meth = method.getJmethod();
					methodBody = meth.body();
				}

				// Arguments are rebuilt per page-object call and replace the method's previous
				// list.
				ArrayList<CreateArguments> createArgs = new ArrayList<>();

				List<POMethodArguments> arguments = poData.getPoMethodArguments();

				for(POMethodArguments argument:arguments)
				{
					CreateArguments createArguments = new CreateArguments();
					createArguments.setArgName(argument.getArgName());
					createArguments.setArgType(argument.getArgFQType());
					createArguments.setArgValue(argument.getValue());
					createArgs.add(createArguments);
				}

				method.setMethodArgs(createArgs);
				// Emits _name.method(...) into the current test method's body, in the JSON order.
				JInvocation methodInvoke=methodBody.invoke(JExpr.ref(newName),poData.getPoMethodName());

				List<CreateArguments> createArgsList = method.getMethodArgs();
				JExpression expr = null;

				for(CreateArguments createArguments: createArgsList)
				{
					// Arguments with a null value are skipped entirely, so the generated call has
					// fewer arguments than listed.
					if(createArguments.getArgValue()!=null)
					{
						expr = getRespectiveExpressionValue(createArguments.getArgType(), createArguments.getArgValue());
						methodInvoke.arg(expr);
					}
				}
			}
		}
		codeModel.build(new File(srcPath+"/src/test/java"));		
		return "";
	}
	/**
	 * Matches the declared type case-insensitively and builds a literal of that type; for example,
	 * type int with value 42 gives the literal 42. Unknown types fall back to a string literal,
	 * and a parse failure is printed and yields null.
	 */
	private JExpression getRespectiveExpressionValue(String argType, String argValue) 
	{
		JExpression expr = null;
		try {
			if(argType.equalsIgnoreCase("java.lang.String"))
			{
				 expr =JExpr.lit(argValue);
			}
			else if(argType.equalsIgnoreCase("int"))
			{
				int temp =Integer.parseInt(argValue);
				expr =JExpr.lit(temp);
			}
			else 	if(argType.equalsIgnoreCase("long"))
			{
				long temp =Long.parseLong(argValue);
				expr =JExpr.lit(temp);
			}
			else 	if(argType.equalsIgnoreCase("float"))
			{
				float temp =Float.parseFloat(argValue);
				expr =JExpr.lit(temp);
			}
			else 	if(argType.equalsIgnoreCase("double"))
			{
				double temp =Double.parseDouble(argValue);
				expr =JExpr.lit(temp);
			}
			else 	if(argType.equalsIgnoreCase("boolean"))
			{
				// Boolean.parseBoolean never throws; any text other than true, ignoring case,
				// gives false.
				boolean temp =Boolean.parseBoolean(argValue);
				expr =JExpr.lit(temp);
			}
			else
			{
				expr =JExpr.lit(argValue);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return expr;
	}
}
