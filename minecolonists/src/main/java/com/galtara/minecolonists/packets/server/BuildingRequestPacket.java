/*
 * Sent from client to server with a building position and a flag. On the server, it finds the
 * colony whose chunk holds that position and the building there. It then starts or cancels that
 * building's build request.
 */
package com.galtara.minecolonists.packets.server;

import com.galtara.minecolonists.buildings.AbstractBuilding;
import com.galtara.minecolonists.managers.Colony;
import com.galtara.minecolonists.managers.ColonyManager;
import com.galtara.minecolonists.packets.Packet;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by AbstractBuildingScreen: starts (build true) or cancels the construction of the building
 * at pos.
 */
public class BuildingRequestPacket implements Packet {
    private final BlockPos pos;
    private final boolean build;

    public BuildingRequestPacket(BlockPos pos, boolean build) {
        this.pos = pos;
        this.build = build;
    }

    @Override
    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130064_(pos);
        buf.writeBoolean(build);
    }

    public static BuildingRequestPacket fromBytes(FriendlyByteBuf buf) {
        return new BuildingRequestPacket(buf.m_130135_(), buf.readBoolean());
    }

    @Override
    public boolean handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            // Uses the sender's current level. The packet carries no dimension of its own.
            Level level = context.get().getSender().f_19853_;
            // The colony is found from the chunk that contains pos, not from where the player
            // stands.
            Colony colony = ColonyManager.getColonyByChunk(level.m_46745_(pos));
            AbstractBuilding building = colony == null ? null : colony.getBuilding(pos);
            // If no colony claims the chunk, or it has no building at pos, the request is dropped
            // without any message.
            if (building == null) return;
            if (build)
                building.createBuildRequest();
            else
                building.cancelBuildRequest();
        });
        context.get().setPacketHandled(true);
        return true;
    }
}
