// Stand-in for Minecraft's level: a flat world.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.util.profiling.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.capabilities.*;

public abstract class Level extends CapabilityProvider<Level> implements BlockGetter {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("overworld"));
    public final boolean f_46443_;
    public final Map<ChunkPos, LevelChunk> chunks = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    protected Level(boolean clientSide) { f_46443_ = clientSide; gatherCapabilities(Level.class); }
    /**
     * Every level reports the overworld here.
     */
    public ResourceKey<Level> m_46472_() { return f_46428_; }
    /**
     * The supplier yields null here, not a profiler as in Minecraft.
     */
    public Supplier<ProfilerFiller> m_46658_() { return () -> null; }
    public MinecraftServer m_142572_() { return null; }
    public LevelChunk m_6325_(int x, int z) { return chunks.computeIfAbsent(new ChunkPos(x, z), p -> new LevelChunk(this, p)); }
    public LevelChunk m_46745_(BlockPos pos) { return m_6325_(pos.m_123341_() >> 4, pos.m_123343_() >> 4); }
    public BlockState m_8055_(BlockPos pos) { return m_46745_(pos).getBlockState(pos); }
    public BlockEntity m_7702_(BlockPos pos) { return m_46745_(pos).blockEntities.get(pos); }
    /**
     * The flags are ignored and no neighbours are notified, unlike Minecraft.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        LevelChunk chunk = m_46745_(pos);
        BlockState old = chunk.getBlockState(pos);
        if (old == state) return false;
        chunk.setBlockState(pos, state);
        if (!f_46443_) old.m_60734_().m_6810_(old, this, pos, state, false);
        chunk.blockEntities.remove(pos);
        chunk.addBlockEntity(pos, state);
        if (!f_46443_) state.m_60734_().m_6807_(state, this, pos, old, false);
        return true;
    }
    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }
    public boolean m_46961_(BlockPos pos, boolean drop) { return m_46953_(pos, drop, null); }
    public boolean m_46953_(BlockPos pos, boolean drop, Entity entity) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) return false;
        if (drop && !f_46443_)
            for (ItemStack stack : Block.m_49874_(state, (ServerLevel) this, pos, m_7702_(pos), entity, ItemStack.f_41583_)) Block.m_49840_(this, pos, stack);
        return m_46597_(pos, state.m_60819_().m_76178_() ? Blocks.f_50016_.m_49966_() : state);
    }
    public boolean m_7967_(Entity entity) {
        if (!entities.contains(entity)) entities.add(entity);
        return true;
    }
    public void removeEntity(Entity entity) { entities.remove(entity); }
    public void tickEntities() {
        for (Entity e : new ArrayList<>(entities))
            if (!e.m_146910_()) e.m_8119_();
    }
    /**
     * Players exactly at the distance count here, and a negative distance is not treated as
     * unlimited range, as it is in Minecraft.
     */
    public Player m_5788_(double x, double y, double z, double distance, Predicate<Entity> predicate) {
        return entities.stream().filter(e -> e instanceof Player && e.m_20275_(x, y, z) <= distance * distance && predicate.test(e))
                .map(e -> (Player) e).min(Comparator.comparingDouble(p -> p.m_20275_(x, y, z))).orElse(null);
    }
    /**
     * Spectators are not filtered out here, unlike Minecraft.
     */
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities)
            if (type.isInstance(e) && !e.m_146910_() && e.m_20191_().m_82381_(box)) found.add(type.cast(e));
        return found;
    }
}
