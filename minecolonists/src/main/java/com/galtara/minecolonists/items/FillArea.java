/*
 * Puts an item on the server side that opens an area-fill screen for a player standing in a
 * colony. When m_7203_ runs with level.f_46443_ false, it resolves the colony owning the chunk at
 * the player's position. If there is none, it replies in chat; otherwise it sends an
 * OpenAreaFillScreen packet to that player. The flow matches AreaDestroyer, and only the packet
 * type differs.
 */
package com.galtara.minecolonists.items;

import com.galtara.minecolonists.managers.Colony;
import com.galtara.minecolonists.managers.ColonyManager;
import com.galtara.minecolonists.packets.NetworkHandler;
import com.galtara.minecolonists.packets.client.windows.server.OpenAreaFillScreen;

import net.minecraft.Util;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkDirection;

public class FillArea extends Item {
    public FillArea() {
        super(new Item.Properties().m_41491_(CreativeModeTab.f_40756_).m_41487_(1));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Nothing below runs when level.f_46443_ is set; the superclass result is returned
        // unchanged.
        if (level.f_46443_) return super.m_7203_(level, player, hand);
        // null here covers both a chunk with no colony capability and a capability with no colony
        // set.
        Colony colony = ColonyManager.getColonyByChunk(level.m_46745_(player.m_142538_()));
        if (colony == null) {
            player.m_6352_(new TextComponent("There isn't a colony at your position"), Util.f_137441_);
            return super.m_7203_(level, player, hand);
        }
        // OpenAreaFillScreen is sent with no fields.
        NetworkHandler.sendTo((ServerPlayer) player, new OpenAreaFillScreen(), NetworkDirection.PLAY_TO_CLIENT);
        return super.m_7203_(level, player, hand);
    }
}
