/*
 * Drives a started TestWorld through a colony's colonists and checks how they handle items: planks
 * put in through the colonist inventory screen, sticks picked up from the ground, drops on death,
 * requested logs delivered between two colonists, and a full inventory emptied into colony chests,
 * plus recovery from a fall, lava and being walled in. Each test founds a colony with
 * TestWorld.foundColony and advances server ticks until colonists exist. It then reads state
 * through getColonistData().getInventory() and Colony lookups. Waits go through tickUntil with a
 * tick bound, so a stuck behaviour fails an assertion instead of hanging, and every test ends by
 * stopping the server.
 */
package com.galtara.minecolonists;

import static org.junit.jupiter.api.Assertions.*;

import com.galtara.minecolonists.entities.colonists.ColonistInventory;
import com.galtara.minecolonists.entities.colonists.EntityColonist;
import com.galtara.minecolonists.initializers.ModEntities;
import com.galtara.minecolonists.managers.Colony;
import com.galtara.minecolonists.screens.ColonistInventoryScreen;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;

class ColonistTest {

    @Test
    void inventoryScreenPickUpAndDeathDrops() {
        TestWorld world = TestWorld.start();
        Colony colony = world.foundColony(new BlockPos(0, 63, 5));
        // A single tick after founding must already give colonists() a first entry, or get(0)
        // throws.
        world.tick(1);
        EntityColonist colonist = world.colonists().get(0);
        ColonistInventory inventory = colonist.getColonistData().getInventory();

        world.hold("minecraft:oak_planks", 10);
        world.player.m_20260_(true);
        world.player.interact(colonist);
        assertInstanceOf(ColonistInventoryScreen.class, world.screen());
        // The scan starts at index 27 of the open menu's slot list and moves up one slot while the
        // loop condition holds, so slot ends at the first slot where it fails.
        int slot = 27;
        while (world.player.f_36096_.f_38839_.get(slot).m_7993_().m_41619_()) slot++;
        // The found slot is passed to the menu together with the player. The next assertion
        // expects all 10 held planks to arrive in the colonist's inventory.
        world.player.f_36096_.m_7648_(world.player, slot);
        assertEquals(10, inventory.getAmountOfItems(item("minecraft:oak_planks")));
        world.screen().m_7379_();

        // The 3 sticks are spawned at the colonist's own position, so picking them up needs no
        // walk and two ticks are enough.
        world.level.m_7967_(new ItemEntity(world.level, colonist.m_20182_().f_82479_, colonist.m_20182_().f_82480_, colonist.m_20182_().f_82481_, TestWorld.stack("minecraft:stick", 3)));
        world.tick(2);
        assertEquals(3, inventory.getAmountOfItems(item("minecraft:stick")));

        int id = colonist.getColonistId();
        // A stray entity whose id the colony does not list still saves.
        CompoundTag tag = colonist.m_20240_(new CompoundTag());
        // 99 is not the id of this colonist, so the entity loaded from this tag is a stray;
        // writing its tag again must not throw.
        tag.m_128405_("colonistId", 99);
        EntityColonist stray = ModEntities.COLONIST.get().m_20615_(world.level);
        stray.m_20258_(tag);
        stray.m_20240_(new CompoundTag());
        colonist.m_6074_();
        assertFalse(colony.contains(id));
        // Two item entities are expected within two blocks of the dead colonist, one for the
        // planks and one for the sticks it carried.
        assertEquals(2, world.level.m_45976_(ItemEntity.class, new AABB(colonist.m_142538_().m_142082_(-2, -2, -2), colonist.m_142538_().m_142082_(2, 2, 2))).size());
        world.server.stop();
    }

    @Test
    void fullColonistDumpsToAColonyChestAndCarriedItemsAreDelivered() {
        TestWorld world = TestWorld.start();
        Colony colony = world.foundColony(new BlockPos(0, 63, 5));
        // get(1) follows, so at least two colonists must exist after these 1000 ticks.
        world.tick(1000);
        EntityColonist first = world.colonists().get(0), second = world.colonists().get(1);
        ChestBlockEntity chest = chest(world, colony, new BlockPos(3, 64, 3));

        // The second colonist asks for 4 logs while the first carries 10, so the sum check below
        // catches any log lost or duplicated in the handover.
        colony.requestItem(second.getColonistId(), TestWorld.stack("minecraft:oak_log", 4));
        // Carried in two slots, none of the 10 logs is lost on the way.
        first.getColonistData().getInventory().setStackInSlot(0, TestWorld.stack("minecraft:oak_log", 5));
        first.getColonistData().getInventory().setStackInSlot(1, TestWorld.stack("minecraft:oak_log", 5));
        assertTrue(world.tickUntil(() -> second.getColonistData().getInventory().contains(item("minecraft:oak_log")), 400));
        // Whatever share the delivery moved, the two inventories together must still hold exactly
        // 10 logs.
        assertEquals(10, first.getColonistData().getInventory().getAmountOfItems(item("minecraft:oak_log")) + second.getColonistData().getInventory().getAmountOfItems(item("minecraft:oak_log")));

        // All 27 slots hold a full stack of 64, leaving no open slot, which is the state in which
        // the colonist should carry its load to the colony chest registered above.
        for (int i = 0; i < 27; i++) first.getColonistData().getInventory().setStackInSlot(i, TestWorld.stack("minecraft:cobblestone", 64));
        assertTrue(world.tickUntil(() -> chest.m_18949_(Set.of(item("minecraft:cobblestone"))), 400));
        // More than one open slot afterwards shows that several stacks left the inventory, not
        // just one.
        assertTrue(first.getColonistData().getInventory().getOpenSlotsCount() > 1);
        // Unloaded with its chunk, a colonist stays in its colony.
        second.m_142687_(Entity.RemovalReason.UNLOADED_TO_CHUNK);
        assertTrue(colony.contains(second.getColonistId()));
        world.server.stop();
    }

