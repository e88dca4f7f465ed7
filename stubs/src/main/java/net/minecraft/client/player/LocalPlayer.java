// Stand-in for the client's player: the joined server player's inventory and position, its own open menu.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class LocalPlayer extends Player {
    private final Minecraft minecraft;
    private final ServerPlayer serverPlayer;

    public LocalPlayer(Minecraft minecraft, ClientLevel level, ServerPlayer serverPlayer) {
        super(level, serverPlayer.m_7755_().getString(), serverPlayer.m_150109_());
        this.minecraft = minecraft;
        this.serverPlayer = serverPlayer;
    }

    @Override
    public double m_20185_() { return serverPlayer.m_20185_(); }

    @Override
    public double m_20186_() { return serverPlayer.m_20186_(); }

    @Override
    public double m_20189_() { return serverPlayer.m_20189_(); }

    @Override
    public Vec3 m_20182_() { return serverPlayer.m_20182_(); }

    @Override
    public BlockPos m_142538_() { return serverPlayer.m_142538_(); }

    // Closing the screen closes the menu on both sides, as the close packet does in the game.
    @Override
    public void m_6915_() {
        serverPlayer.m_6915_();
        super.m_6915_();
        minecraft.m_91152_(null);
    }
}
