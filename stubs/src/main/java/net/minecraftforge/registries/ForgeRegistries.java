// Stand-in for Forge's registries; the vanilla entries come from the vanilla Fluids/Blocks/Items classes, loaded here.
package net.minecraftforge.registries;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluid;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>("block");
    public static final IForgeRegistry<Fluid> FLUIDS = new ForgeRegistry<>("fluid");
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>("item");
    public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>("entity_type");
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITIES = new ForgeRegistry<>("block_entity_type");
    public static final IForgeRegistry<MenuType<?>> CONTAINERS = new ForgeRegistry<>("menu");

    static {
        for (String vanilla : new String[]{"level.material.Fluids", "level.block.Blocks", "item.Items"}) {
            try {
                Class.forName("net.minecraft.world." + vanilla);
            } catch (ClassNotFoundException ignored) {
                // not in this stand-in
            }
        }
    }
}
