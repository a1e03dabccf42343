/*
 * Outcome labels for log entries; Reporting picks PASS or FAIL from a boolean.
 */
package com.torvaria.itas.logger;

public enum LogType {
	
	INFO,
	PASS,
	FAIL,
	WARNING
}
