// Stand-in for Forge's capability registration event.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.*;

public class RegisterCapabilitiesEvent extends Event {
    public <T> void register(Class<T> type) { }
}
