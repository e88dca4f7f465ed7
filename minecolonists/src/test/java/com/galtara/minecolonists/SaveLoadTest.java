/*
 * Builds a colony with a finished chest room and a half-built lumberjack, saves the server to a
 * temporary file and loads it back. It then checks that the colony, its chunk claims, colonists,
 * buildings, global chests and build state survived. Next it stocks a colony chest with the
 * missing materials and waits for the lumberjack to finish, with its chest placed according to the
 * saved rotation and a worker assigned. The colonists helper turns every colonist into a map entry
 * so the state before and after the reload is compared with one equals.
 */
package com.galtara.minecolonists;

import static org.junit.jupiter.api.Assertions.*;

import com.galtara.minecolonists.buildings.AbstractBuilding;
import com.galtara.minecolonists.entities.colonists.EntityColonist;
import com.galtara.minecolonists.managers.Colony;
import com.galtara.minecolonists.managers.ColonyManager;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;

import org.junit.jupiter.api.Test;

class SaveLoadTest {

    @Test
    void colonyBuildingsChestsRequestsAndColonistsComeBackAndTheBuildFinishes() throws Exception {
        TestWorld world = TestWorld.start();
        Colony colony = world.foundColony(new BlockPos(0, 63, 5));
        world.tick(2000);
        // The first colonist gets 64 planks and 8 chests as building material.
        world.colonists().get(0).getColonistData().getInventory().addItem(TestWorld.stack("minecraft:oak_planks", 64));
        world.colonists().get(0).getColonistData().getInventory().addItem(TestWorld.stack("minecraft:chest", 8));
        BlockPos room = new BlockPos(8, 64, -4), lumberjack = new BlockPos(20, 64, -4);
        world.placeBuilding("minecolonists:chest_room_item", room);
        colony.getBuilding(room).createBuildRequest();
        assertTrue(world.tickUntil(() -> colony.getBuilding(room).getBuildingInProgress() == AbstractBuilding.BuildingStatus.BUILT, 8000));
        world.placeBuilding("minecolonists:lumberjack_item", lumberjack, 1);
        colony.getBuilding(lumberjack).createBuildRequest();
        // Planks are there, logs are not: the build stops half way.
        world.tick(1500);
        assertEquals(AbstractBuilding.BuildingStatus.IN_PROGRESS, colony.getBuilding(lumberjack).getBuildingInProgress());
        // Snapshot of every colonist taken before saving, compared after the reload.
        Map<Integer, String> before = colonists(world);

        Path file = Files.createTempFile("world", ".dat");
        world.server.save(file);
        world.server.stop();
        // The loaded server replaces the old one, and refresh must follow so player and level
        // point into it.
        world.server = MinecraftServer.load(file);
        world.refresh();

        Colony loaded = ColonyManager.getColony(world.level, colony.getId());
        assertNotNull(loaded);
        assertSame(loaded, ColonyManager.getColonyByChunk(world.level.m_6325_(-4, -4)));
        assertEquals(before, colonists(world));
        assertEquals(AbstractBuilding.BuildingStatus.BUILT, loaded.getBuilding(room).getBuildingInProgress());
        assertEquals(3, loaded.getGlobalChests().size());
        AbstractBuilding building = loaded.getBuilding(lumberjack);
        assertEquals(AbstractBuilding.BuildingStatus.IN_PROGRESS, building.getBuildingInProgress());
        // The rotation of 1 given at placing must be kept in the building's saved tag.
        assertEquals(1, building.serialize().m_128451_("rotation"));

        // Item handler of the first global chest; resolve().get() throws if the block there offers
        // none.
        var chest = world.level.m_7702_(loaded.getGlobalChests().get(0)).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).resolve().get();
        ItemHandlerHelper.insertItem(chest, TestWorld.stack("minecraft:oak_log", 16), false);
        ItemHandlerHelper.insertItem(chest, TestWorld.stack("minecraft:chest", 2), false);
        // 16 logs, 2 chests and 16 dirt are what the rest of the build is fed from the chest.
        ItemHandlerHelper.insertItem(chest, TestWorld.stack("minecraft:dirt", 16), false);
        assertTrue(world.tickUntil(() -> building.getBuildingInProgress() == AbstractBuilding.BuildingStatus.BUILT, 8000));
        // Rotated once, the structure's chest (1, 1, 1) lands at (1, 1, -1) from the building block.
        assertTrue(world.tickUntil(() -> world.level.m_8055_(lumberjack.m_142082_(1, 1, -1)).m_60713_(TestWorld.block("minecraft:chest")), 2000));
        world.tick(5);
        // A worker id of 0 would mean no colonist was assigned to the finished lumberjack.
        assertNotEquals(0, building.getWorkerId());
        world.server.stop();
    }

    /** Each colonist's id with its name, job and inventory slots. */
    private static Map<Integer, String> colonists(TestWorld world) {
        Map<Integer, String> map = new TreeMap<>();
        for (EntityColonist c : world.colonists())
            map.put(c.getColonistId(), c.m_7755_().getString() + " " + c.getAIBrain().getJob() + " " + IntStream.range(0, 27).mapToObj(c.getColonistData().getInventory()::getStackInSlot).toList());
        return map;
    }
}
