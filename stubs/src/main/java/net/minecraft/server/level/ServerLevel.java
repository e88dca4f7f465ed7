// Stand-in for Minecraft's server level, with save and load.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.chunk.*;
import net.minecraftforge.registries.*;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    public ServerLevel(MinecraftServer server) { super(false); this.server = server; }
    public MinecraftServer m_142572_() { return server; }
    /**
     * Always true and forces nothing; Minecraft's forces or releases the chunk and reports whether
     * that changed its state.
     */
    public boolean m_8602_(int x, int z, boolean force) { return true; }
    public Iterable<Entity> m_8583_() { return List.copyOf(entities); }
    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        ListTag blocks = new ListTag(), list = new ListTag();
        for (LevelChunk chunk : chunks.values())
            chunk.blocks.forEach((pos, state) -> {
                BlockEntity be = chunk.blockEntities.get(pos);
                CompoundTag b = be == null ? new CompoundTag() : be.saveData();
                b.m_128365_("pos", NbtUtils.m_129224_(pos));
                b.m_128365_("state", NbtUtils.m_129202_(state));
                blocks.add(b);
            });
        for (Entity e : entities)
            if (!(e instanceof Player)) {
                CompoundTag t = e.m_20240_(new CompoundTag());
                t.m_128359_("id", String.valueOf(ForgeRegistries.ENTITIES.getKey(e.m_6095_())));
                list.add(t);
            }
        tag.m_128365_("caps", serializeCaps());
        tag.m_128365_("blocks", blocks);
        tag.m_128365_("entities", list);
        return tag;
    }
    public void load(CompoundTag tag) {
        deserializeCaps(tag.m_128469_("caps"));
        ListTag blocks = tag.m_128437_("blocks", 10);
        for (Tag t : blocks) {
            BlockPos pos = NbtUtils.m_129239_(((CompoundTag) t).m_128469_("pos"));
            BlockState state = NbtUtils.m_129241_(((CompoundTag) t).m_128469_("state"));
            m_46745_(pos).setBlockState(pos, state);
            m_46745_(pos).addBlockEntity(pos, state);
        }
        for (Tag t : blocks) {
            BlockEntity be = m_7702_(NbtUtils.m_129239_(((CompoundTag) t).m_128469_("pos")));
            if (be != null) be.m_142466_((CompoundTag) t);
        }
        for (Tag t : tag.m_128437_("entities", 10)) {
            Entity entity = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(((CompoundTag) t).m_128461_("id"))).m_20615_(this);
            entity.m_20258_((CompoundTag) t);
            if (!entity.m_146910_()) m_7967_(entity);
        }
    }
}
