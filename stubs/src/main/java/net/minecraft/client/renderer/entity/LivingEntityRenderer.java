// Stand-in for the renderer of living entities.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.*;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.world.entity.*;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { super(context); }
    /**
     * Stores nothing; Minecraft keeps the layer for drawing.
     */
    public final boolean m_115326_(RenderLayer<T, M> layer) { return true; }
}
