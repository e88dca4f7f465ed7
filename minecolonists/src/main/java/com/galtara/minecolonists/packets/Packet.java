package com.galtara.minecolonists.packets;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * A message of the mod's channel. Each message class also has a static fromBytes(FriendlyByteBuf)
 * that reads the fields in the order toBytes writes them.
 */
public interface Packet {
    void toBytes(FriendlyByteBuf buf);

    boolean handle(Supplier<NetworkEvent.Context> context);
}
