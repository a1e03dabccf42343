/*
 * Reads and updates table rows over JDBC, opening a new connection on each call from dbUrl, dbUser
 * and dbPassword in the dbConfig properties. Every read goes through readRows, which builds a
 * SELECT with one "column = ?" per condition key, joined by AND, and binds the map's values in the
 * same order. updateDB builds SET and WHERE the same way and binds the new values first, then the
 * conditions. Errors are logged as FAIL and not thrown, so a failed read returns whatever rows it
 * gathered, possibly none.
 */
package com.torvaria.itas.framework.dbcontrols;

import com.torvaria.itas.framework.utilities.PropFileHandler;
import com.torvaria.itas.logger.LogType;
import com.torvaria.itas.logger.Reporting;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Database controls over JDBC, on the database that dbConfig.properties names.
 * A row is a map of column label to value.
 */
public class DbControlsLibrary implements DbControls {

	PropFileHandler _properties = new PropFileHandler(new Properties());

	private Connection getConnection() throws SQLException {
		// The three properties are read again on every call, so no connection is kept; each caller
		// closes it through try-with-resources.
		return DriverManager.getConnection(_properties.readProperty("dbConfig", "dbUrl"),
				_properties.readProperty("dbConfig", "dbUser"), _properties.readProperty("dbConfig", "dbPassword"));
	}

	@Override
	public List readAllDataFromTable(String tableName) {
		// An empty condition map makes getWhereClause return "", so the query selects every row.
		return readRows(tableName, new LinkedHashMap<String, Object>());
	}

	@Override
	public List readAllDataFromTableUsingCriterion(String tableName) {
		// No criterion is applied; this gives the same result as readAllDataFromTable.
		return readAllDataFromTable(tableName);
	}

	@Override
	public List readAllDataFromTableByConditions(String tableName, Map<String, Object> conditions) {
		return readRows(tableName, conditions);
	}

	@Override
	public List readDataFromTableByPrimaryKey(String tableName, String primaryKeyColumn, String primaryKeyValue) {
		// One condition whose value is bound as a String, e.g. ("id", "7") gives "SELECT * FROM t
		// WHERE id = ?" with "7" bound.
		Map<String, Object> condition = new LinkedHashMap<String, Object>();
		condition.put(primaryKeyColumn, primaryKeyValue);
		return readRows(tableName, condition);
	}

	@Override
	public void updateDB(String tableName, Map<String, Object> valuesMap, Map<String, Object> conditionMap) {
		// For valuesMap {a=1, b=2} and conditionMap {id=5} this gives "UPDATE t SET a = ?, b = ?
		// WHERE id = ?".
		String query = "UPDATE " + tableName + " SET " + String.join(" = ?, ", valuesMap.keySet()) + " = ?"
				+ getWhereClause(conditionMap);
		try (Connection connection = getConnection(); PreparedStatement statement = connection.prepareStatement(query)) {
			// Placeholders are numbered SET first, then WHERE, so the new values must come before
			// the condition values; each map's keys and values iterate in the same order.
			List<Object> values = new ArrayList<Object>(valuesMap.values());
			values.addAll(conditionMap.values());
			bindValues(statement, values);
			int count = statement.executeUpdate();
			Reporting.getLogger().log(LogType.PASS, "Updated " + count + " rows with query : " + query);
		} catch (Exception e) {
			// The exception is logged and not rethrown, so callers cannot tell a failed update
			// from one that changed zero rows.
			Reporting.getLogger().log(LogType.FAIL, "Unable to update table '" + tableName + "' with query : " + query, e);
		}
	}

	// Reads the rows of the table that match every condition
	private List<Map<String, Object>> readRows(String tableName, Map<String, Object> conditions) {
		// Created before the try so the method still returns a list, possibly empty, when the
		// query fails.
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		String query = "SELECT * FROM " + tableName + getWhereClause(conditions);
		try (Connection connection = getConnection(); PreparedStatement statement = connection.prepareStatement(query)) {
			bindValues(statement, new ArrayList<Object>(conditions.values()));
			ResultSet resultSet = statement.executeQuery();
			ResultSetMetaData metaData = resultSet.getMetaData();
			while (resultSet.next()) {
				Map<String, Object> row = new LinkedHashMap<String, Object>();
				// JDBC columns start at 1; the label (alias if given) is the key, so two columns
				// with the same label keep only the later value.
				for (int i = 1; i <= metaData.getColumnCount(); i++)
					row.put(metaData.getColumnLabel(i), resultSet.getObject(i));
				rows.add(row);
			}
			// The log line carries every row read, so large tables give large log entries.
			Reporting.getLogger().log(LogType.PASS, "Read " + rows.size() + " rows with query : " + query + " : " + rows);
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL, "Unable to read table '" + tableName + "' with query : " + query, e);
		}
		return rows;
	}

	private String getWhereClause(Map<String, Object> conditions) {
		if (conditions.isEmpty())
			return "";
		// Keys {a, b} give " WHERE a = ? AND b = ?"; the leading space keeps it apart from the
		// table name.
		return " WHERE " + String.join(" = ? AND ", conditions.keySet()) + " = ?";
	}

	private void bindValues(PreparedStatement statement, List<Object> values) throws SQLException {
		// JDBC parameter indexes start at 1, hence i + 1 for list index i.
		for (int i = 0; i < values.size(); i++)
			statement.setObject(i + 1, values.get(i));
	}
}
