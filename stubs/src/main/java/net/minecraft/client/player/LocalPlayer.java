// Stand-in for the client's player: the server player's inventory and position.
package net.minecraft.client.player;

import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;

public class LocalPlayer extends Player {
    private final Minecraft minecraft;
    private final ServerPlayer serverPlayer;
    public LocalPlayer(Minecraft minecraft, ClientLevel level, ServerPlayer serverPlayer) {
        super(level, serverPlayer.m_7755_().getString(), serverPlayer.m_150109_());
        this.minecraft = minecraft;
        this.serverPlayer = serverPlayer;
    }
    public double m_20185_() { return serverPlayer.m_20185_(); }
    public double m_20186_() { return serverPlayer.m_20186_(); }
    public double m_20189_() { return serverPlayer.m_20189_(); }
    public Vec3 m_20182_() { return serverPlayer.m_20182_(); }
    public BlockPos m_142538_() { return serverPlayer.m_142538_(); }
    public void m_6915_() {
        serverPlayer.m_6915_();
        super.m_6915_();
        minecraft.m_91152_(null);
    }
}
