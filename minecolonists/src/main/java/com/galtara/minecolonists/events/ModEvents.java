/*
 * Handles mod-bus setup. It gives the colonist entity type its attributes and registers the three
 * capability classes that ForgeEvents attaches. It also adds recipe and loot table providers to
 * the data generator.
 */
package com.galtara.minecolonists.events;

import com.galtara.minecolonists.capabilities.ColonistCapabilityProvider;
import com.galtara.minecolonists.capabilities.ColonyChunkCapabilityProvider;
import com.galtara.minecolonists.capabilities.PlayerOpenSelectionScreenCap;
import com.galtara.minecolonists.datagen.ModLootTableProvider;
import com.galtara.minecolonists.datagen.ModRecipeProvider;
import com.galtara.minecolonists.entities.colonists.EntityColonist;
import com.galtara.minecolonists.initializers.ModEntities;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.forge.event.lifecycle.GatherDataEvent;

@Mod.EventBusSubscriber(modid = "minecolonists", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEvents {

    @SubscribeEvent
    public static void attributes(EntityAttributeCreationEvent e){
        // Each living entity type needs its attributes supplied through this event;
        // EntityColonist.createAttributes() provides them for COLONIST.
        e.put(ModEntities.COLONIST.get(), EntityColonist.createAttributes());
    }

    @SubscribeEvent
    public static void capabilities(RegisterCapabilitiesEvent e){
        e.register(ColonistCapabilityProvider.class);
        e.register(ColonyChunkCapabilityProvider.class);
        e.register(PlayerOpenSelectionScreenCap.class);
    }

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event){
        // GatherDataEvent fires only in a data generation run, so these providers write generated
        // files and do not run in normal play.
        DataGenerator gen = event.getGenerator();
        gen.m_123914_(new ModRecipeProvider(gen));
        gen.m_123914_(new ModLootTableProvider(gen));
    }
}
