// Stand-in for Minecraft's block entity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.common.capabilities.*;

public class BlockEntity extends CapabilityProvider<BlockEntity> {
    protected final BlockPos f_58858_;
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        // Keeps only the position; Minecraft's block entity also stores type and state.
        this.f_58858_ = pos;
        gatherCapabilities(BlockEntity.class);
    }
    public BlockPos m_58899_() { return f_58858_; }
    public void m_142466_(CompoundTag tag) { deserializeCaps(tag.m_128469_("ForgeCaps")); }
    protected void m_183515_(CompoundTag tag) { tag.m_128365_("ForgeCaps", serializeCaps()); }
    public CompoundTag saveData() { CompoundTag tag = new CompoundTag(); m_183515_(tag); return tag; }
}
