/*
 * Carries a schematic to the client: toBytes writes the anchor position and then the reader's
 * serialized form, fromBytes reads them back in that order, and handle queues placement in
 * ClientRenderSchematic. Both methods must keep the same field order, or the buffer is misread.
 */
package com.galtara.minecolonists.packets.client.renderschematic;

import com.galtara.minecolonists.entities.colonists.building.StructureReader;
import com.galtara.minecolonists.packets.Packet;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class RenderSchematicPacket implements Packet {
    private final BlockPos pos;
    private final StructureReader reader;

    public RenderSchematicPacket(BlockPos pos, StructureReader reader) {
        this.pos = pos;
        this.reader = reader;
    }

    @Override
    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130064_(this.pos);
        buf.m_130079_(this.reader.serialize());
    }

    public static RenderSchematicPacket fromBytes(FriendlyByteBuf buf) {
        // The reader is rebuilt from the serialized payload, with both extra constructor arguments
        // set to 0.
        return new RenderSchematicPacket(buf.m_130135_(), new StructureReader(buf.m_130260_(), 0, 0));
    }

    @Override
    public boolean handle(Supplier<NetworkEvent.Context> context) {
        // enqueueWork defers the placement to the main game thread rather than the network thread,
        // and DistExecutor runs the client handler only on the client side.
        context.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> ClientRenderSchematic.handle(this, context.get())));
        return true;
    }

    public BlockPos getPos() {
        return pos;
    }

    public StructureReader getReader() {
        return reader;
    }
}
