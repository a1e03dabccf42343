package com.torvaria.itas;

import com.torvaria.itas.framework.utilities.PropFileHandler;

import java.io.File;
import java.util.Map;
import java.util.Properties;

import org.testng.TestListenerAdapter;

/**
 * Starts and ends the Appium stand-in of stubs/appium as setup.properties names it.
 */
public class AppiumStandIn {

	// Runs the suite on a stand-in started for it on the port, then ends the stand-in
	public static TestListenerAdapter runSuite(String port, Map<String, String> parameters, Class<?> workflows) throws Exception {
		Process standIn = start(port);
		try {
			return SuiteRun.run(parameters, workflows);
		} finally {
			standIn.destroy();
			standIn.waitFor();
		}
	}

	private static Process start(String port) throws Exception {
		PropFileHandler setup = new PropFileHandler(new Properties());
		// Output and errors share one log file, and each start truncates it.
		Process standIn = new ProcessBuilder(setup.readProperty("setup", "nodeJsPath"), setup.readProperty("setup", "appiumJsPath"),
				"--port", port, "--address", setup.readProperty("setup", "mobileNode"))
				.redirectErrorStream(true).redirectOutput(new File("target/appium-stand-in.log")).start();
		SuiteRun.waitUntilServing("http://" + setup.readProperty("setup", "mobileNode") + ":" + port + "/wd/hub/status");
		return standIn;
	}

	// Ends the stand-ins that this JVM started, directly or through AppiumServiceBuilder
	public static void stopAll() throws Exception {
		// Only direct children are looked at. A process whose command line the OS does not report
		// is treated as not matching.
		for (ProcessHandle child : ProcessHandle.current().children().toArray(ProcessHandle[]::new))
			if (child.info().commandLine().orElse("").contains("appium.js")) {
				child.destroy();
				// Waits for each exit before the next test begins.
				child.onExit().get();
			}
	}
}
