// Stand-in for Forge's capability registration event; a capability works from its first CapabilityManager.get.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
    public <T> void register(Class<T> type) {
    }
}
