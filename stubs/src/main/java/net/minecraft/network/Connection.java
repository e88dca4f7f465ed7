// Stand-in for Minecraft's network connection (one JVM: it only names the player's link).
package net.minecraft.network;

public class Connection {
}
