package com.galtara.minecolonists.entities.colonists.AI;

import com.galtara.minecolonists.entities.colonists.EntityColonist;
import com.galtara.minecolonists.utils.BlockPosUtil;
import com.galtara.minecolonists.utils.MathUtils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.level.block.Blocks;

/**
 * Fells the trees near its building, inside the colony, and stores the logs in the building's
 * chests. A tree is a column of logs standing on dirt or grass.
 */
public class LumberjackAI extends BasicAI
{
    /**
     * Horizontal search distance from the building.
     */
    private static final int RANGE = 16;

    public LumberjackAI(EntityColonist colonist, BlockPos building)
    {
        super(Job.LUMBERJACK, colonist, building);

        // START no longer leads straight to IDLE: it looks for work first.
        this.registerTransitions(
                new AITransition(AIStates.START, this::work),
                new AITransition(AIStates.STORE_ITEMS, this::storeLogs, 10));
    }

    /**
     * Logs carried once the tree is down are stored first; otherwise the nearest tree is queued,
     * lowest log first, and the colonist walks there.
     */
    private AIState work()
    {
        if (toBreak.size() > 0)
            return AIStates.BREAK_BLOCK;
        if (data.getInventory().contains(stack -> stack.m_204117_(ItemTags.f_13182_)))
            return AIStates.STORE_ITEMS;

        BlockPos tree = findTree();
        if (tree == null)
            return AIStates.IDLE;

        List<BlockPos> trunk = new ArrayList<>();
        for (BlockPos pos = tree; isLog(pos); pos = pos.m_7494_())
            trunk.add(pos);
        // breakBlock queues at the front, so the top goes in first.
        for (int i = trunk.size() - 1; i >= 0; i--)
            breakBlock(trunk.get(i));

        walkTo = BlockPosUtil.getRightBuildingPos(colonist, tree, 3);
        // breakBlock switched the machine to BREAK_BLOCK: that is where the walk returns to.
        updatePrevState();
        return AIStates.WALK_TO;
    }

    private BlockPos findTree()
    {
        List<BlockPos> trees = new ArrayList<>();
        for (int x = -RANGE; x <= RANGE; x++)
            for (int z = -RANGE; z <= RANGE; z++)
                for (int y = -4; y <= 8; y++)
                {
                    BlockPos pos = building.m_142082_(x, y, z);
                    if (isLog(pos) && colony.isPosInColony(pos) && (level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50493_)
                            || level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50440_)))
                        trees.add(pos);
                }
        return MathUtils.getNearest(pos -> pos.m_123331_(building), trees.toArray(BlockPos[]::new));
    }

    private boolean isLog(BlockPos pos)
    {
        return level.m_8055_(pos).m_204336_(BlockTags.f_13106_);
    }

    /**
     * Stays in this state until everything but the kept tools is in a chest of the building (or a
     * colony chest).
     */
    private AIState storeLogs()
    {
        List<BlockPos> chests = new ArrayList<>();
        chests.addAll(colony.getBuilding(building).getChests());
        chests.addAll(colony.getGlobalChests());
        return dumpToNearestChest(chests) ? AIStates.START : getCurrentState();
    }
}
