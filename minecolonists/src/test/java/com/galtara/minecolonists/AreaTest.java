/*
 * Runs the area tools end to end in a TestWorld. The destroyer clears a 2x2x2 box of planks. The
 * filler then fills the lower 2x1x2 layer twice: first without replace, which keeps one plank
 * placed beforehand, then with replace. The second test checks that the filler refuses to work
 * outside a colony. It also checks that selection mode makes the player a spectator and restores
 * game mode and position both when the screen closes and when the server stops.
 */
package com.galtara.minecolonists;

import static org.junit.jupiter.api.Assertions.*;

import com.galtara.minecolonists.screens.AreaDestroyerScreen;
import com.galtara.minecolonists.screens.AreaFillScreen;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.GameType;

import org.junit.jupiter.api.Test;

class AreaTest {

    @Test
    void destroyerClearsABoxAndFillerFillsOneWithAndWithoutReplace() {
        TestWorld world = TestWorld.start();
        world.foundColony(new BlockPos(0, 63, 5));
        world.tick(1);
        // The dirt for both fills goes to the first colonist up front.
        world.colonists().get(0).getColonistData().getInventory().addItem(TestWorld.stack("minecraft:dirt", 64));
        // from and to are 2 apart on each axis, inclusive, so eight planks are placed.
        BlockPos from = new BlockPos(5, 64, -5), to = new BlockPos(6, 65, -4);
        for (BlockPos p : BlockPos.m_121940_(from, to))
            world.level.m_46597_(p, TestWorld.block("minecraft:oak_planks").m_49966_());

        world.hold("minecolonists:area_destroyer", 1);
        world.player.useItem();
        assertInstanceOf(AreaDestroyerScreen.class, world.screen());
        // Field 6 is z2; an x there makes the corner unreadable, so confirm must leave the screen
        // open.
        world.type(6, "x");
        world.press("confirm");
        assertInstanceOf(AreaDestroyerScreen.class, world.screen());
        corners(world, from, to);
        world.press("confirm");
        // count drops air, so an empty map means all eight planks are gone.
        assertTrue(world.tickUntil(() -> BuildingTest.count(world, from, to).isEmpty(), 3000));
        // Requests are kept by their first corner: the next one waits until this one is done.
        assertTrue(world.tickUntil(() -> world.colonists().stream().allMatch(c -> c.getAIBrain().getBuildRequest() == null), 3000));

        // kept is at from, inside the lower layer (y 64), so a fill without replace must leave
        // this plank in place.
        BlockPos kept = new BlockPos(5, 64, -5);
        world.level.m_46597_(kept, TestWorld.block("minecraft:oak_planks").m_49966_());
        fill(world, from, to.m_7495_(), false);
        // The layer holds four positions: three become dirt and the kept plank stays.
        assertTrue(world.tickUntil(() -> BuildingTest.count(world, from, to.m_7495_()).equals(Map.of("minecraft:dirt", 3, "minecraft:oak_planks", 1)), 3000));
        assertTrue(world.tickUntil(() -> world.colonists().stream().allMatch(c -> c.getAIBrain().getBuildRequest() == null), 3000));
        fill(world, from, to.m_7495_(), true);
        // With replace on, the plank is replaced too, giving four dirt.
        assertTrue(world.tickUntil(() -> BuildingTest.count(world, from, to.m_7495_()).equals(Map.of("minecraft:dirt", 4)), 3000));
        world.server.stop();
    }

    @Test
    void toolsOutsideAColonySaySoAndSelectionScreensRestoreThePlayer() {
        TestWorld world = TestWorld.start();
        // No colony has been founded yet, so using the filler only posts the chat message and
        // opens no screen.
        world.player.m_6021_(300.5, 64, 300.5);
        world.hold("minecolonists:area_filler", 1);
        world.player.useItem();
        assertNull(world.screen());
        assertEquals("There isn't a colony at your position", world.lastChat());

        world.player.m_6021_(0.5, 64, 0.5);
        world.foundColony(new BlockPos(0, 63, 5));
        world.hold("minecolonists:area_filler", 1);
        world.player.useItem();
        assertInstanceOf(AreaFillScreen.class, world.screen());
        // Opening the screen has already switched the player to spectator.
        assertEquals(GameType.SPECTATOR, world.player.f_8941_.m_9290_());
        // The player moves while in spectator; closing must bring them back to the saved block (0,
        // 64, 0).
        world.player.m_6021_(9.5, 80, 9.5);
        world.screen().m_7379_();
        assertEquals(GameType.SURVIVAL, world.player.f_8941_.m_9290_());
        assertEquals(new BlockPos(0, 64, 0), world.player.m_142538_());

        // The filler is reopened and the player moved again, then the server stops with the screen
        // still open; stopping must restore mode and position as closing does.
        world.player.useItem();
        world.player.m_6021_(9.5, 80, 9.5);
        world.server.stop();
        assertEquals(GameType.SURVIVAL, world.player.f_8941_.m_9290_());
        assertEquals(new BlockPos(0, 64, 0), world.player.m_142538_());
    }

    private static void corners(TestWorld world, BlockPos from, BlockPos to) {
        int[] values = {from.m_123341_(), from.m_123342_(), from.m_123343_(), to.m_123341_(), to.m_123342_(), to.m_123343_()};
        // Fields are numbered from 1 here, so values[0] goes to field 1 (x1) and values[5] to
        // field 6 (z2).
        for (int i = 0; i < 6; i++) world.type(i + 1, "" + values[i]);
    }

    private static void fill(TestWorld world, BlockPos from, BlockPos to, boolean replace) {
        world.hold("minecolonists:area_filler", 1);
        world.player.useItem();
        corners(world, from, to);
        // Field 7 is the block id box, which comes after the six corners.
        world.type(7, "minecraft:dirt");
        // A single press turns replace on, because each opening builds a new screen with replace
        // off.
        if (replace) world.press("replace");
        world.press("confirm");
    }
}
