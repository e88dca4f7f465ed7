// Stand-in for Minecraft's goal selector (goals have no flags here).
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import java.util.function.*;
import net.minecraft.util.profiling.*;

public class GoalSelector {
    private final List<Entry> goals = new ArrayList<>();
    public GoalSelector(Supplier<ProfilerFiller> profiler) { }
    public void m_25352_(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(e -> e.priority));
    }
    public void m_25373_() {
        for (Entry e : goals)
            if (e.running && !e.goal.m_8045_()) {
                e.running = false;
                e.goal.m_8041_();
            }
        for (Entry e : goals)
            if (!e.running && e.goal.m_8036_()) {
                e.running = true;
                e.goal.m_8056_();
            }
        for (Entry e : goals)
            if (e.running) e.goal.m_8037_();
    }
    private static class Entry {
        final int priority;
        final Goal goal;
        boolean running;
        Entry(int priority, Goal goal) { this.priority = priority; this.goal = goal; }
    }
}
