// Stand-in for Minecraft's item container.
package net.minecraft.world;

import java.util.Set;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface Container {
    int m_6643_();

    ItemStack m_8020_(int slot);

    void m_6836_(int slot, ItemStack stack);

    default ItemStack m_7407_(int slot, int count) {
        ItemStack stack = m_8020_(slot);
        ItemStack taken = stack.m_41619_() || count <= 0 ? ItemStack.f_41583_ : stack.m_41620_(count);
        if (!taken.m_41619_()) m_6596_();
        return taken;
    }

    default ItemStack m_8016_(int slot) {
        ItemStack stack = m_8020_(slot);
        m_6836_(slot, ItemStack.f_41583_);
        return stack;
    }

    default int m_6893_() { return 64; }

    default void m_6596_() { }

    default boolean m_6542_(Player player) { return true; }

    default boolean m_7013_(int slot, ItemStack stack) { return true; }

    default boolean m_18949_(Set<Item> items) {
        for (int i = 0; i < m_6643_(); i++)
            if (m_8020_(i).m_41613_() > 0 && items.contains(m_8020_(i).m_41720_())) return true;
        return false;
    }
}
