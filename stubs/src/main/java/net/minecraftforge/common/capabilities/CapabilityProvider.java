// Stand-in for Forge's capability holder.
package net.minecraftforge.common.capabilities;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.*;

public abstract class CapabilityProvider<B> implements ICapabilityProvider {
    /**
     * No invalidation or revive, unlike Forge's provider.
     */
    private Map<ResourceLocation, ICapabilityProvider> caps = Map.of();
    @SuppressWarnings("unchecked")
    protected final void gatherCapabilities(Class<B> baseClass) {
        AttachCapabilitiesEvent<B> event = new AttachCapabilitiesEvent<>(baseClass, (B) this);
        MinecraftForge.EVENT_BUS.post(event);
        caps = event.getCapabilities();
    }
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        for (ICapabilityProvider provider : caps.values()) {
            LazyOptional<T> result = provider.getCapability(cap, side);
            if (result.isPresent()) return result;
        }
        return LazyOptional.empty();
    }
    public CompoundTag serializeCaps() {
        CompoundTag tag = new CompoundTag();
        caps.forEach((key, p) -> { if (p instanceof INBTSerializable<?> s) tag.m_128365_(key.toString(), s.serializeNBT()); });
        return tag;
    }
    @SuppressWarnings("unchecked")
    public void deserializeCaps(CompoundTag tag) {
        caps.forEach((key, p) -> {
            if (p instanceof INBTSerializable<?> s && tag.m_128441_(key.toString())) ((INBTSerializable<Tag>) s).deserializeNBT(tag.m_128423_(key.toString()));
        });
    }
}
