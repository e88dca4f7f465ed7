/*
 * Extends the area destroyer with a block id box, which starts at minecraft:dirt, and a replace
 * toggle. On confirm it sends both corners plus these two values as a FillAreaPacket. The parent's
 * init runs first and supplies the six corner boxes, selection mode and the confirm and cancel
 * buttons; only confirm is overridden.
 */
package com.galtara.minecolonists.screens;

import com.galtara.minecolonists.packets.NetworkHandler;
import com.galtara.minecolonists.packets.server.FillAreaPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.TextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The destroyer's corners plus the id of the filling block and whether existing blocks are
 * replaced.
 */
@OnlyIn(Dist.CLIENT)
public class AreaFillScreen extends AreaDestroyerScreen {
    private EditBox blockId;
    /**
     * Starts false for each new screen. Only the toggle flips it, and each label is rebuilt from
     * its current value.
     */
    private boolean replace;

    public AreaFillScreen() {
        super(new TextComponent("Area filler"));
    }

    public static void open() {
        Minecraft.m_91087_().m_91152_(new AreaFillScreen());
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        int left = this.f_96543_ / 2 - 90;
        blockId = new EditBox(Minecraft.m_91087_().f_91062_, left, 90, 110, 20, new TextComponent("block"));
        blockId.m_94144_("minecraft:dirt");
        this.m_142416_(blockId);
        this.m_142416_(new Button(left + 120, 90, 80, 20, replaceLabel(), button -> {
            // The field flips first and the label is rebuilt from it after, so the text always
            // shows the new state.
            replace = !replace;
            button.m_93666_(replaceLabel());
        }));
    }

    private TextComponent replaceLabel() {
        return new TextComponent(replace ? "replace: on" : "replace: off");
    }

    @Override
    protected void confirm() {
        // The id is only trimmed here. A corner that does not parse throws before sending, and the
        // parent's handler then keeps the screen open.
        NetworkHandler.sendToServer(new FillAreaPacket(corner(0), corner(3), blockId.m_94155_().trim(), replace));
    }
}
