// Stand-in for Minecraft's item container.
package net.minecraft.world;

import java.util.*;
import net.minecraft.world.item.*;

public interface Container {
    int m_6643_();
    ItemStack m_8020_(int slot);
    void m_6836_(int slot, ItemStack stack);
    default int m_6893_() { return 64; }
    default boolean m_7013_(int slot, ItemStack stack) { return true; }
    default boolean m_18949_(Set<Item> items) {
        for (int i = 0; i < m_6643_(); i++)
            if (m_8020_(i).m_41613_() > 0 && items.contains(m_8020_(i).m_41720_())) return true;
        return false;
    }
}
