/*
 * Saves a browser screenshot as a PNG in Reporting's screenshots directory and returns the file
 * name it was saved under.
 */
package com.torvaria.itas.utilities;

import com.torvaria.itas.logger.Reporting;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;
import org.openqa.selenium.WebDriver;

/**
 * This class is responsible for capturing screenshots.
 *
 */
public class ScreenShotHandler {
	public synchronized static String captureScreenShot(WebDriver driver) {
		try {
			String screenShotsLocation = Reporting.getScreenshotsLocation();
			String fileName = new Reporting().generateUniqueRunId()+".png";
			File source = ((TakesScreenshot) driver).getScreenshotAs(OutputType.FILE);

			// moveFile throws an IOException if the target already exists. Any I/O failure is
			// printed, and null is returned instead of a name.
			FileUtils.moveFile(source, new File(screenShotsLocation + "/" + fileName));
			return fileName;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
}
