/*
 * Drives a Windows desktop application through Winium from a standalone main method and reports
 * each step through Reporting. It starts a Winium driver service from a fixed executable on port
 * 9999 and launches the application. It then clicks controls found by id or name, and types into
 * the focused field with AWT Robot key events rather than sendKeys. Any exception is printed and
 * logged as a FAIL together with the driver, and the service is stopped in every case.
 */
package com.demo.webPageObjects;

import com.gargoylesoftware.htmlunit.ElementNotFoundException;
import com.google.common.base.Function;
import com.torvaria.itas.logger.LogType;
import com.torvaria.itas.logger.Reporting;

import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

import org.openqa.selenium.By;
import org.openqa.selenium.ElementNotVisibleException;
import org.openqa.selenium.StaleElementReferenceException;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.FluentWait;
import org.openqa.selenium.winium.DesktopOptions;
import org.openqa.selenium.winium.WiniumDriver;
import org.openqa.selenium.winium.WiniumDriverService;

public class WiniumTest 
{
	/**
	 * Static so the catch and finally blocks can reach them; they stay null until set, which is
	 * why the finally block checks service.
	 */
	static WiniumDriver driver = null;
	static WiniumDriverService service = null;
	static DesktopOptions options = null;

	public static void main(String[] args) {
		try{
			options = new DesktopOptions();
			options.setApplicationPath("C:/Users/tester/Desktop/Debug/DesktopApp.exe");
			File driverPath = new File("D:/tester/Workspaces/ITAS/src/main/resources/executors/drivers/Winium.Desktop.Driver.exe");
			service = new WiniumDriverService.Builder().usingDriverExecutable(driverPath).usingPort(9999).withVerbose(true).withSilent(false).buildDesktopService();
			// The service has to be running before the WiniumDriver is built, because the driver
			// connects to it.
			service.start();
			driver = new WiniumDriver(service, options);
			// A fixed 10-second pause gives the launched application time to show its window
			// before the first lookup.
			Thread.sleep(10000);
			FluentWait<WebDriver> driverWait = new FluentWait<WebDriver>(driver);
			driverWait.pollingEvery(250, TimeUnit.MILLISECONDS );
			driverWait.withTimeout(2, TimeUnit.SECONDS );
			driverWait.ignoring(NoSuchElementException.class);
			driverWait.ignoring(StaleElementReferenceException.class);
			driverWait.ignoring(ElementNotFoundException.class);
			driverWait.ignoring(ElementNotVisibleException.class);
			
			Function<WebDriver, WebElement> function = new Function<WebDriver, WebElement>(){
				@Override
				public WebElement apply(WebDriver driverWait) {
					return driver.findElement(By.id("m_ctrlUserName"));
				}
			};
			Reporting.getLogger().log(LogType.PASS, "Share support application lunched successfully");
			// Robot key events go to whichever control has focus, so this click must come before
			// the typing below.
			driver.findElement(By.id("m_ctrlUserName")).click();

			// Using Robot class to enter text in the Text Field
			Robot rob = new Robot();
			// The loop runs for i = 1 to 49, which sends 49 backspace press and release pairs and
			// clears up to 49 existing characters.
			for(int i=1;i<50;i++)
			{
				rob.keyPress(KeyEvent.VK_BACK_SPACE);
				rob.keyRelease(KeyEvent.VK_BACK_SPACE);
			}

			// Each key is pressed and released before the next one, which types a fixed lowercase
			// string one character at a time.
			rob.keyPress(KeyEvent.VK_A);
			rob.keyRelease(KeyEvent.VK_A);
			rob.keyPress(KeyEvent.VK_S);
			rob.keyRelease(KeyEvent.VK_S);
			rob.keyPress(KeyEvent.VK_H);
			rob.keyRelease(KeyEvent.VK_H);
			rob.keyPress(KeyEvent.VK_I);
			rob.keyRelease(KeyEvent.VK_I);
			rob.keyPress(KeyEvent.VK_S);
			rob.keyRelease(KeyEvent.VK_S);
			rob.keyPress(KeyEvent.VK_H);
			rob.keyRelease(KeyEvent.VK_H);
			rob.keyPress(KeyEvent.VK_D);
			rob.keyRelease(KeyEvent.VK_D);
			rob.keyPress(KeyEvent.VK_E);
			rob.keyRelease(KeyEvent.VK_E);
			rob.keyPress(KeyEvent.VK_X);
			rob.keyRelease(KeyEvent.VK_X);
			rob.keyPress(KeyEvent.VK_C);
			rob.keyRelease(KeyEvent.VK_C);
			rob.keyPress(KeyEvent.VK_O);
			rob.keyRelease(KeyEvent.VK_O);
			rob.keyPress(KeyEvent.VK_M);
			rob.keyRelease(KeyEvent.VK_M);
			// End of Robot class 
			Reporting.getLogger().log(LogType.PASS, "Element 'Username' found successfully");
			Reporting.getLogger().log(LogType.PASS, "Text 'demo.user' entered into element 'Username'");
			// Clicking the second field moves keyboard focus, so the following key events land
			// there instead of in the first field.
			driver.findElement(By.id("m_ctrlPassword")).click();
			Reporting.getLogger().log(LogType.PASS, "Element 'Password' found successfully");

			// Shift stays held through the first key's press and release, so only that one
			// character is shifted.
			rob.keyPress(KeyEvent.VK_SHIFT);
			rob.keyPress(KeyEvent.VK_D);
			rob.keyRelease(KeyEvent.VK_D);
			rob.keyRelease(KeyEvent.VK_SHIFT);
			rob.keyPress(KeyEvent.VK_E);
			rob.keyRelease(KeyEvent.VK_E);
			rob.keyPress(KeyEvent.VK_X);
			rob.keyRelease(KeyEvent.VK_X);
			rob.keyPress(KeyEvent.VK_C);
			rob.keyRelease(KeyEvent.VK_C);
			rob.keyPress(KeyEvent.VK_O);
			rob.keyRelease(KeyEvent.VK_O);
			rob.keyPress(KeyEvent.VK_M);
			rob.keyRelease(KeyEvent.VK_M);
			rob.keyPress(KeyEvent.VK_2);
			rob.keyRelease(KeyEvent.VK_2);
			rob.keyPress(KeyEvent.VK_0);
			rob.keyRelease(KeyEvent.VK_0);
			rob.keyPress(KeyEvent.VK_1);
			rob.keyRelease(KeyEvent.VK_1);
			rob.keyPress(KeyEvent.VK_6);
			rob.keyRelease(KeyEvent.VK_6);
			Reporting.getLogger().log(LogType.PASS, "Text '********' entered into element 'Password'");
			// The drop-down is opened first, and the entry and the button after it are then
			// located by name rather than by id.
			driver.findElement(By.id("m_ctrlEndpoints")).click();

			Reporting.getLogger().log(LogType.PASS, "Element 'dropDown_endPoint' clicked successfully");
			driver.findElement(By.name("VnV US")).click();
			Reporting.getLogger().log(LogType.PASS, "Element 'VnV US' clicked successfully");
			driver.findElement(By.name("Login")).click();
			Reporting.getLogger().log(LogType.PASS, "Element 'login' clicked successfully");
			// A fixed 10-second pause after login lets the next screen load before the tab lookup.
			Thread.sleep(10000);
			Reporting.getLogger().log(LogType.PASS, "Logged into Share Support Application");
			driver.findElement(By.id("m_ctrlPublisherTabImage")).click();
			Reporting.getLogger().log(LogType.PASS, "Element 'Sharer Tab' clicked successfully");
			// Unlike the login fields, this filter is typed with sendKeys, and the 8-second pause
			// after it precedes the final tab click.
			driver.findElement(By.id("m_ctrlPublisherFilterValue")).sendKeys("sample.sharer");
			Thread.sleep(8000);
			driver.findElement(By.id("m_ctrlPublisherDataPostsTab")).click();
		}
		catch(Exception e){
			e.printStackTrace();
			// The driver passed here is still null if the failure happened before the driver was
			// built.
			Reporting.getLogger().log(LogType.FAIL, "Desktop application scenario failed", e, driver);
		}
		finally {
			// Runs on both success and failure, and stops the service only if it was built.
			if (service != null)
				service.stop();
		}
	}
}
