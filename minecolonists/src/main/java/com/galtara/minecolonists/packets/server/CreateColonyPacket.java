/*
 * Sent from client to server with the town hall's position. On the server it builds a new Colony
 * there and asks ColonyManager to add it. When the add is refused, it releases the chunks the new
 * colony took and tells the player in chat.
 */
package com.galtara.minecolonists.packets.server;

import com.galtara.minecolonists.managers.Colony;
import com.galtara.minecolonists.managers.ColonyManager;
import com.galtara.minecolonists.packets.Packet;

import java.util.function.Supplier;

import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by ColonyInitScreen's "create": founds a colony centred on the town hall at pos.
 */
public class CreateColonyPacket implements Packet {
    private final BlockPos pos;

    public CreateColonyPacket(BlockPos pos) {
        this.pos = pos;
    }

    @Override
    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130064_(pos);
    }

    public static CreateColonyPacket fromBytes(FriendlyByteBuf buf) {
        return new CreateColonyPacket(buf.m_130135_());
    }

    @Override
    public boolean handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            ServerPlayer player = context.get().getSender();
            Level level = player.f_19853_;
            // Constructing the colony already claims chunks, even before ColonyManager decides
            // whether to keep it.
            Colony colony = new Colony(level, pos);
            // A true result means the colony was accepted, and nothing more needs doing.
            if (ColonyManager.addColonyToLevel(level, colony)) return;
            // The refused colony has still claimed the free chunks of its grid (the same 8 by 8
            // chunks as the Colony constructor's); give those back.
            ChunkPos center = level.m_46745_(pos).m_7697_();
            // i and ii run from -4 to 3, so 8 chunks on each axis. Example: centre chunk (10, 10)
            // covers chunks 6 to 13 on both x and z.
            for (int i = -4; i < 4; i++) {
                for (int ii = -4; ii < 4; ii++) {
                    LevelChunk chunk = level.m_6325_(center.f_45578_ + i, center.f_45579_ + ii);
                    // Only chunks still mapped to this colony are released. Chunks held by another
                    // colony are left untouched.
                    if (ColonyManager.getColonyByChunk(chunk) == colony) colony.claimChunk(chunk, false);
                }
            }
            player.m_6352_(new TextComponent("A colony already claims this area"), Util.f_137441_);
        });
        context.get().setPacketHandled(true);
        return true;
    }
}
