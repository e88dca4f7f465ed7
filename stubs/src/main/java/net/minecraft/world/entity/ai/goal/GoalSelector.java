// Stand-in for Minecraft's goal selector: stops goals that may not continue, starts usable goals whose
// flags are free or held by a lower-priority interruptable goal, then ticks the running goals.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.util.profiling.ProfilerFiller;

public class GoalSelector {
    private final List<Entry> goals = new ArrayList<>();
    private final Map<Goal.Flag, Entry> locks = new EnumMap<>(Goal.Flag.class);

    public GoalSelector(Supplier<ProfilerFiller> profiler) { }

    public void m_25352_(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(e -> e.priority));
    }

    public void m_25373_() {
        for (Entry e : goals)
            if (e.running && !e.goal.m_8045_()) stop(e);
        for (Entry e : goals) {
            if (e.running || !canReplace(e) || !e.goal.m_8036_()) continue;
            for (Goal.Flag f : e.goal.m_7684_()) {
                Entry held = locks.get(f);
                if (held != null) stop(held);
                locks.put(f, e);
            }
            e.running = true;
            e.goal.m_8056_();
        }
        for (Entry e : goals)
            if (e.running) e.goal.m_8037_();
    }

    private boolean canReplace(Entry e) {
        for (Goal.Flag f : e.goal.m_7684_()) {
            Entry held = locks.get(f);
            if (held != null && (!held.goal.m_6767_() || held.priority <= e.priority)) return false;
        }
        return true;
    }

    private void stop(Entry e) {
        e.running = false;
        e.goal.m_8041_();
        locks.values().remove(e);
    }

    private static class Entry {
        final int priority;
        final Goal goal;
        boolean running;

        Entry(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }
}
