// Stand-in for the base of GUI parts.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.network.chat.*;

public abstract class GuiComponent {
    /**
     * Both helpers draw nothing here, unlike Minecraft.
     */
    public static void m_93172_(PoseStack poseStack, int minX, int minY, int maxX, int maxY, int color) { }
    public static void m_93215_(PoseStack poseStack, Font font, Component text, int x, int y, int color) { }
}
