/*
 * Breaks the blocks in a box one position per call, walking a stored x, y, z cursor through it. A
 * run that reaches the end can be rewound with finish() for a further pass. serialize records the
 * box corners, the cursor, the finishing flag and the builder ids, so the tag constructor can
 * resume mid-box.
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
import net.minecraft.world.phys.AABB;

public class DestroyAABBBuildRequest implements BuildRequest {

    private boolean finishing;
    private final AABB aabb;
    private final Map<Integer, BasicAI> brain;
    /**
     * Cursor on the next cell to visit; x moves fastest, then z, then y.
     */
    private int x, y, z;

    /**
     * Delegates to build the box, which resets the cursor, then overwrites the cursor and flag
     * with the saved values.
     */
    public DestroyAABBBuildRequest(Colony colony, CompoundTag tag) {
        this(NbtUtils.m_129239_(tag.m_128469_("areaStart")), NbtUtils.m_129239_(tag.m_128469_("areaEnd")));
        x = tag.m_128451_("x");
        y = tag.m_128451_("y");
        z = tag.m_128451_("z");
        finishing = tag.m_128471_("finishing");
        for (Tag colonist : tag.m_128437_("colonists", Tag.f_178203_)) {
            BasicAI ai = colony.getData(((IntTag) colonist).m_7047_()).getEntity().getAIBrain();
            brain.put(ai.getData().getColonistId(), ai);
        }
        brain.values().forEach(ai -> ai.setBuildRequest(this));
    }

    public DestroyAABBBuildRequest(BlockPos start, BlockPos end) {
        brain = new HashMap<>();
        aabb = new AABB(start, end);
        x = (int) aabb.f_82288_;
        y = (int) aabb.f_82289_;
        z = (int) aabb.f_82290_;
    }

    @Override
    public boolean executeStep(BasicAI brain) {
        var pos = new BlockPos(x, y, z);
        while (brain.level.m_8055_(pos).m_60795_() && add()) {
            pos = new BlockPos(x, y, z);
        }
        if (!brain.level.m_8055_(pos).m_60795_()) {
            brain.breakBlock(pos);
        }
        return add();
    }

    /**
     * Advances the cursor by one cell and returns true. At the far corner it returns false and
     * leaves the cursor where it is. Example: with x and z running 0 to 1 and y fixed at 0, the
     * visits go (0,0,0), (1,0,0), (0,0,1), (1,0,1), and then add returns false.
     */
    public boolean add() {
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
            x = (int) aabb.f_82288_;
            z = (int) aabb.f_82290_;

            return true;
        }
        return false;
    }

    @Override
    public CompoundTag serialize() {
        CompoundTag tag = new CompoundTag();
        tag.m_128365_("areaStart", NbtUtils.m_129224_(new BlockPos(aabb.f_82288_, aabb.f_82289_, aabb.f_82290_)));
        tag.m_128365_("areaEnd", NbtUtils.m_129224_(new BlockPos(aabb.f_82291_, aabb.f_82292_, aabb.f_82293_)));
        tag.m_128405_("x", x);
        tag.m_128405_("y", y);
        tag.m_128405_("z", z);
        tag.m_128379_("finishing", finishing);
        tag.m_128359_("type", "destroy");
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
        this.finishing = true;
    }

    @Override
    public boolean isFinishing() {
        return this.finishing;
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
