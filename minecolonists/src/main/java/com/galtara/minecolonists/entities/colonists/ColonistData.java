/*
 * Holds one colonist's ids, its inventory and an optional link to the live entity. serializeNBT
 * writes all three values to a tag, but deserializeNBT reads back only the inventory, so the ids
 * always come from the constructor.
 */
package com.galtara.minecolonists.entities.colonists;

import net.minecraft.nbt.CompoundTag;

public class ColonistData {
    private int colonistId;
    private int colonyId;
    private EntityColonist colonist;

    private final ColonistInventory inventory;

    public ColonistData(EntityColonist colonist, int colonistId, int colonyId) {
        this(colonistId, colonyId);
        this.colonist = colonist;
    }

    /**
     * Leaves the entity link null until setEntity is called.
     */
    public ColonistData(int colonistId, int colonyId) {
        this.colonistId = colonistId;
        this.colonyId = colonyId;
        this.inventory = new ColonistInventory();
    }

    public int getColonyId() {
        return this.colonyId;
    }

    public void setEntity(EntityColonist colonist) {
        this.colonist = colonist;
    }

    public int getColonistId() {
        return this.colonistId;
    }

    public ColonistInventory getInventory() {
        return this.inventory;
    }

    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        tag.m_128365_("inventory", inventory.serializeNBT());
        tag.m_128405_("colonistId", colonistId);
        tag.m_128405_("colonyId", colonyId);

        return tag;
    }

    public void deserializeNBT(CompoundTag nbt) {
        inventory.deserializeNBT(nbt.m_128469_("inventory"));
    }

    public EntityColonist getEntity() {
        return colonist;
    }

    /**
     * Needs the linked entity and its brain to be set. Both are null until setEntity has run and
     * the entity has built a brain.
     */
    public boolean isIdle() {
        return colonist.getAIBrain().isIdle();
    }
}
