// Stand-in for Fabric Loader's ModInitializer: not Fabric's code, only what this mod calls.
package net.fabricmc.api;

public interface ModInitializer {
	void onInitialize();
}
