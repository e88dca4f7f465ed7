// Stand-in for a GUI element that takes input (input goes straight to the widgets' own methods here).
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
}
