// Stand-in for Minecraft's level: a flat world kept per chunk, with its entities in a list.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class Level extends CapabilityProvider<Level> implements BlockGetter {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("overworld"));
    public final boolean f_46443_;
    // Host: the chunks made so far and the entities in the level.
    public final Map<ChunkPos, LevelChunk> chunks = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();

    protected Level(boolean clientSide) {
        super(Level.class);
        f_46443_ = clientSide;
        gatherCapabilities();
    }

    public ResourceKey<Level> m_46472_() { return f_46428_; }

    public Supplier<ProfilerFiller> m_46658_() { return () -> null; }

    public MinecraftServer m_142572_() { return null; }

    public LevelChunk m_6325_(int x, int z) { return chunks.computeIfAbsent(new ChunkPos(x, z), p -> new LevelChunk(this, p)); }

    public LevelChunk m_46745_(BlockPos pos) { return m_6325_(pos.m_123341_() >> 4, pos.m_123343_() >> 4); }

    @Override
    public BlockState m_8055_(BlockPos pos) { return m_46745_(pos).getBlockState(pos); }

    @Override
    public BlockEntity m_7702_(BlockPos pos) { return m_46745_(pos).blockEntities.get(pos); }

    // Sets the state; the old block's m_6810_ and the new block's m_6807_ run on the server, and block
    // entities follow the block.
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        pos = new BlockPos(pos);
        LevelChunk chunk = m_46745_(pos);
        BlockState old = chunk.getBlockState(pos);
        if (old == state) return false;
        chunk.setBlockState(pos, state);
        if (!f_46443_) old.m_60734_().m_6810_(old, this, pos, state, false);
        if (old.m_60734_() != state.m_60734_()) chunk.blockEntities.remove(pos);
        if (state.m_60734_() instanceof EntityBlock eb && !chunk.blockEntities.containsKey(pos)) {
            BlockEntity be = eb.m_142194_(pos, state);
            if (be != null) {
                be.m_142339_(this);
                chunk.blockEntities.put(pos, be);
            }
        }
        if (!f_46443_) state.m_60734_().m_6807_(state, this, pos, old, false);
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }

    public boolean m_46961_(BlockPos pos, boolean drop) { return m_46953_(pos, drop, null); }

    // Fluid blocks stay, as in the game; drops come from Block.m_49874_.
    public boolean m_46953_(BlockPos pos, boolean drop, Entity entity) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) return false;
        if (drop && !f_46443_)
            for (ItemStack stack : Block.m_49874_(state, (ServerLevel) this, pos, m_7702_(pos), entity, ItemStack.f_41583_))
                m_7967_(new ItemEntity(this, pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, stack));
        return m_46597_(pos, state.m_60819_().m_76178_() ? Blocks.f_50016_.m_49966_() : state);
    }

    public boolean m_7967_(Entity entity) {
        if (!entities.contains(entity)) entities.add(entity);
        return true;
    }

    // Host: drops a removed entity from the level.
    public void removeEntity(Entity entity) { entities.remove(entity); }

    // Host: ticks every entity once.
    public void tickEntities() {
        for (Entity e : new ArrayList<>(entities))
            if (!e.m_146910_()) e.m_8119_();
    }

    public Entity m_6815_(int id) {
        for (Entity e : entities)
            if (e.m_19879_() == id) return e;
        return null;
    }

    public List<? extends Player> m_6907_() {
        List<Player> players = new ArrayList<>();
        for (Entity e : entities)
            if (e instanceof Player p) players.add(p);
        return players;
    }

    public Player m_5788_(double x, double y, double z, double distance, Predicate<Entity> predicate) {
        Player nearest = null;
        double best = distance < 0 ? Double.MAX_VALUE : distance * distance;
        for (Player p : m_6907_()) {
            double d = p.m_20275_(x, y, z);
            if (d <= best && (predicate == null || predicate.test(p))) {
                best = d;
                nearest = p;
            }
        }
        return nearest;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities)
            if (type.isInstance(e) && !e.m_146910_() && e.m_20191_().m_82381_(box)) found.add(type.cast(e));
        return found;
    }
}
