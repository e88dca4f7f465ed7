/*
 * Places a filler block state over every cell of a box, one cell per call, using a cursor that
 * walks x first, then z, then y. A cell already holding the filler's block is left alone. Other
 * cells whose state fails m_60795_ are replaced only when replaceExistingBlock is set. The cursor,
 * the flags and the builder ids are saved, so the tag constructor can resume mid-box.
 */
package com.galtara.minecolonists.entities.colonists.building;

import com.galtara.minecolonists.entities.colonists.AI.BasicAI;
import com.galtara.minecolonists.managers.Colony;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.nbt.Tag;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class FillRequest implements BuildRequest {

    private boolean finishing;
    private final BlockState fillerBlock;
    private final AABB aabb;
    private final Map<Integer, BasicAI> brain;
    /**
     * Cursor on the cell handled by the next call.
     */
    private int x, y, z;
    /**
     * When false, the filler goes only into cells whose state passes m_60795_.
     */
    private final boolean replaceExistingBlock;

    /**
     * Restores the box, the filler state and the replace flag through the main constructor, then
     * overwrites the cursor and restores the builders.
     */
    public FillRequest(Colony colony, CompoundTag tag) {
        this(NbtUtils.m_129239_(tag.m_128469_("areaStart")), NbtUtils.m_129239_(tag.m_128469_("areaEnd")),
                NbtUtils.m_129241_(tag.m_128469_("fillerBlock")),
                tag.m_128471_("replace"));
        finishing = tag.m_128471_("finishing");
        this.x = tag.m_128451_("x");
        this.y = tag.m_128451_("y");
        this.z = tag.m_128451_("z");
        for (Tag colonist : tag.m_128437_("colonists", Tag.f_178203_)) {
            BasicAI ai = colony.getData(((IntTag) colonist).m_7047_()).getEntity().getAIBrain();
            brain.put(ai.getData().getColonistId(), ai);
        }
        brain.values().forEach(ai -> ai.setBuildRequest(this));
    }

    public FillRequest(BlockPos start, BlockPos end, BlockState fillerBlock, boolean replaceExistingBlock) {
        brain = new HashMap<>();
        aabb = new AABB(start, end);
        this.fillerBlock = fillerBlock;
        this.x = (int) aabb.f_82288_;
        this.y = (int) aabb.f_82289_;
        this.z = (int) aabb.f_82290_;
        this.replaceExistingBlock = replaceExistingBlock;
    }

    @Override
    public boolean executeStep(BasicAI brain) {
        var pos = new BlockPos(x, y, z);
        // The match is made against fillerBlock.m_60734_() rather than the full state, so a cell
        // holding the same block in another state is kept.
        if (!brain.level.m_8055_(pos).m_60713_(fillerBlock.m_60734_()) &&
                (brain.level.m_8055_(pos).m_60795_() || replaceExistingBlock)) {
            brain.placeBlock(fillerBlock, pos);
        }
        // Example: with x running 0 to 2, the call at x 2 moves to the next z row and rewinds x to
        // 0.
        if (x != aabb.f_82291_) {
            x++;
            return true;
        }
        if (z != aabb.f_82293_) {
            z++;
            x = (int) aabb.f_82288_;
            return true;
        }
        if (y != aabb.f_82292_) {
            y++;
            z = (int) aabb.f_82290_;
            x = (int) aabb.f_82288_;
            return true;
        }
        return false;
    }

    @Override
    public CompoundTag serialize() {
        CompoundTag tag = new CompoundTag();
        tag.m_128365_("areaStart", NbtUtils.m_129224_(new BlockPos(aabb.f_82288_, aabb.f_82289_, aabb.f_82290_)));
        tag.m_128365_("areaEnd", NbtUtils.m_129224_(new BlockPos(aabb.f_82291_, aabb.f_82292_, aabb.f_82293_)));
        tag.m_128365_("fillerBlock", NbtUtils.m_129202_(fillerBlock));
        tag.m_128405_("x", x);
        tag.m_128405_("y", y);
        tag.m_128405_("z", z);
        tag.m_128379_("finishing", finishing);
        tag.m_128359_("type", "fill");
        tag.m_128379_("replace", replaceExistingBlock);
        ListTag colonists = new ListTag();
        colonists.addAll(brain.keySet().stream().map(IntTag::m_128679_).toList());
        tag.m_128365_("colonists", colonists);
        return tag;
    }

    @Override
    public void finish() {
        x = (int) aabb.f_82288_;
        y = (int) aabb.f_82289_;
        z = (int) aabb.f_82290_;
        finishing = true;
    }

    @Override
    public boolean isFinishing() {
        return finishing;
    }

    @Override
    public Map<Integer, BasicAI> getBrains() {
        return brain;
    }

    @Override
    public BlockPos getBePos() {
        return new BlockPos(aabb.f_82288_, aabb.f_82289_, aabb.f_82290_);
    }

    @Override
    public void addBuilder(BasicAI brain) {
        brain.setBuildRequest(this);
        this.brain.put(brain.getData().getColonistId(), brain);
    }
}
