// Stand-in for Minecraft's AI goal (with its selector's priority and running state).
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
    int priority;
    boolean running;
    public abstract boolean m_8036_();
    public boolean m_8045_() { return m_8036_(); }
    public void m_8056_() { }
    public void m_8041_() { }
    public void m_8037_() { }
}
