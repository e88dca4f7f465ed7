// Stand-in for Minecraft's chunk: the changed blocks over the flat generator, and the block entities.
package net.minecraft.world.level.chunk;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public class LevelChunk extends CapabilityProvider<LevelChunk> {
    private final Level level;
    private final ChunkPos pos;
    // Host: changed positions and their states, and the block entities by position.
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public LevelChunk(Level level, ChunkPos pos) {
        super(LevelChunk.class);
        this.level = level;
        this.pos = pos;
        gatherCapabilities();
    }

    public static BlockState generated(int y) {
        return (y == 0 ? Blocks.f_50752_ : y > 0 && y < 64 ? Blocks.f_50493_ : Blocks.f_50016_).m_49966_();
    }

    public BlockState getBlockState(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state != null ? state : generated(pos.m_123342_());
    }

    public void setBlockState(BlockPos pos, BlockState state) {
        if (state == generated(pos.m_123342_())) blocks.remove(pos);
        else blocks.put(pos, state);
    }

    public Level m_62953_() { return level; }

    public ChunkPos m_7697_() { return pos; }
}
