/*
 * Sent from client to server with two corners, a block id and a replace flag. On the server it
 * turns these into a FillRequest for the colony at the sender's position.
 */
package com.galtara.minecolonists.packets.server;

import com.galtara.minecolonists.entities.colonists.building.FillRequest;
import com.galtara.minecolonists.packets.Packet;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class FillAreaPacket implements Packet {
    private final BlockPos start;
    private final BlockPos end;
    private final String blockId;
    private final boolean replace;

    public FillAreaPacket(BlockPos start, BlockPos end, String blockId, boolean replace) {
        this.start = start;
        this.end = end;
        this.blockId = blockId;
        this.replace = replace;
    }

    @Override
    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130064_(start);
        buf.m_130064_(end);
        // The block goes over the network as its registry id string and is looked up again on the
        // server.
        buf.m_130070_(blockId);
        // The flag is passed unchanged into the FillRequest.
        buf.writeBoolean(replace);
    }

    public static FillAreaPacket fromBytes(FriendlyByteBuf buf) {
        return new FillAreaPacket(buf.m_130135_(), buf.m_130135_(), buf.m_130277_(), buf.readBoolean());
    }

    @Override
    public boolean handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            // The block registry gives air for an unknown id.
            BlockState state = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(blockId)).m_49966_();
            // Reuses DestroyAreaPacket's lookup, so the colony and the no-colony message follow
            // the player's position as they do there.
            DestroyAreaPacket.addRequest(context.get().getSender(), new FillRequest(start, end, state, replace));
        });
        context.get().setPacketHandled(true);
        return true;
    }
}
