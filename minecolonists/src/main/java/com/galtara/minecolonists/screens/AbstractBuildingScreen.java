/*
 * Shows a building container's status and worker on a grey panel. Unless the building is BUILT, it
 * also shows one button that sends a BuildingRequestPacket for the container's position and then
 * closes the screen. The status arrives as an index into BuildingStatus, and the same lookup
 * chooses the title, the button and the drawn label. The static helpers status and worker produce
 * the same two strings for both the constructor and the label drawing.
 */
package com.galtara.minecolonists.screens;

import com.galtara.minecolonists.buildings.AbstractBuilding.BuildingStatus;
import com.galtara.minecolonists.menus.AbstractBuildingContainer;
import com.galtara.minecolonists.packets.NetworkHandler;
import com.galtara.minecolonists.packets.server.BuildingRequestPacket;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A building's status and worker, with "build" while it is not started and "cancel" while it is
 * being built.
 */
@OnlyIn(Dist.CLIENT)
public class AbstractBuildingScreen extends AbstractContainerScreen<AbstractBuildingContainer> {
    public AbstractBuildingScreen(AbstractBuildingContainer menu, Inventory inventory, Component title) {
        // The title carries the status and worker too, so they can be read without drawing.
        super(menu, inventory, new TextComponent(title.getString() + " - " + status(menu) + ", " + worker(menu)));
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // getStatus is used as an index into BuildingStatus.values(), so it must stay within the
        // enum's range or this line throws ArrayIndexOutOfBoundsException.
        BuildingStatus status = BuildingStatus.values()[this.f_97732_.getStatus()];
        if (status == BuildingStatus.BUILT) return;
        // Every status other than BUILT and NOT_STARTED gets the cancel button and sends false;
        // the tests expect IN_PROGRESS to offer cancel.
        boolean build = status == BuildingStatus.NOT_STARTED;
        // build is captured once here, so the label and the flag sent both match the status seen
        // when the widgets were made. The button sits 48 right and 70 down from the origin used to
        // draw the panel.
        this.m_142416_(new Button(this.f_97735_ + 48, this.f_97736_ + 70, 80, 20, new TextComponent(build ? "build" : "cancel"), button -> {
            NetworkHandler.sendToServer(new BuildingRequestPacket(this.f_97732_.getPos(), build));
            this.m_7379_();
        }));
    }

    @Override
    protected void m_7286_(PoseStack poseStack, float partialTick, int mouseX, int mouseY) {
        m_93172_(poseStack, this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, 0xFFC6C6C6);
    }

    @Override
    protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
        // Both lines come from the same helpers as the title, so the drawn text and the title
        // always agree.
        this.f_96547_.m_92883_(poseStack, status(this.f_97732_), 8, 6, 0x404040);
        this.f_96547_.m_92883_(poseStack, worker(this.f_97732_), 8, 18, 0x404040);
    }

    private static String status(AbstractBuildingContainer menu) {
        return "status: " + BuildingStatus.values()[menu.getStatus()];
    }

    private static String worker(AbstractBuildingContainer menu) {
        // A building that cannot have workers skips the name check; an empty worker name reads as
        // none.
        if (!menu.canHaveWorkers()) return "no workers";
        return "worker: " + (menu.getWorkerName().isEmpty() ? "none" : menu.getWorkerName());
    }
}
