// Stand-in for Minecraft's vanilla blocks, under minecraft ids.
package net.minecraft.world.level.block;

import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.*;
import net.minecraftforge.registries.*;

public class Blocks {
    public static final Block f_50016_ = register("air", new Block(Properties.m_60939_(Material.f_76278_)));
    public static final Block f_50069_ = register("stone", new Block(Properties.m_60939_(Material.f_76278_).m_60913_(1.5f, 6f).m_60999_()));
    public static final Block f_50652_ = register("cobblestone", new Block(Properties.m_60939_(Material.f_76278_).m_60913_(2f, 6f).m_60999_()));
    public static final Block f_50493_ = register("dirt", new Block(Properties.m_60939_(Material.f_76278_).m_60978_(0.5f)));
    public static final Block f_50440_ = register("grass_block", new Block(Properties.m_60939_(Material.f_76278_).m_60978_(0.6f)));
    public static final Block f_50752_ = register("bedrock", new Block(Properties.m_60939_(Material.f_76278_).m_60913_(-1f, 3600000f)));
    public static final Block f_49990_ = register("water", new Block(Properties.m_60939_(Material.f_76278_).m_60978_(100f)));
    public static final Block f_49991_ = register("lava", new Block(Properties.m_60939_(Material.f_76278_).m_60978_(100f)));
    public static final Block f_49999_ = register("oak_log", new Block(Properties.m_60939_(Material.f_76320_).m_60978_(2f)));
    public static final Block f_50705_ = register("oak_planks", new Block(Properties.m_60939_(Material.f_76320_).m_60913_(2f, 3f)));
    public static final Block f_50050_ = register("oak_leaves", new Block(Properties.m_60939_(Material.f_76300_).m_60978_(0.2f)));
    public static final Block f_50087_ = register("chest", new ChestBlock(Properties.m_60939_(Material.f_76320_).m_60978_(2.5f)));
    public static final Block f_50058_ = register("glass", new Block(Properties.m_60939_(Material.f_76278_).m_60978_(0.3f)));
    static {
        BlockTags.f_13106_.add(f_49999_);
        BlockTags.f_13035_.add(f_50050_);
        for (Block b : new Block[] {f_49999_, f_50705_, f_50087_}) BlockTags.f_144280_.add(b);
        for (Block b : new Block[] {f_50069_, f_50652_}) BlockTags.f_144282_.add(b);
        for (Block b : new Block[] {f_50493_, f_50440_}) BlockTags.f_144283_.add(b);
    }
    private static Block register(String id, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", id), block);
        return block;
    }
}
