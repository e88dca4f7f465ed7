// Stand-in for Minecraft's NPC marker.
package net.minecraft.world.entity.npc;

public interface Npc {
}
