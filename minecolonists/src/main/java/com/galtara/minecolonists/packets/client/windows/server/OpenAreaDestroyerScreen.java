/*
 * Empty message from the server that opens the area destroyer screen on the receiving client.
 */
package com.galtara.minecolonists.packets.client.windows.server;

import com.galtara.minecolonists.packets.Packet;
import com.galtara.minecolonists.screens.AreaDestroyerScreen;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class OpenAreaDestroyerScreen implements Packet {

    /**
     * Writes nothing, so fromBytes must read nothing.
     */
    @Override
    public void toBytes(FriendlyByteBuf buf) {
    }

    public static OpenAreaDestroyerScreen fromBytes(FriendlyByteBuf buf) {
        return new OpenAreaDestroyerScreen();
    }

    @Override
    public boolean handle(Supplier<NetworkEvent.Context> context) {
        // The screen class is only touched on the client, as in RenderSchematicPacket.
        context.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> AreaDestroyerScreen.open()));
        // The packet counts as handled at once, while the screen opens later in the queued work.
        context.get().setPacketHandled(true);
        return true;
    }
}
