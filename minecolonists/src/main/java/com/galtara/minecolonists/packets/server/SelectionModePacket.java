package com.galtara.minecolonists.packets.server;

import com.galtara.minecolonists.capabilities.PlayerOpenSelectionScreenCap;
import com.galtara.minecolonists.packets.Packet;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent when a selection screen opens (true) or closes (false). While it is open the player is a
 * spectator; closing restores the game mode and the position, as ForgeEvents.serverClose does.
 */
public class SelectionModePacket implements Packet {
    private final boolean open;

    public SelectionModePacket(boolean open) {
        this.open = open;
    }

    @Override
    public void toBytes(FriendlyByteBuf buf) {
        buf.writeBoolean(open);
    }

    public static SelectionModePacket fromBytes(FriendlyByteBuf buf) {
        return new SelectionModePacket(buf.readBoolean());
    }

    @Override
    public boolean handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            ServerPlayer player = context.get().getSender();
            PlayerOpenSelectionScreenCap cap = player.getCapability(PlayerOpenSelectionScreenCap.PLAYER_OPEN_SELECTION_CAP).resolve().get();
            // A saved position means selection mode is already on, so a second open keeps it.
            if (open && cap.getVec() == null) {
                cap.setVec(player.m_20182_());
                player.m_143403_(GameType.SPECTATOR);
            } else if (!open && cap.getVec() != null) {
                Vec3 pos = cap.getVec();
                player.m_143403_(player.f_8941_.m_9293_());
                player.m_6021_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
                cap.setVec(null);
            }
        });
        context.get().setPacketHandled(true);
        return true;
    }
}
