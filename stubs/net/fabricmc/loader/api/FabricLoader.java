// Stand-in for Fabric Loader's FabricLoader: not Fabric's code, only what this mod calls.
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	// The game folder, which the launcher or a test chooses.
	public static Path gameDir;

	public static FabricLoader getInstance() { return INSTANCE; }
	public Path getConfigDir() {
		try {
			return Files.createDirectories(gameDir.resolve("config"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
