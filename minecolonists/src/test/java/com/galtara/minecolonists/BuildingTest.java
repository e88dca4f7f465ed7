/*
 * Exercises buildings in a TestWorld. It covers placement, which works only inside a colony; the
 * building menu's build and cancel buttons; and the inventory opened while sneaking. It also has
 * colonists build a chest room, then a lumberjack from the colony's chests, and has the lumberjack
 * cut and store logs. Two more cases cover a rotated placement at the colony's edge and a
 * structure whose last entry is air over air. count is shared with AreaTest and tallies the
 * non-air blocks in a box by registry name.
 */
package com.galtara.minecolonists;

import static org.junit.jupiter.api.Assertions.*;

import com.galtara.minecolonists.buildings.AbstractBuilding;
import com.galtara.minecolonists.buildings.LumberjackBuilding;
import com.galtara.minecolonists.entities.colonists.AI.BasicAI;
import com.galtara.minecolonists.entities.colonists.AI.LumberjackAI;
import com.galtara.minecolonists.entities.colonists.building.CopyBuildRequest;
import com.galtara.minecolonists.entities.colonists.building.StructureReader;
import com.galtara.minecolonists.entities.colonists.EntityColonist;
import com.galtara.minecolonists.managers.Colony;
import com.galtara.minecolonists.screens.AbstractBuildingScreen;
import com.galtara.minecolonists.screens.BuildingInventoryScreen;
import com.galtara.minecolonists.screens.BuildingPlacingScreen;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class BuildingTest {

    @Test
    void placingWorksOnlyInsideAColonyAndTheMenusStartAndCancelTheBuild() {
        // Each test starts its own world and stops its server at the end.
        TestWorld world = TestWorld.start();
        Colony colony = world.foundColony(new BlockPos(0, 63, 5));
        world.hold("minecolonists:lumberjack_item", 1);
        world.player.useItem();
        // Using the building item opens the placing screen, and opening that screen switches the
        // player to spectator.
        assertInstanceOf(BuildingPlacingScreen.class, world.screen());
        assertEquals(GameType.SPECTATOR, world.player.f_8941_.m_9290_());
        // Field 1 is x; 300 is far outside the colony, so the server refuses the placement with a
        // chat message. The screen still closes, so survival mode returns.
        world.type(1, "300");
        world.press("place");
        assertEquals("There isn't a colony at your position", world.lastChat());
        assertEquals(GameType.SURVIVAL, world.player.f_8941_.m_9290_());

        BlockPos pos = new BlockPos(8, 64, -4);
        // placeBuilding is a TestWorld helper that places the building at pos inside the colony.
        world.placeBuilding("minecolonists:lumberjack_item", pos);
        // The building block must be in the world and must also be registered with the colony at
        // the same position.
        assertSame(TestWorld.block("minecolonists:lumberjack_block"), world.level.m_8055_(pos).m_60734_());
        AbstractBuilding building = colony.getBuilding(pos);
        assertInstanceOf(LumberjackBuilding.class, building);

        world.player.useBlock(pos);
        assertInstanceOf(AbstractBuildingScreen.class, world.screen());
        // The status is part of the screen title, so it can be checked here without drawing
        // anything.
        assertTrue(world.screen().m_96636_().getString().contains("NOT_STARTED"));
        world.press("build");
        // Pressing build moves the building to IN_PROGRESS; reopening the menu then offers cancel,
        // which sets it back to NOT_STARTED.
        assertEquals(AbstractBuilding.BuildingStatus.IN_PROGRESS, building.getBuildingInProgress());
        world.player.useBlock(pos);
        world.press("cancel");
        assertEquals(AbstractBuilding.BuildingStatus.NOT_STARTED, building.getBuildingInProgress());

        // When sneaking, using the block opens the inventory instead of the status menu.
        world.player.m_20260_(true);
        world.player.useBlock(pos);
        assertInstanceOf(BuildingInventoryScreen.class, world.screen());
        // 27 + 36 is the container's slot list: 27 building slots plus the player's 36 inventory
        // slots.
        assertEquals(27 + 36, world.player.f_36096_.f_38839_.size());
        world.server.stop();
    }

    @Test
    void colonistsBuildTheChestRoomThenTheLumberjackFromItsChestsAndTheLumberjackStoresLogs() {
        TestWorld world = TestWorld.start();
        Colony colony = world.foundColony(new BlockPos(0, 63, 5));
        // The world runs for 2000 ticks before the test reads colonists().get(0), so at least one
        // colonist must exist by then.
        world.tick(2000);
        EntityColonist supplier = world.colonists().get(0);
        // More than the structure needs: a colonist keeps one open request, which only an item still
        // at hand can answer.
        supplier.getColonistData().getInventory().addItem(TestWorld.stack("minecraft:oak_planks", 64));
        // The chests are supplied alongside the planks so the chest room can be built.
        supplier.getColonistData().getInventory().addItem(TestWorld.stack("minecraft:chest", 8));

        BlockPos room = new BlockPos(8, 64, -4);
        world.placeBuilding("minecolonists:chest_room_item", room);
        // The build request is created directly on the building rather than through the menu
        // button.
        colony.getBuilding(room).createBuildRequest();
        assertTrue(world.tickUntil(() -> colony.getBuilding(room).getBuildingInProgress() == AbstractBuilding.BuildingStatus.BUILT, 8000));
        // The last blocks may still be on their way when the request ends.
        assertTrue(world.tickUntil(() -> count(world, room.m_142082_(-2, 0, -2), room.m_142082_(2, 1, 2))
                .equals(Map.of("minecolonists:chest_room_block", 1, "minecraft:chest", 3, "minecraft:oak_planks", 24)), 3000));
        // The three chests in the room count as the colony's global chests.
        assertEquals(3, colony.getGlobalChests().size());

        // The lumberjack's materials are put only into the first global chest.
        IItemHandler chest = world.level.m_7702_(colony.getGlobalChests().get(0)).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).resolve().get();
        // The stock is 64 planks, 16 logs and 4 chests; the finished lumberjack takes 24 planks, 8
        // logs and 1 chest.
        for (String[] item : new String[][]{{"minecraft:oak_planks", "64"}, {"minecraft:oak_log", "16"}, {"minecraft:chest", "4"}})
            ItemHandlerHelper.insertItem(chest, TestWorld.stack(item[0], Integer.parseInt(item[1])), false);
        BlockPos lumberjack = new BlockPos(20, 64, -4);
        world.placeBuilding("minecolonists:lumberjack_item", lumberjack);
        AbstractBuilding building = colony.getBuilding(lumberjack);
        building.createBuildRequest();
        assertTrue(world.tickUntil(() -> building.getBuildingInProgress() == AbstractBuilding.BuildingStatus.BUILT, 8000));
        // The box from -2 to +2 around the lumberjack, up two layers, must hold exactly these
        // blocks once the last ones arrive.
        assertTrue(world.tickUntil(() -> count(world, lumberjack.m_142082_(-2, 0, -2), lumberjack.m_142082_(2, 2, 2))
                .equals(Map.of("minecolonists:lumberjack_block", 1, "minecraft:chest", 1, "minecraft:oak_log", 8, "minecraft:oak_planks", 24)), 3000));

        // A few extra ticks after BUILT let the building get a worker.
        world.tick(5);
        assertNotEquals(0, building.getWorkerId());
        // The worker's brain must be LumberjackAI, which is the AI that cuts the logs below.
        assertInstanceOf(LumberjackAI.class, building.getWorker().getEntity().getAIBrain());
        // This builds a three-high oak log column at (26, 64..66, 0).
        for (int y = 64; y < 67; y++)
            world.level.m_46597_(new BlockPos(26, y, 0), TestWorld.block("minecraft:oak_log").m_49966_());
        // An empty count means all three logs were cut.
        assertTrue(world.tickUntil(() -> count(world, new BlockPos(26, 64, 0), new BlockPos(26, 66, 0)).isEmpty(), 3000));
        ChestBlockEntity logs = (ChestBlockEntity) world.level.m_7702_(building.getChests().get(0));
        // At least one oak log must then reach the building's first chest.
        assertTrue(world.tickUntil(() -> logs.m_18949_(java.util.Set.of(TestWorld.stack("minecraft:oak_log", 1).m_41720_())), 3000));
        world.server.stop();
    }

    @Test
    void aTurnedBuildingAtTheColonysEdgeGetsItsGroundRightBelowIt() {
        TestWorld world = TestWorld.start();
        Colony colony = world.foundColony(new BlockPos(0, 63, 5));
        world.tick(2500);
        // Every colonist gets dirt, because the test does not decide which one fills the ground.
        world.colonists().forEach(c -> c.getColonistData().getInventory().addItem(TestWorld.stack("minecraft:dirt", 64)));
        // Turned once, the structure's corner (64, 66, 38) lies outside the colony's chunks.
        BlockPos pos = new BlockPos(62, 66, 40);
        // The last argument is the rotation; 1 turns the structure clockwise 90 degrees.
        world.placeBuilding("minecolonists:chest_room_item", pos, 1);
        // The box cleared first turns with the structure.
        CompoundTag box = new CopyBuildRequest(world.level, pos, AbstractBuilding.getSchematic(world.server, "chest_room.nbt", 1), false).serialize().m_128469_("destroy");
        // Corner x and z come out swapped and negated by the turn. The box spans x 59..64, y
        // 66..68, z 38..43, which is 6 by 3 by 6.
        assertEquals(new BlockPos(59, 66, 38), NbtUtils.m_129239_(box.m_128469_("areaStart")));
        assertEquals(new BlockPos(64, 68, 43), NbtUtils.m_129239_(box.m_128469_("areaEnd")));
        colony.getBuilding(pos).createBuildRequest();
        // The ground below the box, x 60..64, y 64..65, z 38..42, is 5 x 2 x 5 = 50 blocks, and
        // all of it must become dirt.
        assertTrue(world.tickUntil(() -> count(world, new BlockPos(60, 64, 38), new BlockPos(64, 65, 42)).equals(Map.of("minecraft:dirt", 50)), 3000));
        // Then the structure's first blocks are queued, without a crash.
        world.tick(300);
        world.server.stop();
    }

    @Test
    void aStructureEndingInAirOverAirEndsItsSteps() {
        TestWorld world = TestWorld.start();
        world.foundColony(new BlockPos(0, 63, 5));
        world.tick(1);
        BlockPos pos = new BlockPos(8, 64, -4);
        world.placeBuilding("minecolonists:chest_room_item", pos);
        // This copies the chest room's structure as NBT so entries can be added to it.
        CompoundTag structure = AbstractBuilding.getSchematic(world.server, "chest_room.nbt", 0).serialize();
        CompoundTag air = new CompoundTag(), entry = new CompoundTag();
        // This creates a palette entry naming air; it is appended to the palette below.
        air.m_128359_("Name", "minecraft:air");
        ListTag palette = structure.m_128437_("palette", 10), at = new ListTag();
        palette.add(air);
        // Structure positions are stored as a list of three ints, here (0, 5, 0).
        for (int i : new int[]{0, 5, 0}) at.add(IntTag.m_128679_(i));
        entry.m_128365_("pos", at);
        // The state index is the index of the air entry just appended to the palette.
        entry.m_128405_("state", palette.size() - 1);
        // Appended last, this entry is air placed above positions that are also air.
        structure.m_128437_("blocks", 10).add(entry);
        CopyBuildRequest request = new CopyBuildRequest(world.level, pos, new StructureReader(structure, 0, 0), true);
        // executeStep needs a colonist's brain to act through; the first colonist's brain is used.
        BasicAI brain = world.colonists().get(0).getAIBrain();
        int steps = 0;
        while (request.executeStep(brain)) steps++;
        // steps > 0 shows the request did run at least one step before finishing.
        assertTrue(steps > 0);
        world.server.stop();
    }

    static Map<String, Integer> count(TestWorld world, BlockPos from, BlockPos to) {
        Map<String, Integer> counts = new TreeMap<>();
        // The loop visits every position in the box with both corners included; the 2x2x2 box in
        // AreaTest holds 8.
        for (BlockPos p : BlockPos.m_121940_(from, to)) {
            // Blocks are keyed by registry name. The TreeMap keeps the keys sorted, although
            // comparing with Map.of ignores order.
            counts.merge(ForgeRegistries.BLOCKS.getKey(world.level.m_8055_(p).m_60734_()).toString(), 1, Integer::sum);
        }
        // Air is removed, so an empty map means a cleared box and the expected maps list only real
        // blocks.
        counts.remove("minecraft:air");
        return counts;
    }
}
