package com.torvaria.testReports;

import com.torvaria.itas.logger.LogType;
import com.torvaria.itas.logger.Reporting;

/**
 * Page object of the reporting self-check suite: a caught exception must reach the error log.
 */
public class PageObject1 {

	public void verifyExceptionLogs() {
		try {
			Integer.parseInt("not a number");
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL, "Exception caught while verifying the exception logs", e);
		}
	}
}
