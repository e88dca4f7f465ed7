// Stand-in for Minecraft's container helper.
package net.minecraft.world;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;

public class ContainerHelper {
    public static CompoundTag m_18973_(CompoundTag tag, NonNullList<ItemStack> items) {
        ListTag list = new ListTag();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).m_41619_()) continue;
            CompoundTag item = items.get(i).m_41739_(new CompoundTag());
            // Written as an int; Minecraft writes a byte.
            item.m_128405_("Slot", i);
            list.add(item);
        }
        tag.m_128365_("Items", list);
        return tag;
    }
    public static void m_18980_(CompoundTag tag, NonNullList<ItemStack> items) {
        // Out-of-range slots throw here; Minecraft skips them.
        for (Tag t : tag.m_128437_("Items", 10)) items.set(((CompoundTag) t).m_128451_("Slot"), ItemStack.m_41712_((CompoundTag) t));
    }
}
