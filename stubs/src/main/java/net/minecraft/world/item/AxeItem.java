// Stand-in for Minecraft's axe.
package net.minecraft.world.item;

import net.minecraft.tags.*;

public class AxeItem extends DiggerItem {
    public AxeItem(Tier tier, float attackDamage, float attackSpeed, Properties properties) {
        super(attackDamage, attackSpeed, tier, BlockTags.f_144280_, properties);
    }
}
