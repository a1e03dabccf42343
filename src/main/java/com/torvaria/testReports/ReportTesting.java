/*
 * Sets var before each test and overrides test1 to print it instead of running the parent's check.
 */
package com.torvaria.testReports;

import java.lang.reflect.Method;

import org.testng.annotations.BeforeMethod;
import org.testng.annotations.Test;

public class ReportTesting extends testReports {
	@BeforeMethod
	public void beforeMethod(Method method){
		var = "method2";
	}

	@Override
	@Test
	public void test1(){
		System.out.println("Test Case1"+var);
	}
}
