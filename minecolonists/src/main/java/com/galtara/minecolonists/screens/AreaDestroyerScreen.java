/*
 * Lets the player type two corners of a box and sends them to the server as a DestroyAreaPacket.
 * Opening sends SelectionModePacket(true), and the close override sends
 * SelectionModePacket(false). Both buttons close through that override, so the player is restored
 * either way. The six boxes are kept in corners in x1 to z2 order, so corner(0) and corner(3) read
 * the two triples. Subclasses reuse the fields and buttons by overriding confirm.
 */
package com.galtara.minecolonists.screens;

import com.galtara.minecolonists.packets.NetworkHandler;
import com.galtara.minecolonists.packets.server.DestroyAreaPacket;
import com.galtara.minecolonists.packets.server.SelectionModePacket;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Two corners of the area, as x1 y1 z1 x2 y2 z2 fields that start at the player's block position.
 * The player is in selection mode while the screen is open.
 */
@OnlyIn(Dist.CLIENT)
public class AreaDestroyerScreen extends Screen {
    private static final String[] NAMES = {"x1", "y1", "z1", "x2", "y2", "z2"};
    /**
     * Index order is the contract: 0 to 2 are the first corner and 3 to 5 the second.
     */
    protected final List<EditBox> corners = new ArrayList<>();

    public AreaDestroyerScreen() {
        this(new TextComponent("Area destroyer"));
    }

    protected AreaDestroyerScreen(Component title) {
        super(title);
    }

    public static void open() {
        Minecraft.m_91087_().m_91152_(new AreaDestroyerScreen());
    }

    @Override
    protected void m_7856_() {
        // This is sent each time the widgets are built; the server ignores a repeated open while
        // it still holds a saved position.
        NetworkHandler.sendToServer(new SelectionModePacket(true));
        BlockPos pos = Minecraft.m_91087_().f_91074_.m_142538_();
        int[] start = {pos.m_123341_(), pos.m_123342_(), pos.m_123343_()};
        int left = this.f_96543_ / 2 - 90;
        // Clearing first keeps the list at exactly six if this method runs again, so indices 0 and
        // 3 still point at the corners.
        corners.clear();
        for (int i = 0; i < 6; i++) {
            // i % 3 picks the column and i / 3 the row. For example, i = 4 (y2) lands at left +
            // 60, y 65. i % 3 also picks x, y or z from start, so both corners start at the
            // player's block.
            EditBox box = new EditBox(Minecraft.m_91087_().f_91062_, left + i % 3 * 60, 40 + i / 3 * 25, 50, 20, new TextComponent(NAMES[i]));
            box.m_94144_(String.valueOf(start[i % 3]));
            corners.add(this.m_142416_(box));
        }
        // Does nothing while a field is not a number.
        this.m_142416_(new Button(left, 120, 80, 20, new TextComponent("confirm"), button -> {
            try {
                confirm();
            } catch (NumberFormatException e) {
                // Nothing was sent, because the parsing in corner throws before sendToServer; the
                // screen stays open so the text can be fixed.
                return;
            }
            this.m_7379_();
        }));
        this.m_142416_(new Button(left + 100, 120, 80, 20, new TextComponent("cancel"), button -> this.m_7379_()));
    }

    protected BlockPos corner(int first) {
        // Reads three consecutive boxes: first = 0 gives x1, y1, z1 and first = 3 gives x2, y2,
        // z2.
        return new BlockPos(value(first), value(first + 1), value(first + 2));
    }

    private int value(int field) {
        // Surrounding spaces are trimmed. Empty or other non-numeric text throws
        // NumberFormatException, which reaches the confirm button's handler.
        return Integer.parseInt(corners.get(field).m_94155_().trim());
    }

    protected void confirm() {
        NetworkHandler.sendToServer(new DestroyAreaPacket(corner(0), corner(3)));
    }

    @Override
    public void m_7379_() {
        // This is sent before the superclass close, so the server gets the closing signal
        // whichever button ends the screen.
        NetworkHandler.sendToServer(new SelectionModePacket(false));
        super.m_7379_();
    }
}
