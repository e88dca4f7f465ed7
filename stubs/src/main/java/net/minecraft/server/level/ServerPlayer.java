// Stand-in for Minecraft's server player, with host actions.
package net.minecraft.server.level;

import static net.minecraft.world.InteractionHand.*;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.network.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class ServerPlayer extends Player {
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();
    public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl();
    private final List<String> chat = new ArrayList<>();
    public ServerPlayer(ServerLevel level, String name) { super(level, name, null); }
    /**
     * Only the modes are swapped; Minecraft also updates abilities and notifies the client.
     */
    public boolean m_143403_(GameType mode) {
        if (mode == f_8941_.mode) return false;
        f_8941_.previous = f_8941_.mode;
        f_8941_.mode = mode;
        return true;
    }
    /**
     * Messages are kept in a list here instead of being sent to a client.
     */
    public void m_6352_(Component message, UUID sender) { chat.add(message.getString()); }
    public List<String> getChat() { return chat; }
    public void useItem() { m_21120_(MAIN_HAND).m_41720_().m_7203_(f_19853_, this, MAIN_HAND); }
    public InteractionResult useItemOn(BlockPos pos) { return m_21120_(MAIN_HAND).m_41720_().m_6225_(new UseOnContext(this, MAIN_HAND, new BlockHitResult(null, Direction.UP, pos, false))); }
    public void useBlock(BlockPos pos) {
        BlockState state = f_19853_.m_8055_(pos);
        if (!state.m_60734_().m_6227_(state, f_19853_, pos, this, MAIN_HAND, new BlockHitResult(null, Direction.UP, pos, false)).m_19077_()) useItemOn(pos);
    }
    public void breakBlock(BlockPos pos) { f_19853_.m_46961_(pos, true); }
    public void interact(Entity entity) { entity.m_6096_(this, MAIN_HAND); }
}
