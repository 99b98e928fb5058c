// Stand-in for Fabric Loader's ClientModInitializer: not Fabric's code, only what this mod calls.
package net.fabricmc.api;

public interface ClientModInitializer {
	void onInitializeClient();
}
