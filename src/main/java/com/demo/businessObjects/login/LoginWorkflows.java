package com.demo.businessObjects.login;

import com.demo.webPageObjects.PasswordPO;
import com.torvaria.itas.framework.itasControls.ItasControls;
import com.torvaria.itas.logger.LogType;
import com.torvaria.itas.logger.Reporting;

import org.testng.annotations.Test;

public class LoginWorkflows extends ItasControls{
	/**
	 * Set only inside testLogin1 and rebuilt on each run of that test, so the other tests never
	 * use it.
	 */
	private PasswordPO _password;
	@Test
	public void testLogin(){
		// PASS and FAIL entries carry a status, while stepInfo adds untagged custom step text
		// between them.
		Reporting.getLogger().log(LogType.PASS, "teststep1");
		Reporting.getLogger().log(LogType.PASS, "teststep2");
		Reporting.getLogger().stepInfo("Custom step 1");
		Reporting.getLogger().log(LogType.FAIL, "teststep3");
		Reporting.getLogger().log(LogType.PASS, "teststep4");
		Reporting.getLogger().stepInfo("Custom step 2");
		Reporting.getLogger().log(LogType.FAIL, "teststep5");
		Reporting.getLogger().stepInfo("Custom step 3");
	}
	@Test
	public void testLogin1(){
		// PasswordPO reads the Controls instance bound to the current thread here, so this must
		// run on the test's own thread.
		_password= new PasswordPO(_controls);
		_password.enterPassword();
		Reporting.getLogger().log(LogType.PASS, "teststep1");
		Reporting.getLogger().log(LogType.PASS, "teststep2");
		Reporting.getLogger().stepInfo("Custom step 1");
		Reporting.getLogger().log(LogType.PASS, "teststep3");
		Reporting.getLogger().log(LogType.PASS, "teststep4");
		Reporting.getLogger().stepInfo("Custom step 2");
		Reporting.getLogger().log(LogType.PASS, "teststep5");
		Reporting.getLogger().stepInfo("Custom step 3");
	}
	
	@Test
	public void testLogin2(){
		Reporting.getLogger().log(LogType.PASS, "teststep1");
		Reporting.getLogger().log(LogType.PASS, "teststep2");
		Reporting.getLogger().stepInfo("Custom step 1");
		Reporting.getLogger().log(LogType.FAIL, "teststep3");
		Reporting.getLogger().log(LogType.PASS, "teststep4");
		Reporting.getLogger().stepInfo("Custom step 2");
		Reporting.getLogger().log(LogType.FAIL, "teststep5");
		Reporting.getLogger().stepInfo("Custom step 3");
	}
	
	@Test
	public void testLogin3(){
		Reporting.getLogger().log(LogType.PASS, "teststep1");
		Reporting.getLogger().log(LogType.PASS, "teststep2");
		Reporting.getLogger().stepInfo("Custom step 1");
		Reporting.getLogger().log(LogType.PASS, "teststep3");
		Reporting.getLogger().log(LogType.PASS, "teststep4");
		Reporting.getLogger().stepInfo("Custom step 2");
		Reporting.getLogger().log(LogType.PASS, "teststep5");
		Reporting.getLogger().stepInfo("Custom step 3");
	}
}
