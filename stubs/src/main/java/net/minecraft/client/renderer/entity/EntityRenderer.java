// Stand-in for an entity renderer; nothing is drawn.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public abstract class EntityRenderer<T extends Entity> {
    protected EntityRenderer(EntityRendererProvider.Context context) { }
    public abstract ResourceLocation m_5478_(T entity);
}
