/*
 * Pairs an item stack with the id of the colonist it is meant for.
 */
package com.galtara.minecolonists.entities.colonists;

import net.minecraft.world.item.ItemStack;

public class Delivery {

    private final ItemStack itemStack;
    private final int colonist;

    public Delivery(ItemStack itemStack, int colonist) {
        this.itemStack = itemStack;
        this.colonist = colonist;
    }

    public int getColonist() {
        return colonist;
    }

    public ItemStack getItemStack() {
        return itemStack;
    }

    /**
     * Equality looks only at the colonist id, so two deliveries of different stacks to one
     * colonist count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Delivery)
            return ((Delivery)obj).getColonist() == colonist;
        return false;
    }
}
