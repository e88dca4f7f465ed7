/*
 * Checks two outputs of the mod outside normal play. The data generator writes recipe and loot
 * table JSON into a temporary directory, and Gson reads it back. RenderSchematicPacket must place
 * a building's blocks into the client level while the server level stays unchanged.
 */
package com.galtara.minecolonists;

import static org.junit.jupiter.api.Assertions.*;

import com.galtara.minecolonists.buildings.AbstractBuilding;
import com.galtara.minecolonists.packets.NetworkHandler;
import com.galtara.minecolonists.packets.client.renderschematic.RenderSchematicPacket;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.NetworkDirection;

import org.junit.jupiter.api.Test;

class DataAndPreviewTest {

    @Test
    void datagenWritesTheShapedRecipesAndBlockLootTables() throws Exception {
        // A server is started and stopped only so the mod is loaded before data generation runs.
        TestWorld.start().server.stop();
        Path dir = Files.createTempDirectory("datagen");
        ModLoader.runData(dir);
        Path recipes = dir.resolve("data/minecolonists/recipes");
        try (var files = Files.list(recipes)) {
            // Exactly five recipe files, so any extra or missing recipe fails.
            assertEquals(5, files.count());
        }
        JsonObject townHall = json(recipes.resolve("townhall_item.json"));
        // Compared as JSON text: a 3 by 3 ring of P around one D, where the key maps P to the
        // planks tag and D to a diamond.
        assertEquals("[\"PPP\",\"PDP\",\"PPP\"]", townHall.get("pattern").toString());
        assertEquals("minecraft:planks", townHall.getAsJsonObject("key").getAsJsonObject("P").get("tag").getAsString());
        assertEquals("minecraft:diamond", townHall.getAsJsonObject("key").getAsJsonObject("D").get("item").getAsString());
        assertEquals("minecolonists:townhall_item", townHall.getAsJsonObject("result").get("item").getAsString());
        assertEquals("[\" PP\",\" SP\",\"S  \"]", json(recipes.resolve("area_filler.json")).get("pattern").toString());
        // Each block drops its own item.
        for (String[] drop : new String[][]{{"town_hall_block", "townhall_item"}, {"lumberjack_block", "lumberjack_item"}, {"chest_room_block", "chest_room_item"}})
            assertTrue(json(dir.resolve("data/minecolonists/loot_tables/blocks/" + drop[0] + ".json")).toString().contains("\"minecolonists:" + drop[1] + "\""));
    }

    @Test
    void renderSchematicPacketDrawsTheStructureIntoTheClientLevel() {
        TestWorld world = TestWorld.start();
        BlockPos pos = new BlockPos(30, 64, 30);
        NetworkHandler.sendTo(world.player, new RenderSchematicPacket(pos, AbstractBuilding.getSchematic(world.server, "lumberjack.nbt", 0)), NetworkDirection.PLAY_TO_CLIENT);
        // The checks read the client's level, the one the packet is meant to change.
        Level client = Minecraft.m_91087_().f_91073_;
        assertTrue(client.m_8055_(pos).m_60713_(TestWorld.block("minecraft:oak_planks")));
        assertTrue(client.m_8055_(pos.m_142082_(0, 1, 0)).m_60713_(TestWorld.block("minecraft:oak_log")));
        // (1, 1, 1) is the structure's chest offset, the same one SaveLoadTest expects to move
        // under rotation.
        assertTrue(client.m_8055_(pos.m_142082_(1, 1, 1)).m_60713_(TestWorld.block("minecraft:chest")));
        // The server block at pos must still pass this state test, so the preview built nothing in
        // the real world.
        assertTrue(world.level.m_8055_(pos).m_60795_());
        world.server.stop();
    }

    /**
     * Reads the whole file and parses it as one JSON object; a file holding an array fails here.
     */
    private static JsonObject json(Path file) throws Exception {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }
}
