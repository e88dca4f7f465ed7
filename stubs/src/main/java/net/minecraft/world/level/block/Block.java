// Stand-in for Minecraft's block.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;
import net.minecraftforge.registries.*;

public class Block extends BlockBehaviour implements ItemLike {
    private final BlockState defaultState = new BlockState(this);
    public Block(Properties properties) { super(properties); }
    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) { return new VoxelShape(); }
    public BlockState m_49966_() { return defaultState; }
    public Item m_5456_() { return BlockItem.BY_BLOCK.getOrDefault(this, Items.f_41852_); }
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moved) { }
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moved) { }
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) { }
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return new VoxelShape(); }
    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }
    public static List<ItemStack> m_49874_(BlockState state, ServerLevel level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
        // Yields one of the block's own item or nothing, not a loot-table roll as in Minecraft.
        Item item = state.m_60734_().m_5456_();
        return item == Items.f_41852_ ? List.of() : List.of(new ItemStack(item));
    }
    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        // Spawns at the x/z centre and floor height, without Minecraft's random spread.
        if (!stack.m_41619_()) level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, stack));
    }
    /**
     * Bare registry key; Minecraft wraps it in Block{...}.
     */
    public String toString() { return String.valueOf(ForgeRegistries.BLOCKS.getKey(this)); }
}
