// Stand-in for Minecraft's goal selector.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import java.util.function.*;
import net.minecraft.util.profiling.*;

public class GoalSelector {
    private final List<Goal> goals = new ArrayList<>();
    public GoalSelector(Supplier<ProfilerFiller> profiler) { }
    public void m_25352_(int priority, Goal goal) {
        goal.priority = priority;
        goals.add(goal);
        goals.sort(Comparator.comparingInt(g -> g.priority));
    }
    public void m_25373_() {
        for (Goal g : goals)
            if (g.running && !g.m_8045_()) {
                g.running = false;
                g.m_8041_();
            }
        // Every goal whose start check passes is started here, without Minecraft's rule that goals
        // sharing a control flag exclude each other by priority.
        for (Goal g : goals)
            if (!g.running && g.m_8036_()) {
                g.running = true;
                g.m_8056_();
            }
        for (Goal g : goals)
            if (g.running) g.m_8037_();
    }
}
