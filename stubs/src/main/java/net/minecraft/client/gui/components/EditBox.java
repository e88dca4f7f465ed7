// Stand-in for Minecraft's text field.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public class EditBox extends AbstractWidget {
    private String f_94093_ = "";
    public EditBox(Font font, int x, int y, int width, int height, Component message) { super(x, y, width, height, message); }
    /**
     * No length limit here, unlike Minecraft's text field.
     */
    public void m_94144_(String value) { f_94093_ = value; }
    public String m_94155_() { return f_94093_; }
}
