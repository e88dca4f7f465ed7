/*
 * Builds a saved structure at a building's position by driving colonist brains one unit of work
 * per call. The work runs in three phases in a fixed order: an optional destroy pass over the
 * structure's box, then an optional fill pass under it, then placement of each StructureReader
 * entry, rotated around the corner. serialize writes the count of consumed entries, the
 * sub-requests and the builder ids. The tag constructor feeds that count back as the reader's
 * skip, so a reloaded request resumes where it stopped.
 */
package com.galtara.minecolonists.entities.colonists.building;

import com.galtara.minecolonists.entities.colonists.AI.BasicAI;
import com.galtara.minecolonists.managers.Colony;
import com.galtara.minecolonists.managers.ColonyManager;
import com.galtara.minecolonists.utils.BlockPosUtil;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class CopyBuildRequest implements BuildRequest {

    private boolean finishing;
    /**
     * Number of structure entries consumed so far; it is saved as "block" and becomes the reader's
     * skip on reload.
     */
    private int block;
    /**
     * World position that the structure's own origin maps to: bePos moved by the rotated building
     * position, so the structure's BuildingBlock entry lands on bePos.
     */
    private final BlockPos corner;
    private final BlockPos bePos;
    private final Level level;
    private final Colony colony;
    private final int rotation;
    private BlockState lastState;
    /**
     * Builders keyed by colonist id; adding a brain under an id already present replaces the
     * earlier one.
     */
    private final Map<Integer, BasicAI> brain;
    private DestroyAABBBuildRequest destroyAABBBuildRequest;
    private FillRequest fillRequest;
    private final StructureReader structure;
    private final StructureReader second;

    /**
     * Rebuilds a saved request. The reader skips the saved "block" count of entries, and a
     * "destroy" or "fill" sub-tag is restored only when that key is present. Each saved colonist
     * id is resolved through the colony, and its brain is bound back to this request.
     */
    public CopyBuildRequest(Level level, CompoundTag tag) {
        this(level, new StructureReader(tag.m_128469_("structure"), tag.m_128451_("block"), tag.m_128451_("rotation")),
                NbtUtils.m_129239_(tag.m_128469_("bePos")),
                tag.m_128441_("destroy") ? new DestroyAABBBuildRequest(
                        ColonyManager.getColonyByChunk(level.m_46745_(
                                NbtUtils.m_129239_(tag.m_128469_("bePos")))),
                        tag.m_128469_("destroy")) : null);
        // Assigned after delegation because the private constructor leaves block at zero.
        this.block = tag.m_128451_("block");

        finishing = tag.m_128471_("finishing");
        if (tag.m_128441_("fill"))
            fillRequest = new FillRequest(colony, tag.m_128469_("fill"));

        for (Tag colonist : tag.m_128437_("colonists", Tag.f_178203_)) {
            BasicAI ai = colony.getData(((IntTag) colonist).m_7047_()).getEntity().getAIBrain();
            brain.put(ai.getData().getColonistId(), ai);
        }
        brain.values().forEach(ai -> ai.setBuildRequest(this));
    }

    private CopyBuildRequest(Level level, StructureReader structure, BlockPos bePos, DestroyAABBBuildRequest destroyRQ) {
        corner = bePos
                .m_141952_(BlockPosUtil.getBuildingPosRotated(structure.getRotation(), structure.getBuildingPos()));
        this.level = level;
        this.bePos = bePos;
        this.brain = new HashMap<>();
        this.rotation = structure.getRotation();
        this.structure = structure;
        this.colony = ColonyManager.getColonyByChunk(level.m_46745_(bePos));
        this.second = structure.copy();
        this.destroyAABBBuildRequest = destroyRQ;

        // Find the ground level below both corners; any gap is filled with dirt
        var structurePos = corner.m_7495_();
        int structureSizeY = structurePos.m_123342_();
        // Example: with the corner at y 64 and the first state failing m_60795_ at y 60,
        // structurePos starts at y 63, the loop steps down to 62 and then 61, and it stops there,
        // leaving structureSizeY at 61.
        while (level.m_8055_(structurePos.m_7495_()).m_60795_()) {
            structureSizeY--;
            structurePos = structurePos.m_7495_();
        }

        // The far corner starts at the drop already found and can only lower structureSizeY
        // further, by the same test on the cells below it.
        BlockPos structureEndPos = BlockPosUtil.rotateBlockPos(rotation, corner,
                new BlockPos(structure.getSizeX(), structureSizeY - corner.m_123342_(), structure.getSizeZ()));
        while (level.m_8055_(structureEndPos.m_7495_()).m_60795_()) {
            structureSizeY--;
            structureEndPos = structureEndPos.m_7495_();
        }

        // A fill is queued only when either corner found a drop. Its box runs from the lowered far
        // corner to the cell below corner, and the false flag limits it to cells whose state
        // passes m_60795_.
        if (structureSizeY != corner.m_7495_().m_123342_()) {
            fillRequest =
                    new FillRequest(BlockPosUtil.rotateBlockPos(rotation, corner,
                            new BlockPos(structure.getSizeX(), structureSizeY - corner.m_123342_(), structure.getSizeZ())),
                            corner.m_7495_(), Blocks.f_50493_.m_49966_(), false);
        }
    }

    /**
     * With upgrade true no destroy pass is queued. Otherwise the destroy box runs from corner to
     * the far corner rotated from the full sizeX, sizeY and sizeZ.
     */
    @SuppressWarnings("deprecation")
    public CopyBuildRequest(Level level, BlockPos bePos, StructureReader structure, boolean upgrade) {
        this(level, structure, bePos,
                upgrade ? null : new DestroyAABBBuildRequest(
                        bePos.m_141952_(BlockPosUtil.getBuildingPosRotated(structure.getRotation(), structure.getBuildingPos())),
                        BlockPosUtil.rotateBlockPos(structure.getRotation(), bePos.m_141952_(BlockPosUtil.getBuildingPosRotated(structure.getRotation(), structure.getBuildingPos())),
                                new BlockPos(structure.getSizeX(), structure.getSizeY(),
                                        structure.getSizeZ()))));
    }

    /**
     * Returns true while work remains. When a sub-request reports no more work and is not yet
     * finishing, it gets finish(), which rewinds its cursor for a second pass; it is dropped once
     * that second pass ends. Structure entries are consumed only after both sub-requests are gone.
     */
    @Override
    public boolean executeStep(BasicAI brain) {
        if (destroyAABBBuildRequest != null) {
            if (!destroyAABBBuildRequest.executeStep(brain)) {
                if (destroyAABBBuildRequest.isFinishing()) {
                    destroyAABBBuildRequest = null;
                    return true;
                }
                destroyAABBBuildRequest.finish();
            }
            return true;
        }

        if (fillRequest != null) {
            if (!fillRequest.executeStep(brain)) {
                if (fillRequest.isFinishing()) {
                    fillRequest = null;
                    // Every builder's clearExtraBlocks runs once, at the end of the fill's second
                    // pass.
                    this.brain.values().forEach(BasicAI::clearExtraBlocks);
                    return true;
                }
                fillRequest.finish();
            }
            return true;
        }

        if (!structure.hasNext())
            return false;
        // The counter rises before the entry is handled, so a save taken now already treats this
        // entry as consumed.
        block++;
        var tuple = structure.next();
        var pos = BlockPosUtil.rotateBlockPos(rotation, corner, tuple.getB());
        var state = structure.getState(tuple.getA());
        // Entries whose palette state and world state both pass m_60795_ need no work and are
        // consumed in this same call; running out of entries here returns false.
        while (state.m_60795_() && brain.level.m_8055_(pos).m_60795_()) {
            if (!structure.hasNext())
                return false;
            block++;
            tuple = structure.next();
            pos = BlockPosUtil.rotateBlockPos(rotation, corner, tuple.getB());
            state = structure.getState(tuple.getA());
        }
        // Only the palette state passes m_60795_, so the world block is broken and the entry
        // counts as handled without a placement.
        if (state.m_60795_() && !brain.level.m_8055_(pos).m_60795_()) {
            brain.breakBlock(pos);
            return true;
        }
        brain.placeBlock(state, pos);
        colony.getBuilding(bePos).registerBlock(pos, state);
        // Returns false on the last entry, so the caller sees the end on the same step that placed
        // it.
        return structure.hasNext();
    }

    public int getRotation() {
        return rotation;
    }

    public BlockPos getBePos() {
        return bePos;
    }

    public Map<Integer, BasicAI> getBrains() {
        return brain;
    }

    @Override
    public CompoundTag serialize() {
        CompoundTag tag = new CompoundTag();
        tag.m_128365_("bePos", NbtUtils.m_129224_(bePos));
        tag.m_128365_("structure", structure.serialize());
        tag.m_128405_("block", block);
        tag.m_128359_("type", "copy");
        tag.m_128379_("finishing", finishing);
        tag.m_128405_("rotation", rotation);
        if (destroyAABBBuildRequest != null) {
            tag.m_128365_("destroy", destroyAABBBuildRequest.serialize());
        }
        if (fillRequest != null) {
            tag.m_128365_("fill", fillRequest.serialize());
        }

        ListTag colonists = new ListTag();
        // Only the colonist ids are saved; the brains are looked up again through the colony on
        // load.
        colonists.addAll(brain.keySet().stream().map(IntTag::m_128679_).toList());
        tag.m_128365_("colonists", colonists);
        return tag;
    }

    /**
     * Delegates to the reader, whose counts shrink as entries are consumed and fall back to 8 for
     * an item with no count.
     */
    public ItemStack getNeededItem(Item item) {
        return structure.getNeededItem(item);
    }

    @Override
    public void addBuilder(BasicAI brain) {
        brain.setBuildRequest(this);
        this.brain.put(brain.getData().getColonistId(), brain);
    }

    public void finish() {
    }

    public boolean isFinishing() {
        return true;
    }

    /**
     * Two requests are equal when their serialized tags give the same m_7916_ text, so the cursor,
     * the sub-requests and the builder ids all take part.
     */
    public boolean equals(Object obj) {
        if (obj instanceof CopyBuildRequest cbr) {
            return serialize().m_7916_().equals(cbr.serialize().m_7916_());
        }
        return false;
    }
}
