/*
 * Per-player holder of one Vec3, exposed through PLAYER_OPEN_SELECTION_CAP. Callers set the value
 * and read it back. The provider does not serialize it, so the value lives only as long as this
 * provider object.
 */
package com.galtara.minecolonists.capabilities;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

/**
 * Where a player stood when a selection screen opened; null while no selection screen is open.
 */
public class PlayerOpenSelectionScreenCap implements ICapabilityProvider {
    public static final Capability<PlayerOpenSelectionScreenCap> PLAYER_OPEN_SELECTION_CAP = CapabilityManager.get(new CapabilityToken<>(){});

    private final LazyOptional<PlayerOpenSelectionScreenCap> optional = LazyOptional.of(() -> this);
    /**
     * Null until setVec is called.
     */
    private Vec3 vec;

    public Vec3 getVec() {
        return vec;
    }

    public void setVec(Vec3 vec) {
        this.vec = vec;
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return PLAYER_OPEN_SELECTION_CAP.orEmpty(cap, optional);
    }
}
