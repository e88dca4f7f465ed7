// Stand-in for a GUI widget with a message; drawing does nothing.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.events.*;
import net.minecraft.network.chat.*;

public abstract class AbstractWidget extends GuiComponent implements Widget, GuiEventListener {
    private Component f_93614_;
    public AbstractWidget(int x, int y, int width, int height, Component message) { f_93614_ = message; }
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) { }
    public Component m_6035_() { return f_93614_; }
    public void m_93666_(Component message) { f_93614_ = message; }
}
