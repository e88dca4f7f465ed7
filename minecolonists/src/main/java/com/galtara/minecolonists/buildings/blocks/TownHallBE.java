/*
 * A block entity that holds no data and serves as the town hall's menu provider. It supplies the
 * menu title and builds a ColonyInitContainer from the container id and m_58899_.
 */
package com.galtara.minecolonists.buildings.blocks;

import com.galtara.minecolonists.initializers.ModBlockEntities;
import com.galtara.minecolonists.menus.buildings.ColonyInitContainer;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * Holds no data; it is the menu provider of the colony-init menu.
 */
public class TownHallBE extends BlockEntity implements MenuProvider {
    public TownHallBE(BlockPos pos, BlockState state) {
        super(ModBlockEntities.TOWN_HALL_BE.get(), pos, state);
    }

    @Override
    public Component m_5446_() {
        return new TextComponent("Town Hall");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int containerId, Inventory playerInventory, Player player) {
        return new ColonyInitContainer(containerId, m_58899_());
    }
}
