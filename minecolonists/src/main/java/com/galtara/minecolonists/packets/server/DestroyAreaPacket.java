/*
 * Sent from client to server with two corners. On the server it turns them into a
 * DestroyAABBBuildRequest for the colony at the sender's position. addRequest is shared with
 * FillAreaPacket.
 */
package com.galtara.minecolonists.packets.server;

import com.galtara.minecolonists.entities.colonists.building.BuildRequest;
import com.galtara.minecolonists.entities.colonists.building.DestroyAABBBuildRequest;
import com.galtara.minecolonists.managers.Colony;
import com.galtara.minecolonists.managers.ColonyManager;
import com.galtara.minecolonists.packets.Packet;

import java.util.function.Supplier;

import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class DestroyAreaPacket implements Packet {
    private final BlockPos start;
    private final BlockPos end;

    public DestroyAreaPacket(BlockPos start, BlockPos end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void toBytes(FriendlyByteBuf buf) {
        // Start, then end. fromBytes reads them in that order, one right after the other.
        buf.m_130064_(start);
        buf.m_130064_(end);
    }

    public static DestroyAreaPacket fromBytes(FriendlyByteBuf buf) {
        return new DestroyAreaPacket(buf.m_130135_(), buf.m_130135_());
    }

    @Override
    public boolean handle(Supplier<NetworkEvent.Context> context) {
        // The request is built from the two corners as sent. Nothing here checks the area's size
        // or whether it lies in the colony.
        context.get().enqueueWork(() -> addRequest(context.get().getSender(), new DestroyAABBBuildRequest(start, end)));
        context.get().setPacketHandled(true);
        return true;
    }

    /**
     * Gives the request to the colony at the player's position, whose idle colonists carry it out.
     */
    static void addRequest(ServerPlayer player, BuildRequest request) {
        // The colony is looked up from the chunk the player stands in, not from the chunk of
        // either corner.
        Colony colony = ColonyManager.getColonyByChunk(player.f_19853_.m_46745_(player.m_142538_()));
        if (colony == null) {
            // Without a colony, the player gets a chat message and the request is thrown away.
            player.m_6352_(new TextComponent("There isn't a colony at your position"), Util.f_137441_);
            return;
        }
        colony.addBuildRequest(request);
    }
}
