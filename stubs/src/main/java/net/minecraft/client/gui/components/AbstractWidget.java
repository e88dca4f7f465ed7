// Stand-in for a GUI widget; drawing does nothing.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.components.events.*;
import net.minecraft.network.chat.*;

public abstract class AbstractWidget implements GuiEventListener {
    private Component f_93614_;
    /**
     * Position and size are dropped; Minecraft stores them.
     */
    public AbstractWidget(int x, int y, int width, int height, Component message) { f_93614_ = message; }
    public Component m_6035_() { return f_93614_; }
    public void m_93666_(Component message) { f_93614_ = message; }
}
