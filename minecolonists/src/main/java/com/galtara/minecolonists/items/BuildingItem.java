/*
 * Opens the building placing screen on the client instead of placing a block. Each use that does
 * not return early sends the user one OpenBuildingPlacingScreen packet carrying buildingName, the
 * schematic read from path, the m_49966_ value of this item's block, and job. Use in the air then
 * still goes on to BlockItem's own handling, while use on a block always returns CONSUME and never
 * places anything.
 */
package com.galtara.minecolonists.items;

import com.galtara.minecolonists.buildings.AbstractBuilding;
import com.galtara.minecolonists.entities.colonists.AI.Job;
import com.galtara.minecolonists.packets.NetworkHandler;
import com.galtara.minecolonists.packets.client.windows.server.OpenBuildingPlacingScreen;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.network.NetworkDirection;

/**
 * Placement item tied to one schematic path, job and building name; clicking a block opens the
 * placing screen rather than placing the block.
 */
public class BuildingItem extends BlockItem {
    /**
     * Read on every use through getSchematic with index 0, so nothing about the schematic is
     * cached in the item.
     */
    private final String path;
    private final Job job;
    private final String buildingName;

    public BuildingItem(Block block, String path, Job job, String buildingName) {
        super(block, new Properties().m_41491_(CreativeModeTab.f_40749_));
        this.path = path;
        this.job = job;
        this.buildingName = buildingName;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // When f_46443_ is set no packet is sent. Only the other branch casts player to
        // ServerPlayer.
        if (level.f_46443_) return super.m_7203_(level, player, hand);
        // The schematic is read on the server from path and sent in the packet with buildingName
        // and job.
        NetworkHandler.sendTo((ServerPlayer) player, new OpenBuildingPlacingScreen(buildingName, AbstractBuilding.getSchematic(player.m_20194_(), path, 0),m_40614_().m_49966_(), job), NetworkDirection.PLAY_TO_CLIENT);
        // The packet goes out before this call, so the screen opens whatever the inherited use
        // returns.
        return super.m_7203_(level, player, hand);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        // CONSUME here matches the other branch, so neither side falls through to block placement.
        if (context.m_43725_().f_46443_) return InteractionResult.CONSUME;
        NetworkHandler.sendTo((ServerPlayer) context.m_43723_(), new OpenBuildingPlacingScreen(buildingName, AbstractBuilding.getSchematic(context.m_43723_().m_20194_(), path, 0), m_40614_().m_49966_(), job), NetworkDirection.PLAY_TO_CLIENT);
        return InteractionResult.CONSUME;
    }
}
