/*
 * Scans a compiled-classes directory, finds each folder that holds class files, and asks
 * PageObjectsReflection for the methods and parameters in each folder. The results are serialized
 * to JSON keyed by folder name. That JSON is both returned and written to a designData file whose
 * path is derived from the input path.
 */
package com.torvaria.itas.framework.rawScriptData;

import com.google.gson.Gson;
import com.torvaria.itas.framework.utilities.PageObjectsReflection;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.DirectoryFileFilter;
import org.apache.commons.io.filefilter.TrueFileFilter;

public class CreateDirectoryDataService {

	public String generateDirectoryData(String directoryPath) {
		HashSet<String> fileSet = new HashSet<String>();
		PageObjectsReflection reflection = new PageObjectsReflection();
		// The class loader is set up from the root path before the per-folder lookups below use
		// the reflection helper.
		reflection.setUrlClassLoader(directoryPath);
		Gson gson = new Gson();
		String finalData = "";
		Map<String, Map<String, Map<String, Map<String, String>>>> mapSets = new HashMap<String, Map<String, Map<String, Map<String, String>>>>();
		Map<String, Map<String, Map<String, String>>> mapOfMaps = null;
		try {
			if (isValidPath(directoryPath)) {
				// Lists files and every subdirectory recursively; directories come back too but
				// are skipped by the isFile check.
				Collection<File> files = FileUtils.listFilesAndDirs(
						new File(directoryPath), TrueFileFilter.INSTANCE,
						DirectoryFileFilter.DIRECTORY);
				// collect every directory that holds at least one compiled class
				for (File file : files) {
					try {
						if (file.isFile()) {
							String filePath = file.getCanonicalPath();
							if (filePath.endsWith(".class")
									&& !fileSet.contains(file.getParent())) {
								fileSet.add(file.getParent());
							}
						}
					} catch (Exception e) {
						e.getMessage();
					}
				}
				// Keys are the last path segment, split on either separator, so a/pages and
				// b/pages collide and whichever is processed last wins.
				for (String set : fileSet) {
					mapOfMaps = reflection.getPageObjectMethodsAndParams(set);
					String moduleName = set
							.substring(Math.max(set.lastIndexOf("\\"), set.lastIndexOf("/")) + 1);
					mapSets.put(moduleName, mapOfMaps);
					mapOfMaps = null;
				}
			}
		}catch (Exception e) {
			e.printStackTrace();
		}

		finalData = gson.toJson(mapSets);
		// The output path changes only when the input contains /target/classes; otherwise the
		// replace leaves it unchanged and the write targets the input path itself.
		writeJsonStringToJsonFile(
				directoryPath.replace("/target/classes",
						"/src/main/resources/designData/rawScriptData.json"),
				finalData);
		return finalData;

	}

	public static void main(String[] args) {
		CreateDirectoryDataService cds = new CreateDirectoryDataService();
		 cds.generateDirectoryData("D:/Workspaces/TestingWorkspace/SFDC/src/main/java");
	}

	private boolean isValidPath(String path) {
		boolean isDir = false;
		try {
			File file = new File(path);
			// Returns true for an existing file as well as a directory; a plain file path finds no
			// class folders, so the result is the JSON {}.
			isDir = file.isDirectory() || file.isFile();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isDir;
	}

	private void writeJsonStringToJsonFile(String filePath, String jsonString) {
		try (FileWriter fileWriter = new FileWriter(new File(filePath))) {

			fileWriter.write(jsonString);

			fileWriter.flush();

		}

		catch (IOException e) {

			e.printStackTrace();

		}
	}
}
