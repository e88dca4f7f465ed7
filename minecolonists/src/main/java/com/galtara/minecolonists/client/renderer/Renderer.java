/*
 * Draws colonist entities on the client with a humanoid body model and an armor layer. The
 * constructor builds the body from LAYER_LOCATION and passes 0.5f to HumanoidMobRenderer. The
 * HumanoidArmorLayer gets separate inner and outer models built from INNER_ARMOR and OUTER_ARMOR.
 */
package com.galtara.minecolonists.client.renderer;

import com.galtara.minecolonists.entities.colonists.EntityColonist;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class Renderer<T extends EntityColonist> extends HumanoidMobRenderer<T, HumanoidModel<T>> {

    /**
     * All three keys share the minecolonists:colonist id and differ only in layer name; each one
     * is handed to context.m_174023_ to build one HumanoidModel.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("minecolonists", "colonist"), "main");
    public static final ModelLayerLocation INNER_ARMOR = new ModelLayerLocation(new ResourceLocation("minecolonists", "colonist"), "inner_armor");
    public static final ModelLayerLocation OUTER_ARMOR = new ModelLayerLocation(new ResourceLocation("minecolonists", "colonist"), "outer_armor");

    public Renderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(context.m_174023_(LAYER_LOCATION)), 0.5f);
        this.m_115326_(new HumanoidArmorLayer<>(this, new HumanoidModel<T>(context.m_174023_(INNER_ARMOR)), new HumanoidModel<T>(context.m_174023_(OUTER_ARMOR))));
    }

    @Override
    public ResourceLocation m_5478_(T colonist) {
        // The colonist argument is not read, so every colonist gets this one texture.
        return new ResourceLocation("minecraft", "textures/entity/steve.png");
    }
}
