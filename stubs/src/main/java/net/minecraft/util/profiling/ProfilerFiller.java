// Stand-in for Minecraft's profiler (nothing is profiled).
package net.minecraft.util.profiling;

public interface ProfilerFiller {
}
