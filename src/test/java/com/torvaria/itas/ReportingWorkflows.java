/*
 * One business workflow that logs every kind of report step: plain PASS and FAIL, a custom info
 * step, failures with an exception and with a driver, timed INFO steps, and generated checks under
 * a page object. ReportingTest reads back the rows it writes.
 */
package com.torvaria.itas;

import static org.testng.Assert.assertEquals;

import com.torvaria.itas.framework.itasControls.ItasControls;
import com.torvaria.itas.logger.LogType;
import com.torvaria.itas.logger.Reporting;

import java.io.File;
import java.lang.reflect.Proxy;

import org.openqa.selenium.TakesScreenshot;
import org.openqa.selenium.WebDriver;
import org.testng.annotations.Test;

/**
 * A REST-only business object that reports each kind of step: runs inside the suite that ReportingTest starts.
 */
public class ReportingWorkflows extends ItasControls {

	@Test
	public void reportEveryKindOfStep() {
		Reporting.getLogger().log(LogType.PASS, "Passed step");
		Reporting.getLogger().log(LogType.FAIL, "Failed step");
		Reporting.getLogger().stepInfo("Custom step");
		IllegalStateException broken = new IllegalStateException("broken state");
		StackTraceElement[] thrownAt = broken.getStackTrace();
		Reporting.getLogger().log(LogType.FAIL, "Failed with exception", broken);
		// Logging the exception must leave its stack trace exactly as it was when the exception
		// was created.
		assertEquals(broken.getStackTrace(), thrownAt);
		Reporting.getLogger().log(LogType.FAIL, "Failed with exception and driver", new IllegalStateException("broken page"), screenshotDriver());
		// The third argument lands in the timing column; a null driver gives no screenshot, while
		// the slow step's proxy driver yields a screenshot file.
		Reporting.getLogger().log(LogType.INFO, "Page load time", "1.25", null);
		Reporting.getLogger().log(LogType.INFO, "Slow page load time", "9.50", screenshotDriver());
		Reporting.setPageObject("CustomerPO");
		Reporting.setDescriptionAndStatus("Generated check matched", true);
		Reporting.setDescriptionAndStatus("Generated check did not match", false);
	}

	// A driver whose screenshot is an empty file
	private WebDriver screenshotDriver() {
		// Every method called on the proxy, whatever it is, returns a new empty temporary file.
		return (WebDriver) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { WebDriver.class, TakesScreenshot.class },
				(proxy, method, args) -> File.createTempFile("screenshot", ".png"));
	}
}
