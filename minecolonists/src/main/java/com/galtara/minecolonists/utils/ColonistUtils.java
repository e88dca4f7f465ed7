/*
 * Helps colonists pick tools. ToolType ties a tool item class to the block tag that tool mines.
 * getBestToolTypeForBlock maps a block state to the first type whose tag it carries, and
 * hasAnyToolOfType finds an inventory slot holding that class. calculateBlockBreakingSpeed turns
 * the block's hardness and the tool's speed into a tick count.
 */
package com.galtara.minecolonists.utils;

import com.galtara.minecolonists.entities.colonists.ColonistInventory;
import com.galtara.minecolonists.entities.colonists.EntityColonist;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ColonistUtils {

    public enum ToolType {
        /**
         * NONE has neither a class nor a tag, so it never matches a block, and hasAnyToolOfType
         * returns -1 for it without reading any slot.
         */
        NONE(null, null),
        AXE(AxeItem.class, BlockTags.f_144280_),
        PICKAXE(PickaxeItem.class, BlockTags.f_144282_),
        SHOVEL(ShovelItem.class, BlockTags.f_144283_);

        private final Class<? extends Item> item;
        private final TagKey<Block> mineable;

        ToolType(Class<? extends Item> item, TagKey<Block> mineable) {
            this.item = item;
            this.mineable = mineable;
        }
    }

    /**
     * The first slot holding a tool of the type, or -1.
     */
    public static int hasAnyToolOfType(ColonistInventory inventory, ToolType type) {
        // The null check in the loop condition stops NONE before any slot is read. isInstance also
        // matches subclasses of the tool class.
        for (int i = 0; type.item != null && i < inventory.getSlots(); i++) {
            if (type.item.isInstance(inventory.getStackInSlot(i).m_41720_()))
                return i;
        }
        return -1;
    }

    public static ToolType getBestToolTypeForBlock(BlockState state) {
        // Declaration order breaks ties: a block in both the axe and the pickaxe tags gets AXE.
        for (ToolType type : ToolType.values()) {
            if (type.mineable != null && state.m_204336_(type.mineable))
                return type;
        }
        return ToolType.NONE;
    }

    /**
     * Ticks to break the block: hardness * 30 / the tool's speed on it.
     */
    public static float calculateBlockBreakingSpeed(EntityColonist colonist, ItemStack tool, BlockState state, BlockPos pos) {
        float hardness = state.m_60800_(colonist.f_19853_, pos);
        // Hardness of zero or below gives 0, which covers instant blocks and the negative hardness
        // of unbreakable ones. For example, hardness 1.5 with speed 1 gives 45, and with speed 6
        // it gives 7.5.
        return hardness <= 0 ? 0 : hardness * 30 / tool.m_41691_(state);
    }
}
