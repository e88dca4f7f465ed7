// Stand-in for Minecraft's profiler.
package net.minecraft.util.profiling;

public interface ProfilerFiller {
}
