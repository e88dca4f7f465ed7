// Stand-in for Forge's renderer registration events.
package net.minecraftforge.client.event;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.*;

public abstract class EntityRenderersEvent extends Event {
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        /**
         * Supplier result is discarded; Forge keeps it.
         */
        public void registerLayerDefinition(ModelLayerLocation layerLocation, Supplier<LayerDefinition> supplier) { supplier.get(); }
    }
    public static class RegisterRenderers extends EntityRenderersEvent {
        private final Map<EntityType<?>, EntityRenderer<?>> renderers;
        public RegisterRenderers(Map<EntityType<?>, EntityRenderer<?>> renderers) { this.renderers = renderers; }
        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> entityType, EntityRendererProvider<T> provider) {
            // Builds the renderer at once from a no-argument context.
            renderers.put(entityType, provider.create(new EntityRendererProvider.Context()));
        }
    }
}
