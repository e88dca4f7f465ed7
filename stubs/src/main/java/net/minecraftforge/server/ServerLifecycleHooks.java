// Stand-in for Forge's server lifecycle hooks.
package net.minecraftforge.server;

import net.minecraft.server.*;

public class ServerLifecycleHooks {
    private static MinecraftServer currentServer;
    public static MinecraftServer getCurrentServer() { return currentServer; }
    public static void setCurrentServer(MinecraftServer server) { currentServer = server; }
}
