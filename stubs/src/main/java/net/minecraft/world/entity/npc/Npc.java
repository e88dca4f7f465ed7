// Stand-in for Minecraft's marker of non-player characters.
package net.minecraft.world.entity.npc;

public interface Npc {
}
