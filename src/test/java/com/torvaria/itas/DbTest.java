/*
 * Checks the DB controls against the database named in dbConfig.properties. Before the tests, it
 * recreates itas_customers with three rows and runs the DbWorkflows suite once. Both tests share
 * that one listener result. Each asserts that its workflow passed, then finds the rows the suite
 * logged in the results csv by their message text.
 */
package com.torvaria.itas;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;

import com.torvaria.itas.framework.utilities.PropFileHandler;
import com.torvaria.itas.logger.Reporting;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Properties;

import org.testng.TestListenerAdapter;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

public class DbTest {

	private TestListenerAdapter result;

	@BeforeClass
	public void runDbSuiteOnAFreshTable() throws Exception {
		PropFileHandler properties = new PropFileHandler(new Properties());
		try (Connection connection = DriverManager.getConnection(properties.readProperty("dbConfig", "dbUrl"),
				properties.readProperty("dbConfig", "dbUser"), properties.readProperty("dbConfig", "dbPassword"));
				Statement statement = connection.createStatement()) {
			// Dropping and recreating the table gives every run the same three rows, which matters
			// because readAndUpdateRows moves row 1 to another city.
			statement.execute("DROP TABLE IF EXISTS itas_customers");
			statement.execute("CREATE TABLE itas_customers (id INT PRIMARY KEY, name VARCHAR(20), city VARCHAR(20), active INT)");
			// All three rows share one city and rows 1 and 3 are active, so the two-condition read
			// in DbWorkflows expects exactly those two.
			statement.execute("INSERT INTO itas_customers VALUES (1, 'Ada', 'Localton', 1), (2, 'Bob', 'Localton', 0), (3, 'Cy', 'Localton', 1)");
		}
		result = SuiteRun.run(SuiteRun.parameters("api", "none", "db", "api"), DbWorkflows.class);
		// No configuration method of the inner suite may fail, or the tests below would check a
		// run that never reached the workflows.
		assertEquals(result.getConfigurationFailures().size(), 0);
	}

	@Test
	public void dbSuiteReadsAndUpdatesRows() throws Exception {
		SuiteRun.assertPassed(result, "readAndUpdateRows");
		// The logged message carries the row count: Read 3 rows matches the whole table and Read 2
		// rows the city and active filter.
		assertEquals(SuiteRun.row("Read 3 rows with query : SELECT * FROM itas_customers :")[7], "PASS");
		assertEquals(SuiteRun.row("Read 2 rows with query : SELECT * FROM itas_customers WHERE city = ? AND active = ?")[7], "PASS");
		assertEquals(SuiteRun.row("Updated 1 rows with query : UPDATE itas_customers SET city = ? WHERE id = ?")[7], "PASS");
	}

	@Test
	public void unknownTableIsReportedWithTheException() throws Exception {
		SuiteRun.assertPassed(result, "unknownTableFails");
		String[] read = SuiteRun.row("Unable to read table 'no_such_table'");
		assertEquals(read[7], "FAIL");
		assertEquals(SuiteRun.row("Unable to update table 'no_such_table'")[7], "FAIL");
		String errorLogs = new String(Files.readAllBytes(Paths.get(Reporting.getReportLocation(), "ErrorLogs.xml")));
		// Column 12 of the FAIL row holds a failure id, and ErrorLogs.xml must carry the same
		// value as a failureId attribute next to the database's error text.
		assertTrue(errorLogs.contains("failureId=\"" + read[12] + "\""), errorLogs);
		assertTrue(errorLogs.contains("no_such_table' doesn't exist"), errorLogs);
	}
}
