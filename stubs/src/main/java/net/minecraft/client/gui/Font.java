// Stand-in for the client font (6 pixels a character).
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.network.chat.*;

public class Font {
    /**
     * Draws nothing, unlike Minecraft, which renders the text.
     */
    public int m_92883_(PoseStack poseStack, String text, float x, float y, int color) { return (int) x + text.length() * 6; }
    public int m_92889_(PoseStack poseStack, Component text, float x, float y, int color) { return m_92883_(poseStack, text.getString(), x, y, color); }
}
