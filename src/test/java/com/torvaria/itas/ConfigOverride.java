package com.torvaria.itas;

import com.torvaria.itas.framework.utilities.PropFileHandler;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Sets properties of the shipped config files for a test and puts the files back as they were when closed.
 */
public class ConfigOverride implements AutoCloseable {

	/**
	 * Holds the bytes of each file from before its first change. These are what close writes back.
	 */
	private Map<Path, byte[]> shipped = new LinkedHashMap<Path, byte[]>();

	public ConfigOverride set(String file, String property, String value) throws IOException {
		Path path = Paths.get("src/main/resources/config", file + ".properties");
		// Only the first set on a file saves it, so several sets on one file still restore the
		// shipped contents.
		if (!shipped.containsKey(path))
			shipped.put(path, Files.readAllBytes(path));
		new PropFileHandler(new Properties()).writeProperty(file, property, value);
		return this;
	}

	@Override
	public void close() throws IOException {
		// Files are restored in the order they were first changed. The map is left as it is.
		for (Map.Entry<Path, byte[]> file : shipped.entrySet())
			Files.write(file.getKey(), file.getValue());
	}
}
