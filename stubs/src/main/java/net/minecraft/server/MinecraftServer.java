// Stand-in for Minecraft's integrated server.
package net.minecraft.server;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.server.players.*;
import net.minecraft.world.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.server.*;
import net.minecraftforge.server.*;

public class MinecraftServer {
    private final ServerLevel overworld;
    private final PlayerList playerList = new PlayerList();
    private final ServerPlayer player;
    private MinecraftServer(CompoundTag saved) {
        ServerLifecycleHooks.setCurrentServer(this);
        overworld = new ServerLevel(this);
        if (saved != null) overworld.load(saved.m_128469_("level"));
        player = new ServerPlayer(overworld, "Player");
        player.m_6034_(0.5, 64, 0.5);
        if (saved != null) {
            CompoundTag p = saved.m_128469_("player");
            player.m_6034_(p.m_128459_("x"), p.m_128459_("y"), p.m_128459_("z"));
            player.m_143403_(GameType.values()[p.m_128451_("gameMode")]);
            ContainerHelper.m_18980_(p, player.m_150109_().f_35974_);
        }
        overworld.m_7967_(player);
        playerList.m_11314_().add(player);
        Minecraft.m_91087_().joinWorld(player);
    }
    public static MinecraftServer start() { return new MinecraftServer(null); }
    public static MinecraftServer load(Path file) throws IOException {
        try (InputStream in = Files.newInputStream(file)) { return new MinecraftServer(NbtIo.m_128939_(in)); }
    }
    public void save(Path file) throws IOException {
        CompoundTag tag = new CompoundTag(), p = ContainerHelper.m_18973_(new CompoundTag(), player.m_150109_().f_35974_);
        p.m_128347_("x", player.m_20185_());
        p.m_128347_("y", player.m_20186_());
        p.m_128347_("z", player.m_20189_());
        p.m_128405_("gameMode", player.f_8941_.m_9290_().ordinal());
        tag.m_128365_("level", overworld.save());
        tag.m_128365_("player", p);
        try (OutputStream out = Files.newOutputStream(file)) { NbtIo.m_128947_(tag, out); }
    }
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        // END is posted before the level ticks; in Minecraft the levels tick between the START and
        // END server tick events.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        overworld.tickEntities();
    }
    public void stop() { MinecraftForge.EVENT_BUS.post(new ServerStoppingEvent(this)); ServerLifecycleHooks.setCurrentServer(null); }
    public ServerPlayer getPlayer() { return player; }
    public ServerLevel m_129783_() { return overworld; }
    public PlayerList m_6846_() { return playerList; }
    /**
     * Only the overworld exists here; Minecraft also has the nether and end levels.
     */
    public Iterable<ServerLevel> m_129785_() { return List.of(overworld); }
    public ResourceManager m_177941_() {
        return id -> {
            InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream("data/" + id.m_135827_() + "/" + id.m_135815_());
            if (in == null) throw new FileNotFoundException(id.toString());
            return () -> in;
        };
    }
}
