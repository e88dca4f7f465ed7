/*
 * Converts AABBs and position/state pairs to and from CompoundTags. Each reader uses the same keys
 * its writer sets, so a tag written here reads back the values it was given.
 */
package com.galtara.minecolonists.utils;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class NBTUtils {

    public static CompoundTag writeAABB(AABB aabb) {
        CompoundTag tag = new CompoundTag();
        // The six doubles go under fixed key names, and readAABB must use exactly these names.
        tag.m_128347_("minX", aabb.f_82288_);
        tag.m_128347_("minY", aabb.f_82289_);
        tag.m_128347_("minZ", aabb.f_82290_);
        tag.m_128347_("maxX", aabb.f_82291_);
        tag.m_128347_("maxY", aabb.f_82292_);
        tag.m_128347_("maxZ", aabb.f_82293_);
        return tag;
    }

    public static AABB readAABB(CompoundTag tag) {
        // A missing key reads as 0, so an empty tag gives a zero-size box at the origin.
        return new AABB(tag.m_128459_("minX"), tag.m_128459_("minY"), tag.m_128459_("minZ"),
                tag.m_128459_("maxX"), tag.m_128459_("maxY"), tag.m_128459_("maxZ"));
    }

    public static CompoundTag writeTupleBlockPosState(Tuple<BlockPos, BlockState> tuple) {
        CompoundTag tag = new CompoundTag();
        // The position and the state are each stored as their own sub-compound, under pos and
        // state.
        tag.m_128365_("pos", NbtUtils.m_129224_(tuple.getA()));
        tag.m_128365_("state", NbtUtils.m_129202_(tuple.getB()));
        return tag;
    }

    public static Tuple<BlockPos, BlockState> readTupleBlockPosState(CompoundTag tag) {
        // Sub-tags are looked up by the writer's keys, and a missing one reads as an empty
        // compound.
        return new Tuple<>(NbtUtils.m_129239_(tag.m_128469_("pos")), NbtUtils.m_129241_(tag.m_128469_("state")));
    }
}
