/*
 * Keeps one level's colonies in a map keyed by id and exposes itself through COLONIST_CAPABILITY.
 * It saves them as a list under "colonies". Registering an id already present replaces the earlier
 * colony. Insertion order is kept, so colonies save in the order they were first registered.
 * Loading builds each Colony from its tag with this level, registers it, and raises the global
 * colony and colonist id counters past every loaded id.
 */
package com.galtara.minecolonists.capabilities;

import com.galtara.minecolonists.entities.colonists.ColonistsConstants;
import com.galtara.minecolonists.managers.Colony;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

/**
 * The colonies of one level, by id. They are saved with the level and rebuilt when it loads.
 */
public class ColonistCapabilityProvider implements ICapabilitySerializable<CompoundTag> {
    public static final Capability<ColonistCapabilityProvider> COLONIST_CAPABILITY = CapabilityManager.get(new CapabilityToken<>(){});

    /**
     * The same instance is handed out for every query of this capability.
     */
    private final LazyOptional<ColonistCapabilityProvider> optional = LazyOptional.of(() -> this);
    private final Map<Integer, Colony> colonies = new LinkedHashMap<>();
    /**
     * Passed to each Colony that deserializeNBT builds.
     */
    private final Level level;

    public ColonistCapabilityProvider(Level level) {
        this.level = level;
    }

    public void registerColony(Colony colony) {
        colonies.put(colony.getId(), colony);
    }

    public void unRegisterColony(int id) {
        colonies.remove(id);
    }

    /**
     * A copy, so colonies may be removed while the list is walked.
     */
    public List<Colony> getColonies() {
        return new ArrayList<>(colonies.values());
    }

    public Colony getColony(int id) {
        return colonies.get(id);
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        // Any other capability yields an empty optional.
        return COLONIST_CAPABILITY.orEmpty(cap, optional);
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        ListTag list = new ListTag();
        colonies.values().forEach(colony -> list.add(colony.saveToNBT()));
        tag.m_128365_("colonies", list);
        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag tag) {
        for (Tag colonyTag : tag.m_128437_("colonies", Tag.f_178203_)) {
            Colony colony = new Colony((CompoundTag) colonyTag, level);
            registerColony(colony);
            // New colonies and colonists must not reuse the ids of loaded ones.
            ColonistsConstants.COLONY_ID = Math.max(ColonistsConstants.COLONY_ID, colony.getId() + 1);
            // Each colonist id of the colony raises the counter in the same way, so the counter
            // ends one past the largest id seen.
            colony.getColonists().keySet().forEach(id -> ColonistsConstants.COLONIST_ID = Math.max(ColonistsConstants.COLONIST_ID, id + 1));
        }
    }
}
