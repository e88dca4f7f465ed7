/*
 * Holds the mod's single network channel. The channel accepts a connection only when both sides
 * report the same protocol string. register gives every message class an index by its place in the
 * list. sendTo and sendToServer are the entry points the rest of the code uses to send a Packet.
 */
package com.galtara.minecolonists.packets;

import com.galtara.minecolonists.MineColonists;
import com.galtara.minecolonists.packets.client.renderschematic.RenderSchematicPacket;
import com.galtara.minecolonists.packets.client.windows.server.OpenAreaDestroyerScreen;
import com.galtara.minecolonists.packets.client.windows.server.OpenAreaFillScreen;
import com.galtara.minecolonists.packets.client.windows.server.OpenBuildingPlacingScreen;
import com.galtara.minecolonists.packets.server.BuildingRequestPacket;
import com.galtara.minecolonists.packets.server.CreateColonyPacket;
import com.galtara.minecolonists.packets.server.DestroyAreaPacket;
import com.galtara.minecolonists.packets.server.FillAreaPacket;
import com.galtara.minecolonists.packets.server.PlaceBuildingPacket;
import com.galtara.minecolonists.packets.server.SelectionModePacket;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's one network channel. Every message class is registered here, in a fixed order, so
 * both sides give it the same index.
 */
public class NetworkHandler {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * The same version string is both what this side sends and what it accepts on client and
     * server. Changing it cuts off peers that still use the old one.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(MineColonists.MOD_ID, "main"), () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    public static void register() {
        // Indices are handed out in list order, so both sides must run the same list. Example:
        // inserting a class before FillAreaPacket moves FillAreaPacket from 8 to 9 and shifts
        // everything after it.
        int id = 0;
        INSTANCE.registerMessage(id++, RenderSchematicPacket.class, RenderSchematicPacket::toBytes, RenderSchematicPacket::fromBytes, RenderSchematicPacket::handle);
        INSTANCE.registerMessage(id++, OpenBuildingPlacingScreen.class, OpenBuildingPlacingScreen::toBytes, OpenBuildingPlacingScreen::fromBytes, OpenBuildingPlacingScreen::handle);
        INSTANCE.registerMessage(id++, OpenAreaDestroyerScreen.class, OpenAreaDestroyerScreen::toBytes, OpenAreaDestroyerScreen::fromBytes, OpenAreaDestroyerScreen::handle);
        INSTANCE.registerMessage(id++, OpenAreaFillScreen.class, OpenAreaFillScreen::toBytes, OpenAreaFillScreen::fromBytes, OpenAreaFillScreen::handle);
        INSTANCE.registerMessage(id++, CreateColonyPacket.class, CreateColonyPacket::toBytes, CreateColonyPacket::fromBytes, CreateColonyPacket::handle);
        INSTANCE.registerMessage(id++, PlaceBuildingPacket.class, PlaceBuildingPacket::toBytes, PlaceBuildingPacket::fromBytes, PlaceBuildingPacket::handle);
        INSTANCE.registerMessage(id++, BuildingRequestPacket.class, BuildingRequestPacket::toBytes, BuildingRequestPacket::fromBytes, BuildingRequestPacket::handle);
        INSTANCE.registerMessage(id++, DestroyAreaPacket.class, DestroyAreaPacket::toBytes, DestroyAreaPacket::fromBytes, DestroyAreaPacket::handle);
        INSTANCE.registerMessage(id++, FillAreaPacket.class, FillAreaPacket::toBytes, FillAreaPacket::fromBytes, FillAreaPacket::handle);
        // The last entry takes id without incrementing it, so the ten classes get indices 0 to 9.
        // A class added after it must first increment id, or it will reuse index 9.
        INSTANCE.registerMessage(id, SelectionModePacket.class, SelectionModePacket::toBytes, SelectionModePacket::fromBytes, SelectionModePacket::handle);
    }

    public static void sendTo(ServerPlayer player, Packet packet, NetworkDirection direction) {
        // Sends through the player's own connection. The caller chooses the direction, so this
        // must be a server-to-client direction for the player to receive it.
        INSTANCE.sendTo(packet, player.f_8906_.f_9742_, direction);
    }

    public static void sendToServer(Packet packet) {
        INSTANCE.sendToServer(packet);
    }
}
