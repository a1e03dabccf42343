package com.torvaria.itas.framework.utilities;

import au.com.bytecode.opencsv.CSVReader;

import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * This class reads a CSV file into a map of each column header to the list of that column's values.
 */
public class CsvFileHandler {

	/**
	 * The first row is the header row; a file with no rows throws IndexOutOfBoundsException.
	 */
	public Map<String, List<String>> CsvReader(String filePath) throws IOException {
		Map<String, List<String>> columns = new LinkedHashMap<String, List<String>>();
		List<String[]> rows;
		try (CSVReader reader = new CSVReader(new FileReader(filePath))) {
			rows = reader.readAll();
		}
		String[] headers = rows.get(0);
		// A repeated header keeps one list, which then collects the values of every column with
		// that name.
		for (String header : headers)
			columns.put(header, new ArrayList<String>());
		// Cells past the header count are dropped, and a short row leaves its later columns one
		// value shorter.
		for (String[] row : rows.subList(1, rows.size()))
			for (int i = 0; i < headers.length && i < row.length; i++)
				columns.get(headers[i]).add(row[i]);
		return columns;
	}
}
