package com.galtara.minecolonists.example;

import com.galtara.minecolonists.MineColonists;
import com.galtara.minecolonists.entities.colonists.EntityColonist;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Plays the host's part: loads the mod into the stand-in, starts a server with one player and runs
 * the player's commands read from standard input, one a line ('#' starts a comment).
 */
public class Play {
    private static MinecraftServer server;
    private static int chatSeen;

    public static void main(String[] args) throws Exception {
        ModLoader.load(MineColonists.class);
        System.out.println("loaded: " + ForgeRegistries.BLOCKS.getValues().stream().map(b -> ForgeRegistries.BLOCKS.getKey(b).toString()).filter(id -> id.startsWith("minecolonists")).toList()
                + " " + ForgeRegistries.ITEMS.getValues().stream().map(i -> ForgeRegistries.ITEMS.getKey(i).toString()).filter(id -> id.startsWith("minecolonists")).toList());
        server = MinecraftServer.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.replaceAll("#.*", "").trim();
            if (line.isEmpty()) continue;
            System.out.println("> " + line);
            try {
                run(line.split("\\s+", 2)[0], line.contains(" ") ? line.split("\\s+", 2)[1].split("\\s+") : new String[0], line);
            } catch (Exception e) {
                System.out.println("  failed: " + e);
            }
        }
    }

    private static void run(String cmd, String[] a, String line) throws Exception {
        ServerPlayer player = server.getPlayer();
        ServerLevel level = server.m_129783_();
        Minecraft mc = Minecraft.m_91087_();
        switch (cmd) {
            case "give" -> {
                ItemStack stack = stack(a[0], a.length > 1 ? Integer.parseInt(a[1]) : 1);
                if (!player.m_21120_(InteractionHand.MAIN_HAND).m_41619_()) player.m_150109_().m_36054_(player.m_21120_(InteractionHand.MAIN_HAND));
                player.m_21008_(InteractionHand.MAIN_HAND, stack);
                System.out.println("  holding " + describe(stack));
            }
            case "drop" -> level.m_7967_(new ItemEntity(level, player.m_20182_().f_82479_, player.m_20182_().f_82480_, player.m_20182_().f_82481_, stack(a[0], a.length > 1 ? Integer.parseInt(a[1]) : 1)));
            case "pos" -> player.m_6021_(Double.parseDouble(a[0]), Double.parseDouble(a[1]), Double.parseDouble(a[2]));
            case "sneak" -> player.m_20260_(a[0].equals("on"));
            case "use" -> player.useItem();
            case "useon" -> player.useItemOn(pos(a, 0));
            case "click" -> player.useBlock(pos(a, 0));
            case "break" -> player.breakBlock(pos(a, 0));
            case "setblock" -> level.m_46597_(pos(a, 0), ForgeRegistries.BLOCKS.getValue(new ResourceLocation(a[3])).m_49966_());
            case "put" -> System.out.println("  left over: " + describe(ItemHandlerHelper.insertItem(level.m_7702_(pos(a, 0))
                    .getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).resolve().get(), stack(a[3], Integer.parseInt(a[4])), false)));
            case "interact" -> player.interact(entity(level, a[0]));
            case "kill" -> entity(level, a[0]).m_6074_();
            case "screen" -> screen(mc.f_91080_, player);
            case "press" -> {
                String label = line.substring(6).trim();
                mc.f_91080_.m_6702_().stream().filter(w -> w instanceof Button b && b.m_6035_().getString().startsWith(label))
                        .findFirst().map(w -> (Button) w).orElseThrow(() -> new IllegalArgumentException("no button " + label)).m_5691_();
            }
            case "type" -> fields(mc.f_91080_).get(Integer.parseInt(a[0]) - 1).m_94144_(a.length > 1 ? a[1] : "");
            case "close" -> mc.f_91080_.m_7379_();
            case "quickmove" -> System.out.println("  moved " + describe(player.f_36096_.m_7648_(player, Integer.parseInt(a[0]))));
            case "tick" -> { for (int i = 0; i < Integer.parseInt(a[0]); i++) server.tick(); }
            case "blocks" -> {
                Map<String, Integer> counts = new TreeMap<>();
                BlockPos from = pos(a, 0), to = pos(a, 3);
                for (BlockPos p : BlockPos.m_121940_(from, to))
                    counts.merge(ForgeRegistries.BLOCKS.getKey(level.m_8055_(p).m_60734_()).toString(), 1, Integer::sum);
                System.out.println("  " + counts);
            }
            case "colonists" -> level.m_8583_().forEach(e -> {
                if (e instanceof EntityColonist c) System.out.println("  " + c.m_19879_() + " " + c.m_7755_().getString() + " at " + c.m_142538_().m_123341_() + " " + c.m_142538_().m_123342_() + " " + c.m_142538_().m_123343_()
                        + (c.getAIBrain() == null ? "" : " " + c.getAIBrain().getClass().getSimpleName() + " " + c.getAIBrain().getCurrentState())
                        + (c.getcolonistData() == null ? "" : " inv " + items(c.getcolonistData().getInventory().getSlots(), c.getcolonistData().getInventory()::getStackInSlot)));
            });
            case "chat" -> {
                List<String> chat = player.getChat();
                chat.subList(Math.min(chatSeen, chat.size()), chat.size()).forEach(m -> System.out.println("  " + m));
                chatSeen = chat.size();
            }
            case "inv" -> System.out.println("  hand " + describe(player.m_21120_(InteractionHand.MAIN_HAND)) + " inv " + items(player.m_150109_().f_35974_.size(), player.m_150109_().f_35974_::get)
                    + " at " + player.m_142538_().m_123341_() + " " + player.m_142538_().m_123342_() + " " + player.m_142538_().m_123343_() + " mode " + player.f_8941_.m_9290_());
            case "save" -> { server.save(Path.of(a[0])); System.out.println("  saved"); }
            case "load" -> { server.stop(); server = MinecraftServer.load(Path.of(a[0])); chatSeen = 0; System.out.println("  loaded"); }
            case "datagen" -> { ModLoader.runData(Path.of(a[0])); System.out.println("  written to " + a[0]); }
            case "stop" -> { server.stop(); System.out.println("  stopped; player at " + player.m_142538_() + " mode " + player.f_8941_.m_9290_()); }
            default -> System.out.println("  unknown command");
        }
    }

    private static void screen(Screen screen, ServerPlayer player) {
        if (screen == null) { System.out.println("  no screen"); return; }
        System.out.println("  " + screen.getClass().getSimpleName() + " \"" + screen.m_96636_().getString() + "\"");
        screen.m_6702_().forEach(w -> {
            if (w instanceof Button b) System.out.println("  button " + b.m_6035_().getString());
            if (w instanceof EditBox e) System.out.println("  field " + (fields(screen).indexOf(e) + 1) + " = " + e.m_94155_());
        });
        if (screen instanceof AbstractContainerScreen<?>) {
            List<Slot> slots = player.f_36096_.f_38839_;
            System.out.println("  menu " + slots.size() + " slots: " + items(slots.size(), i -> slots.get(i).m_7993_()));
        }
    }

    private static List<EditBox> fields(Screen screen) {
        List<EditBox> list = new ArrayList<>();
        screen.m_6702_().forEach(w -> { if (w instanceof EditBox e) list.add(e); });
        return list;
    }

    private static Entity entity(ServerLevel level, String nameOrId) {
        for (Entity e : level.m_8583_())
            if (String.valueOf(e.m_19879_()).equals(nameOrId) || e.m_7755_().getString().replace(" ", "_").equals(nameOrId)) return e;
        throw new IllegalArgumentException("no entity " + nameOrId);
    }

    private static String items(int size, java.util.function.IntFunction<ItemStack> get) {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < size; i++)
            if (!get.apply(i).m_41619_()) sb.append(sb.length() > 1 ? ", " : "").append(i).append(": ").append(describe(get.apply(i)));
        return sb.append("]").toString();
    }

    private static String describe(ItemStack stack) {
        return stack.m_41619_() ? "nothing" : stack.m_41613_() + " " + ForgeRegistries.ITEMS.getKey(stack.m_41720_());
    }

    private static ItemStack stack(String id, int count) {
        ResourceLocation key = new ResourceLocation(id.contains(":") ? id : "minecolonists:" + id);
        return new ItemStack(ForgeRegistries.ITEMS.containsKey(key) ? ForgeRegistries.ITEMS.getValue(key) : ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)), count);
    }

    private static BlockPos pos(String[] a, int from) {
        return new BlockPos(Integer.parseInt(a[from]), Integer.parseInt(a[from + 1]), Integer.parseInt(a[from + 2]));
    }
}
