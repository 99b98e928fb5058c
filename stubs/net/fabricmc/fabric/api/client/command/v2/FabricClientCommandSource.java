// Stand-in for Fabric API's FabricClientCommandSource: not Fabric's code, only what this mod calls.
package net.fabricmc.fabric.api.client.command.v2;

public interface FabricClientCommandSource {
}
