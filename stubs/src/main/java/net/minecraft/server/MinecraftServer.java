// Stand-in for Minecraft's integrated server: one flat overworld and one player named "Player".
package net.minecraft.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer {
    private final ServerLevel overworld;
    private final PlayerList playerList = new PlayerList();
    private final ResourceManager resources = ResourceManager.classpath();
    private final ServerPlayer player;

    private MinecraftServer(CompoundTag saved) {
        ServerLifecycleHooks.setCurrentServer(this);
        overworld = new ServerLevel(this);
        if (saved != null) overworld.load(saved.m_128469_("level"));
        player = new ServerPlayer(this, overworld, "Player");
        player.m_6034_(0.5, 64, 0.5);
        if (saved != null) loadPlayer(saved.m_128469_("player"));
        overworld.m_7967_(player);
        playerList.m_11314_().add(player);
        Minecraft.m_91087_().joinWorld(player);
    }

    public static MinecraftServer start() { return new MinecraftServer(null); }

    public static MinecraftServer load(Path file) throws IOException {
        try (InputStream in = Files.newInputStream(file)) { return new MinecraftServer(NbtIo.m_128939_(in)); }
    }

    public void save(Path file) throws IOException {
        CompoundTag tag = new CompoundTag();
        tag.m_128365_("level", overworld.save());
        CompoundTag p = new CompoundTag();
        p.m_128347_("x", player.m_20185_());
        p.m_128347_("y", player.m_20186_());
        p.m_128347_("z", player.m_20189_());
        p.m_128405_("gameMode", player.f_8941_.m_9290_().ordinal());
        ListTag items = new ListTag();
        Inventory inv = player.m_150109_();
        for (int i = 0; i < inv.m_6643_(); i++) {
            CompoundTag item = inv.m_8020_(i).m_41739_(new CompoundTag());
            item.m_128405_("Slot", i);
            if (!inv.m_8020_(i).m_41619_()) items.add(item);
        }
        p.m_128365_("inventory", items);
        tag.m_128365_("player", p);
        try (OutputStream out = Files.newOutputStream(file)) { NbtIo.m_128947_(tag, out); }
    }

    private void loadPlayer(CompoundTag p) {
        player.m_6034_(p.m_128459_("x"), p.m_128459_("y"), p.m_128459_("z"));
        player.m_143403_(GameType.values()[p.m_128451_("gameMode")]);
        for (var t : p.m_128437_("inventory", 10)) {
            CompoundTag item = (CompoundTag) t;
            player.m_150109_().m_6836_(item.m_128451_("Slot"), ItemStack.m_41712_(item));
        }
    }

    // Host: one server tick: ServerTickEvent START and END, then every entity.
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        overworld.tickEntities();
    }

    public void stop() {
        MinecraftForge.EVENT_BUS.post(new ServerStoppingEvent(this));
        ServerLifecycleHooks.setCurrentServer(null);
    }

    public ServerPlayer getPlayer() { return player; }

    public ServerLevel m_129783_() { return overworld; }

    public PlayerList m_6846_() { return playerList; }

    public Iterable<ServerLevel> m_129785_() { return List.of(overworld); }

    public ResourceManager m_177941_() { return resources; }
}
