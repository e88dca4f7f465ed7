// Stand-in for Minecraft's chunk position.
package net.minecraft.world.level;

import net.minecraft.core.*;

public class ChunkPos {
    public final int f_45578_, f_45579_;
    public ChunkPos(int x, int z) { f_45578_ = x; f_45579_ = z; }
    public BlockPos m_45615_() { return new BlockPos(f_45578_ << 4, 0, f_45579_ << 4); }
    public boolean equals(Object o) { return o instanceof ChunkPos c && c.f_45578_ == f_45578_ && c.f_45579_ == f_45579_; }
    public int hashCode() { return 31 * f_45578_ + f_45579_; }
}
