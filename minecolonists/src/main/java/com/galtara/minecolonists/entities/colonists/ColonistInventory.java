/*
 * A fixed store of 27 slots for a colonist that acts as a Forge item handler, a nameable container
 * and an NBT-serializable value. insertItem and extractItem hold the per-slot logic, and addItem
 * spreads stacks across the slots in index order through insertItem. The lookup helpers scan ITEMS
 * from front to back. serializeNBT and deserializeNBT convert the occupied slots to and from an
 * items list keyed by slot index.
 */
package com.galtara.minecolonists.entities.colonists;

import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.Nameable;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemHandlerHelper;

import org.jetbrains.annotations.NotNull;

public class ColonistInventory implements IItemHandler, IItemHandlerModifiable, Nameable, INBTSerializable<CompoundTag> {

    /**
     * Its 27 entries must stay equal to the count getSlots reports. Slot indexes outside 0 to 26
     * fall outside this list.
     */
    private NonNullList<ItemStack> ITEMS = NonNullList.m_122780_(27, ItemStack.f_41583_);

    @Override
    public Component m_7755_() {
        return new TextComponent("Colonist Inventory");
    }

    @Override
    public void setStackInSlot(int slot, @NotNull ItemStack stack) {
        ITEMS.set(slot, stack);
    }

    @Override
    public int getSlots() {
        return 27;
    }

    @NotNull
    @Override
    public ItemStack getStackInSlot(int slot) {
        return ITEMS.get(slot);
    }

    @NotNull
    @Override
    public ItemStack insertItem(int slot, @NotNull ItemStack stack, boolean simulate) {
        if (stack.m_41619_())
            return ItemStack.f_41583_;

        if (!isItemValid(slot, stack))
            return stack;

        ItemStack existingStack = ITEMS.get(slot);

        // limit is the room left in the slot, judged by the incoming stack's m_41741_. For
        // example, an m_41741_ of 64 with 40 already stored leaves 24, so inserting 30 stores 24
        // and returns a copy holding 6.
        int limit = stack.m_41741_();

        if (!existingStack.m_41619_()) {
            if (!ItemHandlerHelper.canItemStacksStack(stack, existingStack))
                return stack;

            limit -= existingStack.m_41613_();
        }

        if (limit <= 0)
            return stack;

        boolean reachedLimit = stack.m_41613_() > limit;

        if (!simulate) {
            if (existingStack.m_41619_()) {
                // When the whole stack fits into an empty slot, the given object itself is stored
                // rather than a copy, so the caller's stack becomes the slot's contents.
                ITEMS.set(slot, reachedLimit ? ItemHandlerHelper.copyStackWithSize(stack, limit) : stack);
            } else {
                existingStack.m_41769_(reachedLimit ? limit : stack.m_41613_());
            }
        }

        return reachedLimit ? ItemHandlerHelper.copyStackWithSize(stack, stack.m_41613_() - limit) : ItemStack.f_41583_;
    }

    @NotNull
    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        if (amount == 0)
            return ItemStack.f_41583_;

        ItemStack existingStack = ITEMS.get(slot);

        if (existingStack.m_41619_())
            return ItemStack.f_41583_;

        // toExtract is capped by the stored stack's m_41741_. For example, asking for 10 from 25
        // leaves a copy of 15 in the slot and returns a copy of 10, while asking for 30 takes the
        // whole stack.
        int toExtract = Math.min(amount, existingStack.m_41741_());

        if (existingStack.m_41613_() <= toExtract) {
            if (!simulate) {
                ITEMS.set(slot, ItemStack.f_41583_);
                // This hands out the stored object itself; the simulated branch returns a copy so
                // that the slot stays untouched.
                return existingStack;
            } else {
                return existingStack.m_41777_();
            }
        } else {
            if (!simulate) {
                ITEMS.set(slot, ItemHandlerHelper.copyStackWithSize(existingStack, existingStack.m_41613_() - toExtract));
            }

            return ItemHandlerHelper.copyStackWithSize(existingStack, toExtract);
        }
    }

    public void addItem(ItemStack stack) {
        if (stack == null)
            return;
        addItem(List.of(stack));
    }

    /**
     * Each stack must be non-null, because insertItem calls a method on it. An empty list returns
     * here before iter.next could fail.
     */
    public void addItem(List<ItemStack> stacks) {
        if (stacks.size() <= 0)
            return;

        Iterator<ItemStack> iter = stacks.iterator();

        ItemStack stack = iter.next();

        // Only one pass is made over the slots. Once a stack is fully placed at slot i, the next
        // stack starts at slot i+1, and a remainder also moves on to the following slot. After the
        // last slot the method returns, even if stacks are left over.
        for (int i = 0; i < ITEMS.size(); ++i) {

            ItemStack ret = insertItem(i, stack, false);
            if (ret.m_41619_()) {
                if (!iter.hasNext())
                    return;
                stack = iter.next();
            } else {
                // keep filling the following slots with what did not fit
                stack = ret;
            }
        }
    }

    public boolean contains(Predicate<ItemStack> pred) {
        for (ItemStack item : ITEMS) {
            if (pred.test(item))
                return true;
        }
        return false;
    }

    public boolean contains(Item i) {
        for (ItemStack item : ITEMS) {
            if (item.m_150930_(i))
                return true;
        }
        return false;
    }

    /**
     * Returns the stored stack object itself rather than a slot index, or null when nothing
     * matches; the predicate overload behaves the same way.
     */
    public ItemStack getFirstSlotWithItem(Item i) {
        for (ItemStack item : ITEMS) {
            if (item.m_150930_(i))
                return item;
        }
        return null;
    }

    public ItemStack getFirstSlotWithItem(Predicate<ItemStack> pred) {
        for (ItemStack item : ITEMS) {
            if (pred.test(item))
                return item;
        }
        return null;
    }

    /**
     * Sums m_41613_ over every matching slot, so a stack split across several slots is counted in
     * full.
     */
    public int getAmountOfItems(Item i) {
        int amount = 0;
        for (ItemStack item : ITEMS) {
            if (item.m_150930_(i))
                amount += item.m_41613_();
        }
        return amount;
    }

    @Override
    public int getSlotLimit(int slot) {
        return 64;
    }

    @Override
    public boolean isItemValid(int slot, @NotNull ItemStack stack) {
        return true;
    }

    @Override
    public CompoundTag serializeNBT() {
        ListTag items = new ListTag();

        // Only slots where m_41619_ is false are written. Each entry's slot index goes into the
        // same compound that m_41739_ fills with the stack.
        for (int i = 0; i < ITEMS.size(); ++i) {
            if (!getStackInSlot(i).m_41619_()) {
                CompoundTag tag = new CompoundTag();
                tag.m_128405_("slot", i);
                ITEMS.get(i).m_41739_(tag);
                items.add(tag);
            }
        }

        CompoundTag nbt = new CompoundTag();
        nbt.m_128365_("items", items);
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        // Entries of any other type are skipped. Slots not in the list are left as they are.
        ListTag items = nbt.m_128437_("items", Tag.f_178203_);
        // Each entry's slot index must be below 27, the size of ITEMS.
        for (int i = 0; i < items.size(); ++i) {
            CompoundTag tag = items.m_128728_(i);
            int slot = tag.m_128451_("slot");
            ItemStack stack = ItemStack.m_41712_(tag);
            setStackInSlot(slot, stack);
        }
    }

    public int getOpenSlotsCount() {
        int i = 0;
        for (ItemStack item : ITEMS) {
            if (item.m_41619_()) {
                ++i;
            }
        }
        return i;
    }
}
