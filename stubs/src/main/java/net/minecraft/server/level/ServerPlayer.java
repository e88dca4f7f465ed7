// Stand-in for Minecraft's server player, with the host's player actions.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.network.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class ServerPlayer extends Player {
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();
    public final ServerGamePacketListenerImpl f_8906_;
    private final List<String> chat = new ArrayList<>();
    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level, name, null);
        f_8906_ = new ServerGamePacketListenerImpl(server, new Connection(), this);
    }
    public boolean m_143403_(GameType mode) {
        if (mode == f_8941_.mode) return false;
        f_8941_.previous = f_8941_.mode;
        f_8941_.mode = mode;
        return true;
    }
    public void m_6352_(Component message, UUID sender) { chat.add(message.getString()); }
    public List<String> getChat() { return chat; }
    public void useItem() {
        ItemStack stack = m_21120_(InteractionHand.MAIN_HAND);
        InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(f_19853_, this, InteractionHand.MAIN_HAND);
        if (result.m_19095_() != stack) m_21008_(InteractionHand.MAIN_HAND, result.m_19095_());
    }
    public InteractionResult useItemOn(BlockPos pos) { return m_21120_(InteractionHand.MAIN_HAND).m_41720_().m_6225_(new UseOnContext(this, InteractionHand.MAIN_HAND, hit(pos))); }
    public void useBlock(BlockPos pos) {
        BlockState state = f_19853_.m_8055_(pos);
        InteractionResult result = state.m_60734_().m_6227_(state, f_19853_, pos, this, InteractionHand.MAIN_HAND, hit(pos));
        if (!result.m_19077_() && !m_21120_(InteractionHand.MAIN_HAND).m_41619_()) useItemOn(pos);
    }
    private static BlockHitResult hit(BlockPos pos) { return new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false); }
    public void breakBlock(BlockPos pos) { f_19853_.m_46961_(pos, true); }
    public void interact(Entity entity) { entity.m_6096_(this, InteractionHand.MAIN_HAND); }
}
