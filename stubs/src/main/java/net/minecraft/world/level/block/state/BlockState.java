// Stand-in for Minecraft's block state: one per block.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;

public class BlockState {
    private final Block block;
    public BlockState(Block block) { this.block = block; }
    public Block m_60734_() { return block; }
    public boolean m_60713_(Block other) { return block == other; }
    public boolean m_204336_(TagKey<Block> tag) { return tag.contains(block); }
    public boolean m_60795_() { return block == Blocks.f_50016_; }
    public FluidState m_60819_() {
        return (block == Blocks.f_49990_ ? Fluids.f_76193_ : block == Blocks.f_49991_ ? Fluids.f_76195_ : Fluids.f_76191_).m_76145_();
    }
    public boolean solid() { return !m_60795_() && m_60819_().m_76178_(); }
    public boolean m_60834_() { return block.properties.requiresTool; }
    public float m_60800_(BlockGetter level, BlockPos pos) { return block.properties.destroyTime; }
    /**
     * This stub ignores the rotation, while Minecraft asks the block to rotate the state, which
     * can change direction properties.
     */
    public BlockState m_60717_(Rotation rotation) { return this; }
    public String toString() { return "Block{" + block + "}"; }
}
