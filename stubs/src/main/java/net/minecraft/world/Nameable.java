// Stand-in for Minecraft's named things.
package net.minecraft.world;

import net.minecraft.network.chat.*;

public interface Nameable {
    Component m_7755_();
    default Component m_5446_() { return m_7755_(); }
}
