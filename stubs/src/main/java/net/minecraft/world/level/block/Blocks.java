// Stand-in for Minecraft's vanilla blocks.
package net.minecraft.world.level.block;

import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.*;
import net.minecraftforge.registries.*;

public class Blocks {
    public static final Block f_50016_ = register("air", 0, false);
    public static final Block f_50069_ = register("stone", 1.5f, true);
    public static final Block f_50652_ = register("cobblestone", 2f, true);
    public static final Block f_50493_ = register("dirt", 0.5f, false);
    public static final Block f_50440_ = register("grass_block", 0.6f, false);
    public static final Block f_50752_ = register("bedrock", -1f, false);
    public static final Block f_49990_ = register("water", 100f, false);
    public static final Block f_49991_ = register("lava", 100f, false);
    public static final Block f_49999_ = register("oak_log", 2f, false);
    public static final Block f_50705_ = register("oak_planks", 2f, false);
    public static final Block f_50087_ = register("chest", new ChestBlock(Properties.m_60939_(Material.f_76320_).m_60978_(2.5f)));
    static {
        // Tags are filled in code here; in Minecraft they load from data-pack JSON.
        BlockTags.f_13106_.add(f_49999_);
        BlockTags.f_144280_.add(f_49999_, f_50705_, f_50087_);
        BlockTags.f_144282_.add(f_50069_, f_50652_);
        BlockTags.f_144283_.add(f_50493_, f_50440_);
    }
    private static Block register(String id, float hardness, boolean requiresTool) {
        Properties properties = Properties.m_60939_(Material.f_76320_).m_60978_(hardness);
        return register(id, new Block(requiresTool ? properties.m_60999_() : properties));
    }
    private static Block register(String id, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", id), block);
        return block;
    }
}
