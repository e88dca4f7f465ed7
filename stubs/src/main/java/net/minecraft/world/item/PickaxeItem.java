// Stand-in for Minecraft's pickaxe.
package net.minecraft.world.item;

import net.minecraft.tags.*;

public class PickaxeItem extends DiggerItem {
    public PickaxeItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(attackDamage, attackSpeed, tier, BlockTags.f_144282_, properties);
    }
}
