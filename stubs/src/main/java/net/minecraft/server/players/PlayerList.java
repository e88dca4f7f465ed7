// Stand-in for Minecraft's player list.
package net.minecraft.server.players;

import java.util.*;
import net.minecraft.server.level.*;

public class PlayerList {
    /**
     * Always empty in this stub, unlike Minecraft, which adds players as they join.
     */
    private final List<ServerPlayer> players = new ArrayList<>();
    public List<ServerPlayer> m_11314_() { return players; }
}
