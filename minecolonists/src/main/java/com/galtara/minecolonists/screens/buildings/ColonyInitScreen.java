/*
 * The town hall's container screen shows its title on a grey panel with a single create button.
 * The button sends a CreateColonyPacket for the container's position and then closes the screen.
 * Nothing about an existing colony is checked here; the packet is sent on every click.
 */
package com.galtara.minecolonists.screens.buildings;

import com.galtara.minecolonists.menus.buildings.ColonyInitContainer;
import com.galtara.minecolonists.packets.NetworkHandler;
import com.galtara.minecolonists.packets.server.CreateColonyPacket;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The town hall's screen: "create" founds a colony at the town hall.
 */
@OnlyIn(Dist.CLIENT)
public class ColonyInitScreen extends AbstractContainerScreen<ColonyInitContainer> {
    public ColonyInitScreen(ColonyInitContainer menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // The button uses the same 48 and 70 offsets from the panel origin as the building
        // screen's button.
        this.m_142416_(new Button(this.f_97735_ + 48, this.f_97736_ + 70, 80, 20, new TextComponent("create"), button -> {
            // The position is read from the container at click time, and the screen closes right
            // after sending without waiting for any answer.
            NetworkHandler.sendToServer(new CreateColonyPacket(this.f_97732_.getPos()));
            this.m_7379_();
        }));
    }

    @Override
    protected void m_7286_(PoseStack poseStack, float partialTick, int mouseX, int mouseY) {
        m_93172_(poseStack, this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, 0xFFC6C6C6);
    }

    @Override
    protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
        // The title is drawn at the inherited title offsets in dark grey 0x404040, the same colour
        // the building screen uses for its labels.
        this.f_96547_.m_92889_(poseStack, this.f_96539_, this.f_97728_, this.f_97729_, 0x404040);
    }
}
