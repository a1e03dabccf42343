/*
 * Reads itas_customers in each way the DB controls offer, updates a row and reads it back. A
 * second workflow aims a read and an update at a table that does not exist. There, the controls
 * return an empty list and log FAIL rows instead of throwing, so the workflow itself passes;
 * DbTest checks those rows.
 */
package com.torvaria.itas;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;

import com.torvaria.itas.framework.dbcontrols.DbControlsLibrary;
import com.torvaria.itas.framework.itasControls.ItasControls;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.testng.annotations.Test;

/**
 * DB business objects on the table that DbTest creates: run inside the suite that DbTest starts.
 */
public class DbWorkflows extends ItasControls {

	@Test
	public void readAndUpdateRows() {
		DbControlsLibrary db = _dbControls.get();
		List<Map<String, Object>> all = db.readAllDataFromTable("itas_customers");
		assertEquals(all.stream().map(row -> row.get("name")).collect(Collectors.toList()), Arrays.asList("Ada", "Bob", "Cy"));
		// Given no criterion, the criterion read must return the same rows, in the same order, as
		// the plain read.
		assertEquals(db.readAllDataFromTableUsingCriterion("itas_customers"), all);
		Map<String, Object> conditions = new LinkedHashMap<String, Object>();
		conditions.put("city", "Localton");
		// The LinkedHashMap keeps insertion order, so the logged query reads city = ? AND active =
		// ?, the exact text DbTest looks for.
		conditions.put("active", 1);
		List<Map<String, Object>> active = db.readAllDataFromTableByConditions("itas_customers", conditions);
		assertEquals(active.stream().map(row -> row.get("name")).collect(Collectors.toList()), Arrays.asList("Ada", "Cy"));
		// The key value is passed as the string 2 for the INT id column, and the first returned
		// row must be the second inserted one.
		assertEquals(((Map<?, ?>) db.readDataFromTableByPrimaryKey("itas_customers", "id", "2").get(0)).get("name"), "Bob");

		db.updateDB("itas_customers", Collections.singletonMap("city", "Hostville"), Collections.singletonMap("id", 1));
		// Reading row 1 again shows the update reached the table, not only that updateDB returned.
		assertEquals(((Map<?, ?>) db.readDataFromTableByPrimaryKey("itas_customers", "id", "1").get(0)).get("city"), "Hostville");
	}

	@Test
	public void unknownTableFails() {
		assertTrue(_dbControls.get().readAllDataFromTable("no_such_table").isEmpty());
		_dbControls.get().updateDB("no_such_table", Collections.singletonMap("city", "Nowhere"), Collections.singletonMap("id", 1));
	}
}