    @Test
    void whatAFullChestLeavesStaysWithTheColonistUntilAChestHasRoom() {
        TestWorld world = TestWorld.start();
        Colony colony = world.foundColony(new BlockPos(0, 63, 5));
        world.tick(1000);
        ColonistInventory inventory = world.colonists().get(0).getColonistData().getInventory();
        ChestBlockEntity full = chest(world, colony, new BlockPos(3, 64, 3));
        // 26 of the chest's 27 slots get stone, leaving room for exactly one stack of 64
        // cobblestone.
        for (int i = 0; i < 26; i++) full.m_6836_(i, TestWorld.stack("minecraft:stone", 64));
        for (int i = 0; i < 27; i++) inventory.setStackInSlot(i, TestWorld.stack("minecraft:cobblestone", 64));
        world.tick(600);
        // 27 stacks minus the one that fitted leaves 26 * 64 = 1664 cobblestone with the colonist,
        // so nothing was dropped.
        assertEquals(26 * 64, inventory.getAmountOfItems(item("minecraft:cobblestone")));
        // One slot open: the colonist still dumps, into a chest with room.
        ChestBlockEntity next = chest(world, colony, new BlockPos(-3, 64, 3));
        assertTrue(world.tickUntil(() -> next.m_18949_(Set.of(item("minecraft:cobblestone"))), 400));
        world.server.stop();
    }

    @Test
    void colonistsAreKeptSafeFromFallsLavaAndBlocks() {
        TestWorld world = TestWorld.start();
        world.foundColony(new BlockPos(0, 63, 5));
        world.tick(1);
        EntityColonist colonist = world.colonists().get(0);
        // Moved to y 75 above (10, 10), the colonist falls; the wait passes once water stands at
        // (10, 64, 10), the height the town hall block sits at.
        colonist.m_6021_(10.5, 75, 10.5);
        assertTrue(world.tickUntil(() -> world.level.m_8055_(new BlockPos(10, 64, 10)).m_60713_(TestWorld.block("minecraft:water")), 200));

        colonist.m_6021_(-6.5, 64, -6.5);
        // 40 ticks let the colonist settle before lava is set one block to its +x side.
        world.tick(40);
        BlockPos lava = colonist.m_142538_().m_142082_(1, 0, 0);
        world.level.m_46597_(lava, TestWorld.block("minecraft:lava").m_49966_());
        // Success is water one block above the lava position.
        assertTrue(world.tickUntil(() -> world.level.m_8055_(lava.m_7494_()).m_60713_(TestWorld.block("minecraft:water")), 200));

        BlockPos at = new BlockPos(-10, 64, -10);
        colonist.m_6021_(-9.5, 64, -9.5);
        // Walled in, so no walk but the goal's step frees it.
        for (BlockPos p : BlockPos.m_121940_(at.m_142082_(-1, 0, -1), at.m_142082_(1, 1, 1)))
            world.level.m_46597_(p, TestWorld.block("minecraft:stone").m_49966_());
        // Freed means standing on a block other than at, and that block passing the state test
        // used here.
        assertTrue(world.tickUntil(() -> !colonist.m_142538_().equals(at) && world.level.m_8055_(colonist.m_142538_()).m_60795_(), 100));
        world.server.stop();
    }

    /**
     * Puts a chest block at pos, registers the position as a colony global chest and returns the
     * block entity there; the cast relies on the placed block having made a chest entity.
     */
    private static ChestBlockEntity chest(TestWorld world, Colony colony, BlockPos pos) {
        world.level.m_46597_(pos, TestWorld.block("minecraft:chest").m_49966_());
        colony.addGlobalChest(pos);
        return (ChestBlockEntity) world.level.m_7702_(pos);
    }

    /**
     * Gets an id's item type through a one-item stack, so tests compare item kinds rather than
     * stacks.
     */
    private static Item item(String id) {
        return TestWorld.stack(id, 1).m_41720_();
    }
}
