/*
 * Checks three utilities against files under src/main/resources. Generated test data must come
 * from the matching column of DynamicTestData.csv, and the XML reader must read the suite file.
 * The properties handler must write a scratch properties file and read it back several ways before
 * that file is deleted.
 */
package com.torvaria.itas;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertNull;
import static org.testng.Assert.assertTrue;

import com.torvaria.itas.framework.utilities.GenerateTestData;
import com.torvaria.itas.framework.utilities.PropFileHandler;
import com.torvaria.itas.utilities.XMLReader;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.stream.Collectors;

import org.testng.annotations.Test;

public class TestDataAndPropertiesTest {

	@Test
	public void generatedValuesComeFromTheirColumnOfTheCsv() throws Exception {
		List<String[]> rows = SuiteRun.readCsv("src/main/resources/config/DynamicTestData.csv");
		List<String> headers = Arrays.asList(rows.get(0));
		// Each of the ten rounds draws again, and every value must be one of that column's entries
		// below the header.
		for (int i = 0; i < 10; i++) {
			assertTrue(column(rows, headers.indexOf("FirstName")).contains(GenerateTestData.getfName()));
			assertTrue(column(rows, headers.indexOf("Address")).contains(GenerateTestData.getAddress()));
			assertTrue(column(rows, headers.indexOf("Fax Phone")).contains(GenerateTestData.getFaxPhone()));
		}
		// An offset of zero days must give today's date in the same format.
		assertEquals(GenerateTestData.getFutureOrBackDate(0), GenerateTestData.getCurrentDate());
	}

	private List<String> column(List<String[]> rows, int index) {
		return rows.subList(1, rows.size()).stream().map(row -> row[index]).collect(Collectors.toList());
	}

	@Test
	public void xmlReaderReadsTheSuiteFile() {
		XMLReader reader = new XMLReader();
		assertEquals(reader.getXMLAttributeValue("suite", "name"), "ITAS Demo Suite");
		// Expected: an empty string for parallel, and an empty list for a class the suite file
		// does not name.
		assertEquals(reader.getXMLAttributeValue("suite", "parallel"), "");
		assertEquals(reader.getListOfMethodsInRunQueue("LoginWorkflows"), Arrays.asList("testLogin", "testLogin1", "testLogin2", "testLogin3"));
		assertEquals(reader.getListOfMethodsInRunQueue("NoSuchWorkflows"), Collections.emptyList());
	}

	@Test
	public void propertiesAreWrittenThenReadBack() throws Exception {
		File scratch = new File("src/main/resources/config/scratchOfTests.properties");
		try {
			PropFileHandler handler = new PropFileHandler(new Properties());
			handler.readProperty("setup", "testingPlatform");
			// writeProperty creates scratchOfTests.properties in the config folder, which the
			// finally block deletes.
			handler.writeProperty("scratchOfTests", "headers", "Content-Type|application/json;X-Id|7");
			// Each read uses a fresh handler and Properties object, so values must come from the
			// file on disk; a key never written there reads as null.
			assertNull(new PropFileHandler(new Properties()).readProperty("scratchOfTests", "testingPlatform"));
			assertEquals(new PropFileHandler(new Properties()).readProperty("scratchOfTests", "headers"), "Content-Type|application/json;X-Id|7");
			assertEquals(new PropFileHandler(new Properties()).readProperty(".", "scratchOfTests", "headers"), "Content-Type|application/json;X-Id|7");
			// The value splits on ";" into pairs and each pair on "|" into name and value, giving
			// Content-Type to application/json and X-Id to 7.
			Map<String, String> headers = new PropFileHandler(new Properties()).readRestPorperties("scratchOfTests", "headers");
			assertEquals(headers.get("Content-Type"), "application/json");
			assertEquals(headers.get("X-Id"), "7");

			File copy = Files.createTempFile("itas", ".properties").toFile();
			Properties all = new PropFileHandler(new Properties()).readAllPropertiesFromPropertiesFile(scratch.getPath());
			new PropFileHandler(new Properties()).writeAllPropertiesToPropertiesFile(copy.getPath(), all);
			// Reading all properties, writing them to a temporary copy and reading that copy back
			// must give equal Properties.
			assertEquals(new PropFileHandler(new Properties()).readAllPropertiesFromPropertiesFile(copy.getPath()), all);
			copy.delete();
		} finally {
			scratch.delete();
		}
		// Once the file is deleted, the same read gives null again.
		assertNull(new PropFileHandler(new Properties()).readProperty("scratchOfTests", "headers"));
	}
}
