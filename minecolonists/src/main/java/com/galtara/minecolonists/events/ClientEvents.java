/*
 * Registers, on the client only, the colonist entity renderer and three humanoid model layers
 * keyed by Renderer's LAYER_LOCATION, INNER_ARMOR and OUTER_ARMOR, so Renderer can later bake
 * those layers by the same keys.
 */
package com.galtara.minecolonists.events;

import com.galtara.minecolonists.client.renderer.Renderer;
import com.galtara.minecolonists.initializers.ModEntities;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT means Forge subscribes this class only on the physical client, so a dedicated server
 * never loads the renderer and model classes it names.
 */
@Mod.EventBusSubscriber(modid = "minecolonists", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents {

    @SubscribeEvent
    public static void render(EntityRenderersEvent.RegisterRenderers e){
        // COLONIST.get() needs ModEntities.ENTITIES to have been registered on the mod bus, or it
        // has no entity type to return.
        e.registerEntityRenderer(ModEntities.COLONIST.get(), Renderer::new);
    }

    @SubscribeEvent
    public static void renderLayers(EntityRenderersEvent.RegisterLayerDefinitions e){
        // The armor layers are grown 0.5 and 1.0 past the body so they show around it.
        e.registerLayerDefinition(Renderer.LAYER_LOCATION, () -> LayerDefinition.m_171565_(HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0f), 64, 64));
        e.registerLayerDefinition(Renderer.INNER_ARMOR, () -> LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(0.5f), 0.0f), 64, 64));
        e.registerLayerDefinition(Renderer.OUTER_ARMOR, () -> LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(1.0f), 0.0f), 64, 64));
    }
}
