// Stand-in for Minecraft's server level, with the host's save and load of its data.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraftforge.registries.ForgeRegistries;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final Set<ChunkPos> forced = new HashSet<>();

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    @Override
    public MinecraftServer m_142572_() { return server; }

    public boolean m_8602_(int x, int z, boolean force) {
        return force ? forced.add(new ChunkPos(x, z)) : forced.remove(new ChunkPos(x, z));
    }

    public Iterable<Entity> m_8583_() { return new ArrayList<>(entities); }

    // Host: the level's capabilities, changed blocks, block entities and non-player entities.
    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        tag.m_128365_("caps", serializeCaps());
        ListTag blocks = new ListTag(), blockEntities = new ListTag(), list = new ListTag();
        for (LevelChunk chunk : chunks.values()) {
            chunk.blocks.forEach((pos, state) -> {
                CompoundTag b = NbtUtils.m_129224_(pos);
                b.m_128365_("state", NbtUtils.m_129202_(state));
                blocks.add(b);
            });
            chunk.blockEntities.forEach((pos, be) -> {
                CompoundTag b = NbtUtils.m_129224_(pos);
                b.m_128365_("data", be.saveData());
                blockEntities.add(b);
            });
        }
        for (Entity e : entities) {
            if (e instanceof Player) continue;
            CompoundTag t = new CompoundTag();
            t.m_128359_("id", String.valueOf(ForgeRegistries.ENTITIES.getKey(e.m_6095_())));
            t.m_128365_("data", e.m_20240_(new CompoundTag()));
            list.add(t);
        }
        tag.m_128365_("blocks", blocks);
        tag.m_128365_("blockEntities", blockEntities);
        tag.m_128365_("entities", list);
        return tag;
    }

    // Host: loads in Forge's order: capabilities, blocks (no block callbacks), block entities, entities.
    public void load(CompoundTag tag) {
        deserializeCaps(tag.m_128469_("caps"));
        for (var t : tag.m_128437_("blocks", 10)) {
            CompoundTag b = (CompoundTag) t;
            BlockPos pos = NbtUtils.m_129239_(b);
            BlockState state = NbtUtils.m_129241_(b.m_128469_("state"));
            LevelChunk chunk = m_46745_(pos);
            chunk.setBlockState(pos, state);
            if (state.m_60734_() instanceof EntityBlock eb) {
                BlockEntity be = eb.m_142194_(pos, state);
                if (be == null) continue;
                be.m_142339_(this);
                chunk.blockEntities.put(pos, be);
            }
        }
        for (var t : tag.m_128437_("blockEntities", 10)) {
            CompoundTag b = (CompoundTag) t;
            BlockEntity be = m_7702_(NbtUtils.m_129239_(b));
            if (be != null) be.m_142466_(b.m_128469_("data"));
        }
        for (var t : tag.m_128437_("entities", 10)) {
            CompoundTag e = (CompoundTag) t;
            EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(e.m_128461_("id")));
            Entity entity = type == null ? null : type.m_20615_(this);
            if (entity == null) continue;
            entity.m_20258_(e.m_128469_("data"));
            if (!entity.m_146910_()) m_7967_(entity);
        }
    }
}
