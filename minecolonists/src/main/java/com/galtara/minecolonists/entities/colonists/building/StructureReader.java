/*
 * Reads a structure tag into a palette of block states and an ordered list of (palette index,
 * offset) entries, then hands the entries out one at a time. An entry whose block is a
 * BuildingBlock is kept aside as buildingPos and is not queued. A per-item count of the queued
 * entries shrinks as next() is called, and getNeededItem reports it. The constructor's skip
 * discards that many leading entries, letting a reader resume a partly built structure.
 */
package com.galtara.minecolonists.entities.colonists.building;

import com.galtara.minecolonists.buildings.blocks.BuildingBlock;
import com.galtara.minecolonists.utils.Tuple;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class StructureReader {
    /**
     * Number of entries dropped from the front of the iterator before use; copy() passes the same
     * value on.
     */
    private final int skip;
    private final CompoundTag tag;
    private final BlockPos buildingPos;
    private final int rotation;
    /**
     * Maps each palette index to its block state, filled from "palette" in list order.
     */
    private final Map<Integer, BlockState> stateMap;
    private final Iterator<Tuple<Integer, Vec3i>> blocksIterator;
    private final Map<Item, Integer> itemsNeeded;
    private final int sizeX;
    private final int sizeY;
    private final int sizeZ;

    public StructureReader(CompoundTag tag, int skip, int rotation) {
        this.stateMap = new HashMap<>();
        this.tag = tag;
        this.skip = skip;
        this.rotation = rotation;

        // The sizes come from the first three ints of "size".
        var size = (ListTag) tag.m_128423_("size");
        sizeX = size.m_128763_(0);
        sizeY = size.m_128763_(1);
        sizeZ = size.m_128763_(2);

        var palette = (ListTag) tag.m_128423_("palette");
        for (int i = 0; i < palette.size(); i++) {
            stateMap.put(i, NbtUtils.m_129241_(palette.m_128728_(i)));
        }

        BlockPos buildingPos = null;
        var blocks = (ListTag) tag.m_128423_("blocks");
        var blocksList = new ArrayList<Tuple<Integer, Vec3i>>();
        for (Tag b : blocks) {
            var nbt = (CompoundTag) b;

            var pos = (ListTag) nbt.m_128423_("pos");
            Tuple<Integer, Vec3i> tuple =
                    new Tuple<>(nbt.m_128451_("state"), new Vec3i(pos.m_128763_(0), pos.m_128763_(1), pos.m_128763_(2)));
            // If several entries use a BuildingBlock, the last one read sets buildingPos; if there
            // is none, buildingPos stays null.
            if (stateMap.get(tuple.getA()).m_60734_() instanceof BuildingBlock) {
                buildingPos = new BlockPos(tuple.getB()).m_7949_();
            } else {
                blocksList.add(tuple);
            }
        }
        this.buildingPos = buildingPos;
        this.blocksIterator = blocksList.iterator();

        // Skipped entries are taken straight from the iterator, before itemsNeeded is built from
        // the full list.
        for (int i = 0; i < skip; i++) {
            blocksIterator.next();
        }

        // Counts one per queued entry, keyed by the item of the entry's block.
        this.itemsNeeded = new HashMap<>();
        blocksList.forEach(t -> {
            BlockState state = stateMap.get(t.getA());
            itemsNeeded.put(state.m_60734_().m_5456_(),
                    itemsNeeded.getOrDefault(state.m_60734_().m_5456_(), 0) + 1);
        });
    }

    public StructureReader(InputStream stream, int rotation) throws IOException {
        this(NbtIo.m_128939_(stream), 0, rotation);
        stream.close();
    }

    public int getRotation() {
        return rotation;
    }

    public int getSizeX() {
        return sizeX;
    }

    public int getSizeY() {
        return sizeY;
    }

    public int getSizeZ() {
        return sizeZ;
    }

    public BlockPos getBuildingPos() {
        return buildingPos;
    }

    public BlockState getState(int i) {
        return stateMap.get(i);
    }

    /**
     * Decrements that item's count and removes the key when it reaches zero. Example: three
     * entries of one item give 3, and after three calls the key is gone.
     */
    public Tuple<Integer, Vec3i> next() {
        var tuple = blocksIterator.next();
        var state = stateMap.get(tuple.getA());
        int count = itemsNeeded.get(state.m_60734_().m_5456_()) - 1;
        if (count == 0)
            itemsNeeded.remove(state.m_60734_().m_5456_());
        else
            itemsNeeded.put(state.m_60734_().m_5456_(), count);
        return tuple;
    }

    /**
     * Builds a fresh reader on the same tag, skip and rotation, so its iterator and counts move
     * independently of this one.
     */
    public StructureReader copy() {
        return new StructureReader(tag, skip, rotation);
    }

    public boolean hasNext() {
        return blocksIterator.hasNext();
    }

    public ItemStack getNeededItem(Item item) {
        // Falls back to 8 when the item has no count, which includes the case where its last entry
        // has been consumed.
        return new ItemStack(item, itemsNeeded.getOrDefault(item, 8));
    }

    public CompoundTag serialize() {
        // Returns the held tag object itself, not a copy.
        return tag;
    }
}
