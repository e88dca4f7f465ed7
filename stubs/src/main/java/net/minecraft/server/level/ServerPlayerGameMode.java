// Stand-in for Minecraft's player game mode holder.
package net.minecraft.server.level;

import net.minecraft.world.level.*;

public class ServerPlayerGameMode {
    GameType mode = GameType.SURVIVAL, previous;
    public GameType m_9290_() { return mode; }
    public GameType m_9293_() { return previous; }
}
