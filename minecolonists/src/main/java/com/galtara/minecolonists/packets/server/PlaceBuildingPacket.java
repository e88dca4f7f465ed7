/*
 * Sent from client to server with a position, a rotation and a block state. On the server it looks
 * up the colony by the chunk holding pos and places the block. The block then builds its
 * AbstractBuilding, which is added to that colony and notified that it has been placed.
 */
package com.galtara.minecolonists.packets.server;

import com.galtara.minecolonists.buildings.AbstractBuilding;
import com.galtara.minecolonists.buildings.blocks.BuildingBlock;
import com.galtara.minecolonists.managers.Colony;
import com.galtara.minecolonists.managers.ColonyManager;
import com.galtara.minecolonists.packets.Packet;

import java.util.function.Supplier;

import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by BuildingPlacingScreen's "place": sets the building block at pos and adds its building,
 * made by the block's factory and Job, to the colony claiming pos.
 */
public class PlaceBuildingPacket implements Packet {
    private final BlockPos pos;
    /**
     * A plain int handed to the block's createBuilding. It is not checked here.
     */
    private final int rotation;
    private final BlockState state;

    public PlaceBuildingPacket(BlockPos pos, int rotation, BlockState state) {
        this.pos = pos;
        this.rotation = rotation;
        this.state = state;
    }

    @Override
    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130064_(pos);
        buf.writeInt(rotation);
        // The block state goes over as NBT, and fromBytes rebuilds it from NBT.
        buf.m_130079_(NbtUtils.m_129202_(state));
    }

    public static PlaceBuildingPacket fromBytes(FriendlyByteBuf buf) {
        return new PlaceBuildingPacket(buf.m_130135_(), buf.readInt(), NbtUtils.m_129241_(buf.m_130260_()));
    }

    @Override
    public boolean handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            ServerPlayer player = context.get().getSender();
            Level level = player.f_19853_;
            Colony colony = ColonyManager.getColonyByChunk(level.m_46745_(pos));
            // The pattern binds block only when the state's block is a BuildingBlock. The same
            // chat message is sent whether the colony or the block type is what fails.
            if (colony == null || !(state.m_60734_() instanceof BuildingBlock<?> block)) {
                player.m_6352_(new TextComponent("There isn't a colony at your position"), Util.f_137441_);
                return;
            }
            // The block is set in the world before the building is made, so the building's code
            // finds its block already at pos.
            level.m_46597_(pos, state);
            AbstractBuilding building = block.createBuilding(level, colony, pos, rotation);
            // The building is added to the colony before it is told it has been placed.
            colony.addBuilding(building);
            building.onBlockPlaced();
        });
        context.get().setPacketHandled(true);
        return true;
    }
}
