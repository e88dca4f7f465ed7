// Stand-in for an entity renderer factory and its context.
package net.minecraft.client.renderer.entity;

import java.util.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.world.entity.*;

public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);
    class Context {
        private final Map<ModelLayerLocation, LayerDefinition> layers;
        public Context(Map<ModelLayerLocation, LayerDefinition> layers) { this.layers = layers; }
        public ModelPart m_174023_(ModelLayerLocation location) { return layers.get(location).m_171564_(); }
    }
}
