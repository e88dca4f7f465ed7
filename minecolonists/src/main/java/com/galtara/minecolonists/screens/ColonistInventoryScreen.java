/*
 * Draws a colonist's inventory container on a flat panel. Its render override calls one inherited
 * method before the superclass draw and one after it. The panel background is a single filled
 * rectangle over the container's area.
 */
package com.galtara.minecolonists.screens;

import com.galtara.minecolonists.menus.ColonistInventoryContainer;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ColonistInventoryScreen extends AbstractContainerScreen<ColonistInventoryContainer> {
    public ColonistInventoryScreen(ColonistInventoryContainer menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        this.m_7333_(poseStack);
        // The order of the three calls is the same as in the building inventory screen and keeps
        // the same layering.
        super.m_6305_(poseStack, mouseX, mouseY, partialTick);
        this.m_7025_(poseStack, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(PoseStack poseStack, float partialTick, int mouseX, int mouseY) {
        // Fills from the panel origin over its width and height; the FF alpha byte makes the grey
        // opaque.
        m_93172_(poseStack, this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, 0xFFC6C6C6);
    }
}
