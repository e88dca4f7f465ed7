/*
 * Gives each chunk its own ChunkColony slot through COLONIES_CAPABILITY. The slot is created with
 * the provider and starts with no colony.
 */
package com.galtara.minecolonists.capabilities;

import net.minecraft.core.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

/**
 * Attached to every chunk. Not saved: colonies claim their chunks again when they load.
 */
public class ColonyChunkCapabilityProvider implements ICapabilityProvider {
    public static final Capability<ChunkColony> COLONIES_CAPABILITY = CapabilityManager.get(new CapabilityToken<>(){});

    private final ChunkColony chunkColony = new ChunkColony();
    /**
     * Always yields the same ChunkColony, so a colony set through one lookup is seen by later
     * lookups on this chunk.
     */
    private final LazyOptional<ChunkColony> optional = LazyOptional.of(() -> chunkColony);

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return COLONIES_CAPABILITY.orEmpty(cap, optional);
    }
}
