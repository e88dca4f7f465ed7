/*
 * Collects a placement position and a rotation, then sends them with the block state given at
 * opening as a PlaceBuildingPacket. Like the area screens, init puts the player in selection mode
 * and the close override sends SelectionModePacket(false). Both place and cancel end in that
 * close. The field helper registers and prefills each box, and place parses the boxes and stays
 * open when the input is bad.
 */
package com.galtara.minecolonists.screens;

import com.galtara.minecolonists.packets.NetworkHandler;
import com.galtara.minecolonists.packets.server.PlaceBuildingPacket;
import com.galtara.minecolonists.packets.server.SelectionModePacket;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Where to place a building: x, y, z (starting at the player's block position) and rotation 0 to
 * 3. The player is in selection mode while the screen is open.
 */
@OnlyIn(Dist.CLIENT)
public class BuildingPlacingScreen extends Screen {
    private final BlockState state;
    /**
     * These are assigned on each init; place reads them, so it relies on init having run.
     */
    private EditBox x, y, z, rotation;

    public BuildingPlacingScreen(String name, BlockState state) {
        super(new TextComponent(name));
        this.state = state;
    }

    public static void open(String name, BlockState state) {
        Minecraft.m_91087_().m_91152_(new BuildingPlacingScreen(name, state));
    }

    @Override
    protected void m_7856_() {
        // The default x, y and z come from the local player's block position; rotation starts at
        // 0.
        BlockPos pos = Minecraft.m_91087_().f_91074_.m_142538_();
        NetworkHandler.sendToServer(new SelectionModePacket(true));
        // Four 45-wide boxes spaced 50 apart span 195 pixels from left, so subtracting 100 roughly
        // centres them on the screen.
        int left = this.f_96543_ / 2 - 100;
        x = field(left, pos.m_123341_(), "x");
        y = field(left + 50, pos.m_123342_(), "y");
        z = field(left + 100, pos.m_123343_(), "z");
        rotation = field(left + 150, 0, "rotation");
        this.m_142416_(new Button(left, 70, 95, 20, new TextComponent("place"), button -> place()));
        this.m_142416_(new Button(left + 105, 70, 95, 20, new TextComponent("cancel"), button -> this.m_7379_()));
    }

    private EditBox field(int left, int value, String name) {
        // The box is registered as a widget before its text is set, and the same instance is
        // returned for place to read.
        EditBox box = this.m_142416_(new EditBox(this.f_96547_, left, 40, 45, 20, new TextComponent(name)));
        box.m_94144_(String.valueOf(value));
        return box;
    }

    /**
     * Does nothing while a field is not a number.
     */
    private void place() {
        try {
            BlockPos pos = new BlockPos(Integer.parseInt(x.m_94155_().trim()), Integer.parseInt(y.m_94155_().trim()), Integer.parseInt(z.m_94155_().trim()));
            // floorMod wraps any integer, negatives included, into 0 to 3: 5 becomes 1 and -1
            // becomes 3.
            int turns = Math.floorMod(Integer.parseInt(rotation.m_94155_().trim()), 4);
            NetworkHandler.sendToServer(new PlaceBuildingPacket(pos, turns, state));
        } catch (NumberFormatException e) {
            // Returning here skips the close below, so no packet is sent and selection mode stays
            // on.
            return;
        }
        this.m_7379_();
    }

    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        m_93215_(poseStack, this.f_96547_, this.f_96539_, this.f_96543_ / 2, 15, 0xFFFFFF);
        // This is drawn before the superclass render, so the widgets paint over the hint text.
        this.f_96547_.m_92883_(poseStack, "x, y, z, rotation (0-3)", this.f_96543_ / 2 - 100, 28, 0xA0A0A0);
        super.m_6305_(poseStack, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean m_7043_() {
        return false;
    }

    @Override
    public void m_7379_() {
        // The server restores game mode and position from this packet whichever button closed the
        // screen.
        NetworkHandler.sendToServer(new SelectionModePacket(false));
        super.m_7379_();
    }
}
