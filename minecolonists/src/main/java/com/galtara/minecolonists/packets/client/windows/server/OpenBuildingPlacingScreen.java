/*
 * Carries the building name, structure, building block state and Job ordinal from the server to
 * the client. It then opens the building placing screen there with the name and block state.
 */
package com.galtara.minecolonists.packets.client.windows.server;

import com.galtara.minecolonists.entities.colonists.AI.Job;
import com.galtara.minecolonists.entities.colonists.building.StructureReader;
import com.galtara.minecolonists.packets.Packet;
import com.galtara.minecolonists.screens.BuildingPlacingScreen;

import java.util.function.Supplier;

import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by BuildingItem: opens the placing screen for its building block.
 */
public class OpenBuildingPlacingScreen implements Packet {
    private final String name;
    private final StructureReader reader;
    private final BlockState state;
    private final Job job;

    public OpenBuildingPlacingScreen(String name, StructureReader reader, BlockState state, Job job) {
        this.name = name;
        this.reader = reader;
        this.state = state;
        this.job = job;
    }

    @Override
    public void toBytes(FriendlyByteBuf buf) {
        // Write order: name string, then structure NBT, then block state NBT, then Job ordinal.
        // fromBytes reads the fields in that same order.
        buf.m_130070_(name);
        buf.m_130079_(reader.serialize());
        buf.m_130079_(NbtUtils.m_129202_(state));
        // The Job is sent as an ordinal. Reordering Job's constants changes which job the other
        // side decodes, and an index past the end makes fromBytes throw.
        buf.writeInt(job.ordinal());
    }

    public static OpenBuildingPlacingScreen fromBytes(FriendlyByteBuf buf) {
        // The arguments run left to right, so the buffer reads happen in the order toBytes wrote
        // the fields.
        return new OpenBuildingPlacingScreen(buf.m_130277_(), new StructureReader(buf.m_130260_(), 0, 0),
                NbtUtils.m_129241_(buf.m_130260_()), Job.values()[buf.readInt()]);
    }

    @Override
    public boolean handle(Supplier<NetworkEvent.Context> context) {
        // As in RenderSchematicPacket, the nested supplier keeps the screen class off a dedicated
        // server.
        context.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> BuildingPlacingScreen.open(name, state)));
        // Handled is set before the screen opens, since the open runs later on the client's main
        // thread.
        context.get().setPacketHandled(true);
        return true;
    }
}
