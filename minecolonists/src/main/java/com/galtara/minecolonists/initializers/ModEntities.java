/*
 * Declares the colonist entity type, built from EntityColonist::new in the CREATURE mob category,
 * for ClientEvents and ModEvents to look up through COLONIST.
 */
package com.galtara.minecolonists.initializers;

import com.galtara.minecolonists.entities.colonists.EntityColonist;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "minecolonists");

    /**
     * The string passed to m_20712_ is minecolonists:colonist, the namespace:path form that
     * ResourceLocation.toString() gives.
     */
    public static final RegistryObject<EntityType<EntityColonist>> COLONIST =
            ENTITIES.register("colonist", () -> EntityType.Builder.m_20704_(EntityColonist::new, MobCategory.CREATURE).m_20699_(1.0f, 2.0f)
                    .m_20712_(new ResourceLocation("minecolonists", "colonist").toString()));

    /**
     * Must run on the mod bus before COLONIST.get() is called anywhere.
     */
    public static void register(IEventBus bus){
        ENTITIES.register(bus);
    }
}
