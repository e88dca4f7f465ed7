/*
 * Applies a received schematic on the client by walking the packet's structure reader and setting
 * each entry's state at the packet position plus that entry's offset.
 */
package com.galtara.minecolonists.packets.client.renderschematic;

import com.galtara.minecolonists.entities.colonists.building.StructureReader;
import com.galtara.minecolonists.utils.Tuple;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

/**
 * Client-only, so the packet reaches this class only through DistExecutor.
 */
@OnlyIn(Dist.CLIENT)
public class ClientRenderSchematic {

    public static void handle(RenderSchematicPacket message, NetworkEvent.Context ctx) {
        StructureReader reader = message.getReader();
        BlockPos pos = message.getPos();

        // Place every block of the schematic in the client level, offset from the packet's position
        while (reader.hasNext()) {
            // A is a state index resolved through the reader's getState, and B is the offset from
            // pos; for pos (10,64,10) and offset (1,0,2) the block lands at (11,64,12).
            Tuple<Integer, Vec3i> tuple = reader.next();
            Minecraft.m_91087_().f_91073_.m_46597_(pos.m_141952_(tuple.getB()), reader.getState(tuple.getA()));
        }
    }
}
