/*
 * Checks founding and removal of colonies through player actions in a TestWorld. The first test
 * places a town hall with its item, opens the block's init screen and presses create. It then
 * checks the chunk claim around the town hall, the spawn pace and the colonist names. The second
 * test checks that founding over claimed chunks yields the existing colony and a chat message, and
 * that breaking the town hall removes the colony, its chunk claims and its colonists.
 */
package com.galtara.minecolonists;

import static org.junit.jupiter.api.Assertions.*;

import com.galtara.minecolonists.entities.colonists.EntityColonist;
import com.galtara.minecolonists.managers.Colony;
import com.galtara.minecolonists.managers.ColonyManager;
import com.galtara.minecolonists.screens.buildings.ColonyInitScreen;

import net.minecraft.core.BlockPos;

import org.junit.jupiter.api.Test;

class ColonyTest {

    @Test
    void foundingClaimsChunksAndSpawnsUpToFourNamedColonists() {
        TestWorld world = TestWorld.start();
        // useItemOn acts with the main hand stack, so the item must be held first.
        world.hold("minecolonists:townhall_item", 1);
        world.player.useItemOn(new BlockPos(0, 63, 5));
        // The town hall lands one above the clicked ground block, at y 64, and using it opens the
        // screen checked next.
        world.player.useBlock(new BlockPos(0, 64, 5));
        assertInstanceOf(ColonyInitScreen.class, world.screen());
        world.press("create");
        Colony colony = ColonyManager.getColonyByChunk(world.level.m_46745_(new BlockPos(0, 64, 5)));
        assertNotNull(colony);
        // Chunk offsets -4 to 3 around the town hall's chunk (0, 0).
        assertSame(colony, ColonyManager.getColonyByChunk(world.level.m_6325_(-4, -4)));
        assertSame(colony, ColonyManager.getColonyByChunk(world.level.m_6325_(3, 3)));
        // Chunk x 4 is just past the claimed range, so no colony owns it.
        assertNull(ColonyManager.getColonyByChunk(world.level.m_6325_(4, 0)));
        // One spawn, then 400 to 799 colony ticks, one a server tick, to the next.
        world.tick(400);
        assertEquals(1, world.colonists().size());
        world.tick(2100);
        // Still exactly 4 after 2500 ticks, so spawning stops at four.
        assertEquals(4, world.colonists().size());
        for (EntityColonist c : world.colonists())
            assertTrue(c.m_7755_().getString().matches("[A-Z][a-z]+ [A-Z][a-z]+"));
        world.server.stop();
    }

    @Test
    void secondColonyOverClaimedChunksIsRefusedAndBreakingTheTownHallRemovesTheColony() {
        TestWorld world = TestWorld.start();
        Colony first = world.foundColony(new BlockPos(0, 63, 5));
        world.tick(1);
        // x 40 lies in chunk 40 >> 4 = 2, inside the -4 to 3 claim, so founding is refused and the
        // lookup returns the first colony.
        Colony second = world.foundColony(new BlockPos(40, 63, 5));
        assertSame(first, second);
        assertEquals("A colony already claims this area", world.lastChat());
        assertEquals(1, ColonyManager.getColoniesByLevel(world.level).size());

        world.player.breakBlock(new BlockPos(0, 64, 5));
        assertTrue(ColonyManager.getColoniesByLevel(world.level).isEmpty());
        assertNull(ColonyManager.getColonyByChunk(world.level.m_46745_(new BlockPos(0, 64, 5))));
        // Colonists are checked only after a tick, so their removal may take effect on the next
        // tick rather than at the moment of breaking.
        world.tick(1);
        assertTrue(world.colonists().isEmpty());
        world.server.stop();
    }
}
