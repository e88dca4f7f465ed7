// Stand-in for Forge's listener priorities.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
    NORMAL
}
