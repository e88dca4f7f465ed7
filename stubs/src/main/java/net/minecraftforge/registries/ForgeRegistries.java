// Stand-in for Forge's registries.
package net.minecraftforge.registries;

import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>();
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
    public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>();
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITIES = new ForgeRegistry<>();
    public static final IForgeRegistry<MenuType<?>> CONTAINERS = new ForgeRegistry<>();
    static {
        for (String vanilla : new String[]{"level.block.Blocks", "item.Items"})
            try { Class.forName("net.minecraft.world." + vanilla); } catch (ClassNotFoundException ignored) { }
    }
}
