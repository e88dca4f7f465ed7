// Stand-in for Minecraft's item stack.
package net.minecraft.world.item;

import java.util.function.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.registries.*;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
    private final Item item;
    private int count, damage;
    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.m_5456_(); this.count = count; }
    public static ItemStack m_41712_(CompoundTag tag) {
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(tag.m_128461_("id"))), tag.m_128451_("Count"));
        stack.damage = tag.m_128451_("Damage");
        return stack;
    }
    /**
     * Count is written as an int and Damage at the top level, where Minecraft writes a byte count
     * and keeps damage in the stack's tag.
     */
    public CompoundTag m_41739_(CompoundTag tag) {
        tag.m_128359_("id", m_41720_().toString());
        tag.m_128405_("Count", count);
        tag.m_128405_("Damage", damage);
        return tag;
    }
    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
    public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; }
    public boolean m_150930_(Item other) { return m_41720_() == other; }
    public boolean m_204117_(TagKey<Item> tag) { return tag.contains(m_41720_()); }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41764_(int count) { this.count = count; }
    public void m_41769_(int n) { count += n; }
    public void m_41774_(int n) { count -= n; }
    public ItemStack m_41620_(int n) {
        ItemStack split = m_41777_();
        split.count = Math.min(n, count);
        count -= split.count;
        return split;
    }
    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        return copy;
    }
    public int m_41741_() { return m_41720_().properties.maxStackSize; }
    /**
     * Makes a title-cased name from the registry path, with iron_pickaxe giving Iron Pickaxe,
     * instead of Minecraft's translated name.
     */
    public Component m_41611_() {
        StringBuilder name = new StringBuilder();
        for (String word : ForgeRegistries.ITEMS.getKey(m_41720_()).m_135815_().split("_"))
            name.append(name.length() > 0 ? " " : "").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        return new TextComponent(name.toString());
    }
    /**
     * Damages even on the client and for creative players, and ignores Unbreaking, unlike
     * Minecraft.
     */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (m_41720_().properties.maxDamage > 0 && (damage += amount) >= m_41720_().properties.maxDamage) {
            onBroken.accept(entity);
            m_41774_(1);
            damage = 0;
        }
    }
    public float m_41691_(BlockState state) { return m_41720_().m_8102_(this, state); }
    public static boolean m_150942_(ItemStack a, ItemStack b) { return a.m_150930_(b.m_41720_()); }
    public String toString() { return m_41613_() + " " + m_41720_(); }
}
