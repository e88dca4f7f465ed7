// Stand-in for Minecraft's screen; drawing does nothing.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.events.*;
import net.minecraft.network.chat.*;

public abstract class Screen extends GuiComponent {
    protected final Component f_96539_;
    private final List<GuiEventListener> f_96540_ = new ArrayList<>();
    public int f_96543_, f_96544_;
    protected Font f_96547_;
    protected Screen(Component title) { f_96539_ = title; }
    public Component m_96636_() { return f_96539_; }
    public final void m_6575_(Minecraft minecraft, int width, int height) {
        f_96547_ = minecraft.f_91062_;
        f_96543_ = width;
        f_96544_ = height;
        f_96540_.clear();
        m_7856_();
    }
    protected void m_7856_() { }
    /**
     * Draws nothing; Minecraft draws each added widget.
     */
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) { }
    /**
     * Draws no background, unlike Minecraft.
     */
    public void m_7333_(PoseStack poseStack) { }
    public List<? extends GuiEventListener> m_6702_() { return f_96540_; }
    protected <T extends GuiEventListener> T m_142416_(T widget) { f_96540_.add(widget); return widget; }
    public void m_7379_() { Minecraft.m_91087_().m_91152_(null); }
    public boolean m_7043_() { return true; }
}
