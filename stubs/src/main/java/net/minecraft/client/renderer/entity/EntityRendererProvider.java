// Stand-in for an entity renderer factory.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.*;

public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);
    class Context {
        /**
         * Ignores the location; Minecraft bakes that layer's model.
         */
        public ModelPart m_174023_(ModelLayerLocation location) { return new ModelPart(); }
    }
}
