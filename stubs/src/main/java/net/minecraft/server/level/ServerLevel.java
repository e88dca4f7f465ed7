// Stand-in for Minecraft's server level, with the host's save and load.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.chunk.*;
import net.minecraftforge.registries.*;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final Set<ChunkPos> forced = new HashSet<>();
    public ServerLevel(MinecraftServer server) { super(false); this.server = server; }
    public MinecraftServer m_142572_() { return server; }
    public boolean m_8602_(int x, int z, boolean force) { return force ? forced.add(new ChunkPos(x, z)) : forced.remove(new ChunkPos(x, z)); }
    public Iterable<Entity> m_8583_() { return new ArrayList<>(entities); }
    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        tag.m_128365_("caps", serializeCaps());
        ListTag blocks = new ListTag(), list = new ListTag();
        for (LevelChunk chunk : chunks.values())
            chunk.blocks.forEach((pos, state) -> {
                CompoundTag b = NbtUtils.m_129224_(pos);
                b.m_128365_("state", NbtUtils.m_129202_(state));
                if (chunk.blockEntities.containsKey(pos)) b.m_128365_("data", chunk.blockEntities.get(pos).saveData());
                blocks.add(b);
            });
        for (Entity e : entities) {
            if (e instanceof Player) continue;
            CompoundTag t = new CompoundTag();
            t.m_128359_("id", String.valueOf(ForgeRegistries.ENTITIES.getKey(e.m_6095_())));
            t.m_128365_("data", e.m_20240_(new CompoundTag()));
            list.add(t);
        }
        tag.m_128365_("blocks", blocks);
        tag.m_128365_("entities", list);
        return tag;
    }
    public void load(CompoundTag tag) {
        deserializeCaps(tag.m_128469_("caps"));
        for (Tag t : tag.m_128437_("blocks", 10)) {
            BlockPos pos = NbtUtils.m_129239_((CompoundTag) t);
            BlockState state = NbtUtils.m_129241_(((CompoundTag) t).m_128469_("state"));
            m_46745_(pos).setBlockState(pos, state);
            m_46745_(pos).addBlockEntity(pos, state);
        }
        for (Tag t : tag.m_128437_("blocks", 10))
            if (((CompoundTag) t).m_128441_("data")) m_7702_(NbtUtils.m_129239_((CompoundTag) t)).m_142466_(((CompoundTag) t).m_128469_("data"));
        for (Tag t : tag.m_128437_("entities", 10)) {
            CompoundTag e = (CompoundTag) t;
            Entity entity = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(e.m_128461_("id"))).m_20615_(this);
            entity.m_20258_(e.m_128469_("data"));
            if (!entity.m_146910_()) m_7967_(entity);
        }
    }
}
