// Stand-in for Minecraft's block entity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public class BlockEntity extends CapabilityProvider<BlockEntity> {
    protected final BlockPos f_58858_;
    protected Level f_58857_;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(BlockEntity.class);
        this.f_58858_ = pos;
        gatherCapabilities();
    }

    public BlockPos m_58899_() { return f_58858_; }

    public Level m_58904_() { return f_58857_; }

    public void m_142339_(Level level) { f_58857_ = level; }

    public void m_6596_() { }

    public void m_142466_(CompoundTag tag) { if (tag.m_128441_("ForgeCaps")) deserializeCaps(tag.m_128469_("ForgeCaps")); }

    protected void m_183515_(CompoundTag tag) { tag.m_128365_("ForgeCaps", serializeCaps()); }

    // Host: the saved data of this block entity (m_183515_).
    public CompoundTag saveData() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }
}
