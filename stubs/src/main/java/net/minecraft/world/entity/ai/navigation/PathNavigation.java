// Stand-in for Minecraft's navigation: one block a tick, on the ground.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public abstract class PathNavigation {
    protected final Mob f_26494_;
    protected final Level f_26495_;
    private BlockPos target;
    private int steps;
    public PathNavigation(Mob mob, Level level) { f_26494_ = mob; f_26495_ = level; }
    /**
     * The speed is ignored and this always returns true, where Minecraft first computes a path and
     * can return false.
     */
    public boolean m_26519_(double x, double y, double z, double speed) {
        target = new BlockPos(x, y, z);
        steps = 0;
        return true;
    }
    public void m_7638_() {
        if (target == null) return;
        BlockPos at = f_26494_.m_142538_();
        int dx = Integer.signum(target.m_123341_() - at.m_123341_()), dz = Integer.signum(target.m_123343_() - at.m_123343_());
        if (dx == 0 && dz == 0 || ++steps > 1000) {
            target = null;
            return;
        }
        if (passable(at.m_7495_())) return;
        for (int[] d : new int[][] {{dx, dz}, {dx, 0}, {0, dz}, {0, dx}, {0, -dx}, {dz, 0}, {-dz, 0}}) {
            if (d[0] == 0 && d[1] == 0) continue;
            BlockPos next = at.m_142082_(d[0], 0, d[1]);
            if (!passable(next) && passable(next.m_142082_(0, 2, 0)) && passable(at.m_142082_(0, 2, 0))) next = next.m_7494_();
            if (passable(next) && passable(next.m_7494_())) {
                f_26494_.m_6034_(next.m_123341_() + 0.5, next.m_123342_(), next.m_123343_() + 0.5);
                return;
            }
        }
        target = null;
    }
    private boolean passable(BlockPos pos) { return !f_26495_.m_8055_(pos).solid(); }
}
