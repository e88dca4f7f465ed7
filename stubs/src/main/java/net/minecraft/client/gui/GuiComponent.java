// Stand-in for the base of drawable GUI parts; drawing does nothing.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;

public abstract class GuiComponent {
    public static void m_93172_(PoseStack poseStack, int minX, int minY, int maxX, int maxY, int color) {
    }

    public static void m_93215_(PoseStack poseStack, Font font, Component text, int x, int y, int color) {
    }

    public static void m_93236_(PoseStack poseStack, Font font, String text, int x, int y, int color) {
    }

    public static void m_93243_(PoseStack poseStack, Font font, Component text, int x, int y, int color) {
    }
}
