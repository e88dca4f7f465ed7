// Stand-in for Minecraft's chunk: its changed blocks.
package net.minecraft.world.level.chunk;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.common.capabilities.*;

public class LevelChunk extends CapabilityProvider<LevelChunk> {
    private final Level level;
    private final ChunkPos pos;
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public LevelChunk(Level level, ChunkPos pos) {
        this.level = level;
        this.pos = pos;
        gatherCapabilities(LevelChunk.class);
    }
    /**
     * Fixed flat terrain: bedrock at y 0, dirt to y 63, air elsewhere.
     */
    public static BlockState generated(int y) { return (y == 0 ? Blocks.f_50752_ : y > 0 && y < 64 ? Blocks.f_50493_ : Blocks.f_50016_).m_49966_(); }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, generated(pos.m_123342_())); }
    public void setBlockState(BlockPos pos, BlockState state) {
        // Resetting to terrain drops the entry.
        if (state == generated(pos.m_123342_())) blocks.remove(pos);
        else blocks.put(pos, state);
    }
    public void addBlockEntity(BlockPos pos, BlockState state) {
        if (state.m_60734_() instanceof EntityBlock block) blockEntities.put(pos, block.m_142194_(pos, state));
    }
    public Level m_62953_() { return level; }
    public ChunkPos m_7697_() { return pos; }
}
