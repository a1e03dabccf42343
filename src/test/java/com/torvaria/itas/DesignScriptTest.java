/*
 * Runs the design-script generators on a throwaway project in a temp directory. Before the tests,
 * it copies the shipped designData inputs there, creates the package folders the generators write
 * into and compiles a small web page object. Each generator test runs its generator on the project
 * and checks fragments of the generated source. It then compiles that source against the test
 * classpath plus the project's compiled classes. The raw-data test reads back the JSON of method
 * parameters, and the last test checks that an absent input gives null.
 */
package com.torvaria.itas;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertNull;
import static org.testng.Assert.assertTrue;

import com.google.gson.Gson;
import com.torvaria.itas.framework.designScripts.DesignScript;
import com.torvaria.itas.framework.rawScriptData.FetchPageObjectDetails;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

import javax.tools.ToolProvider;

import org.apache.commons.io.FileUtils;

import org.testng.annotations.AfterClass;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

public class DesignScriptTest {

	/**
	 * The page object's method takes one parameter of each type the business object generator must
	 * render. Its constructor takes the ThreadLocal of Controls that generated business objects
	 * pass in.
	 */
	private static final String PAGE_OBJECT = "package com.demo.webPageObjects;\n"
			+ "public class CustomerPagePO {\n"
			+ "	public CustomerPagePO(ThreadLocal<com.torvaria.itas.framework.webcontrols.Controls> controls) {}\n"
			+ "	public void openCustomer(String name, int age, long id, float rate, double balance, boolean active) {}\n"
			+ "}\n";

	private Path project;

	// A user's project: designData inputs, the page object and business object packages, a compiled page object
	@BeforeClass
	public void layOutProject() throws Exception {
		project = Files.createTempDirectory("itas-project");
		Path designData = Files.createDirectories(project.resolve("src/main/resources/designData"));
		for (String input : new String[] { "designScriptPOData.json", "designScriptBOData.json" })
			Files.copy(Paths.get("src/main/resources/designData", input), designData.resolve(input));
		Files.createDirectories(project.resolve("src/main/java/com/demo/restPageObjects"));
		Files.createDirectories(project.resolve("src/test/java/com/demo/businessObjects"));
		Path pageObject = Files.createDirectories(project.resolve("src/main/java/com/demo/webPageObjects")).resolve("CustomerPagePO.java");
		Files.write(pageObject, PAGE_OBJECT.getBytes());
		// -parameters stores the real parameter names in the class file, so the raw script data
		// can key them as name, age and so on.
		compile(pageObject, "-parameters");
	}

	@AfterClass
	public void removeProject() throws Exception {
		FileUtils.deleteDirectory(project.toFile());
	}

	private void compile(Path source, String... options) {
		// The array holds the caller's options followed by five fixed entries: -classpath and its
		// value, -d and its value, and the source. One option such as -parameters therefore gives
		// an array of six.
		String[] arguments = new String[options.length + 5];
		System.arraycopy(options, 0, arguments, 0, options.length);
		System.arraycopy(new String[] { "-classpath", System.getProperty("java.class.path") + File.pathSeparator + project.resolve("target/classes"),
				"-d", project.resolve("target/classes").toString(), source.toString() }, 0, arguments, options.length, 5);
		// The output directory must exist before javac writes to it; it is also on the classpath,
		// so a generated file can see the compiled page object.
		project.resolve("target/classes").toFile().mkdirs();
		// javac returns 0 only when compilation succeeds; the message names the source that
		// failed.
		assertEquals(ToolProvider.getSystemJavaCompiler().run(null, null, null, arguments), 0, "javac " + source);
	}

	@Test
	public void pageObjectGeneratorWritesACompilingRestPageObject() throws Exception {
		DesignScript.main(new String[] { "design", "po", project.toString() });
		Path generated = project.resolve("src/main/java/com/demo/restPageObjects/CustomerPO.java");
		String source = new String(Files.readAllBytes(generated));
		assertTrue(source.contains("package com.demo.restPageObjects;"), source);
		// The url and the REST controls method come from designScriptPOData.json, and the expected
		// value is read from testData.properties at run time.
		assertTrue(source.contains("String url = \"http://127.0.0.1:8089/api/customer.json\";"), source);
		assertTrue(source.contains("restcontrolslibrary.getResponse(url)"), source);
		assertTrue(source.contains("PropFileHandler.readProperty(\"testData\", \"verifyCustomer\")"), source);
		compile(generated);
	}

	@Test
	public void businessObjectGeneratorWritesEachArgumentType() throws Exception {
		DesignScript.main(new String[] { "design", "bo", project.toString() });
		Path generated = project.resolve("src/test/java/com/demo/businessObjects/CustomerWorkflows.java");
		String source = new String(Files.readAllBytes(generated));
		assertTrue(source.contains("public class CustomerWorkflows\n    extends ItasControls"), source);
		assertTrue(source.contains("this._customerpagepo = new CustomerPagePO((_controls));"), source);
		// Each argument literal gets its type's form: long with L, float with F, double with D,
		// int and boolean bare, String quoted.
		assertTrue(source.contains("_customerpagepo.openCustomer(\"Ada\", 42, 7L, 1.5F, 2.25D, true);"), source);
		compile(generated);
	}

	@Test
	public void fetchPageObjectDetailsWritesRawScriptData() throws Exception {
		FetchPageObjectDetails.main(new String[] { project.toString() });
		Map<?, ?> modules = new Gson().fromJson(new String(Files.readAllBytes(
				project.resolve("src/main/resources/designData/rawScriptData.json"))), Map.class);
		Map<?, ?> methods = (Map<?, ?>) ((Map<?, ?>) modules.get("webPageObjects")).get("com.demo.webPageObjects.CustomerPagePO");
		// Gson keeps the key order of the JSON object, so the parameters must appear in
		// declaration order for the strings to match.
		assertEquals(new Gson().toJson(methods.get("openCustomer")),
				"{\"name\":\"String\",\"age\":\"int\",\"id\":\"long\",\"rate\":\"float\",\"balance\":\"double\",\"active\":\"boolean\"}");
	}

	@Test
	public void missingInputFileIsReported() {
		// An absent input file makes readJsonData return null rather than throw.
		assertNull(new DesignScript().readJsonData(project.resolve("src/main/resources/designData/absent.json").toString()));
	}
}
