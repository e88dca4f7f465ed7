// Stand-in for the client's player (the server player's).
package net.minecraft.client.player;

import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;

public class LocalPlayer extends Player {
    private final ServerPlayer serverPlayer;
    public LocalPlayer(ClientLevel level, ServerPlayer serverPlayer) {
        super(level, serverPlayer.m_7755_().getString(), serverPlayer.m_150109_());
        this.serverPlayer = serverPlayer;
    }
    public BlockPos m_142538_() { return serverPlayer.m_142538_(); }
    /**
     * Closes the server side directly, where Minecraft sends a packet.
     */
    public void m_6915_() { serverPlayer.m_6915_(); super.m_6915_(); Minecraft.m_91087_().m_91152_(null); }
}
