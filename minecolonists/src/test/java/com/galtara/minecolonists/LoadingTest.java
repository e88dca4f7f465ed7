/*
 * Starts a TestWorld and checks what loading the mod registered. It looks up three blocks, five
 * items, the colonist entity, the init block entity and four menu types by id. It also checks the
 * colonist's 0.6 base attribute and its renderer, and that the level, a chunk and the player carry
 * their capabilities. Loops pass the id as the assertion message so a failure names the missing
 * entry.
 */
package com.galtara.minecolonists;

import static org.junit.jupiter.api.Assertions.*;

import com.galtara.minecolonists.capabilities.ColonistCapabilityProvider;
import com.galtara.minecolonists.capabilities.ColonyChunkCapabilityProvider;
import com.galtara.minecolonists.capabilities.PlayerOpenSelectionScreenCap;
import com.galtara.minecolonists.client.renderer.Renderer;
import com.galtara.minecolonists.initializers.ModEntities;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class LoadingTest {

    @Test
    void loadingRegistersEverythingTheModDeclares() {
        TestWorld world = TestWorld.start();
        for (String id : new String[]{"town_hall_block", "lumberjack_block", "chest_room_block"})
            assertTrue(ForgeRegistries.BLOCKS.containsKey(new ResourceLocation("minecolonists", id)), id);
        for (String id : new String[]{"townhall_item", "lumberjack_item", "chest_room_item", "area_destroyer", "area_filler"})
            assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("minecolonists", id)), id);
        assertTrue(ForgeRegistries.ENTITIES.containsKey(new ResourceLocation("minecolonists", "colonist")));
        assertTrue(ForgeRegistries.BLOCK_ENTITIES.containsKey(new ResourceLocation("minecolonists", "colony_init_be")));
        for (String id : new String[]{"colonist_inventory_container", "building_inventory_container", "colony_init_container", "abstract_building_container"})
            assertTrue(ForgeRegistries.CONTAINERS.containsKey(new ResourceLocation("minecolonists", id)), id);
        assertEquals(0.6d, DefaultAttributes.m_22297_(ModEntities.COLONIST.get()).m_22245_(Attributes.f_22279_));
        assertInstanceOf(Renderer.class, Minecraft.m_91087_().getRenderer(ModEntities.COLONIST.get()));
        assertTrue(world.level.getCapability(ColonistCapabilityProvider.COLONIST_CAPABILITY).isPresent());
        // No colony is founded in this test, so the chunk capability must be present even on a
        // chunk no colony claims.
        assertTrue(world.level.m_46745_(new BlockPos(100, 64, 100)).getCapability(ColonyChunkCapabilityProvider.COLONIES_CAPABILITY).isPresent());
        assertTrue(world.player.getCapability(PlayerOpenSelectionScreenCap.PLAYER_OPEN_SELECTION_CAP).isPresent());
        world.server.stop();
    }
}
