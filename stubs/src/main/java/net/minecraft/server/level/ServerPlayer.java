// Stand-in for Minecraft's server player, with the host's player actions and the chat it got.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class ServerPlayer extends Player {
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();
    public final ServerGamePacketListenerImpl f_8906_;
    private final List<String> chat = new ArrayList<>();

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level, name, null);
        f_8906_ = new ServerGamePacketListenerImpl(server, new Connection(), this);
    }

    public boolean m_143403_(GameType mode) {
        if (mode == null || mode == f_8941_.mode) return false;
        f_8941_.previous = f_8941_.mode;
        f_8941_.mode = mode;
        return true;
    }

    @Override
    public void m_6352_(Component message, UUID sender) { chat.add(message.getString()); }

    // Host: every chat message in order.
    public List<String> getChat() { return chat; }

    // Host: right-click in the air with the main hand item.
    public void useItem() {
        ItemStack stack = m_21120_(InteractionHand.MAIN_HAND);
        InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(f_19853_, this, InteractionHand.MAIN_HAND);
        if (result.m_19095_() != stack) m_21008_(InteractionHand.MAIN_HAND, result.m_19095_());
    }

    // Host: the main hand item used on the top face of pos.
    public InteractionResult useItemOn(BlockPos pos) {
        BlockHitResult hit = new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false);
        return m_21120_(InteractionHand.MAIN_HAND).m_41720_().m_6225_(new UseOnContext(this, InteractionHand.MAIN_HAND, hit));
    }

    // Host: right-click on a block: the block's use, then the held item's useOn if the block passed.
    public void useBlock(BlockPos pos) {
        BlockState state = f_19853_.m_8055_(pos);
        BlockHitResult hit = new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false);
        InteractionResult result = state.m_60734_().m_6227_(state, f_19853_, pos, this, InteractionHand.MAIN_HAND, hit);
        if (!result.m_19077_() && !m_21120_(InteractionHand.MAIN_HAND).m_41619_()) useItemOn(pos);
    }

    // Host: the player breaks the block, with drops.
    public void breakBlock(BlockPos pos) { f_19853_.m_46961_(pos, true); }

    // Host: right-click on an entity.
    public void interact(Entity entity) { entity.m_6096_(this, InteractionHand.MAIN_HAND); }
}
