// Stand-in for Fabric Loader's FabricLoader: the game's folder is the working directory.
package net.fabricmc.loader.api;

import java.io.File;
import java.nio.file.Path;

public class FabricLoader {
	private static final FabricLoader instance = new FabricLoader();

	public static FabricLoader getInstance() {
		return instance;
	}

	/** The folder config, made if missing. */
	public Path getConfigDir() {
		new File("config").mkdirs();
		return Path.of("config");
	}
}
