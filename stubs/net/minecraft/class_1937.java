// Stand-in for Minecraft's World (class_1937): not the game's code, only what this mod calls.
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class class_1937 {
	private final Map<class_2338, class_2680> states = new HashMap<>();
	private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
	private final Set<Long> loadedChunks = new HashSet<>();
	private final class_1863 recipeManager = new class_1863();
	private final class_5455 registryManager = new class_5455() {
	};

	// A chunk counts as loaded once anything has been placed in it.
	public void setBlockState(class_2338 pos, class_2680 state) {
		states.put(pos, state);
		loadedChunks.add(chunkKey(pos.method_10263() >> 4, pos.method_10260() >> 4));
	}
	/**
	 * Unlike the game's addBlockEntity, this also places the entity's block state, which marks its
	 * chunk as loaded.
	 */
	public void addBlockEntity(class_2586 blockEntity) {
		setBlockState(blockEntity.method_11016(), blockEntity.method_11010());
		blockEntity.world = this;
		blockEntities.put(blockEntity.method_11016(), blockEntity);
	}
	public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.field_10124.method_9564()); }
	public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
	public boolean method_8393(int chunkX, int chunkZ) { return loadedChunks.contains(chunkKey(chunkX, chunkZ)); }
	public class_5455 method_30349() { return registryManager; }
	public class_10286 method_8433() { return recipeManager; }
	private static long chunkKey(int chunkX, int chunkZ) { return ((long) chunkX << 32) | (chunkZ & 0xFFFFFFFFL); }
}
