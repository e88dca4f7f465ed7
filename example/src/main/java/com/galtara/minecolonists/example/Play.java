/*
 * Drives the mod from a script. main loads the mod and prints which keys in five registries belong
 * to MOD_ID. It starts the server, prints the colonist's renderer and max health, and checks the
 * three capabilities. It then reads standard input one command per line. Each line loses its '#'
 * comment and is split on whitespace; run dispatches on the first word, and report then prints
 * only what changed. The static server is shared by every method and is replaced by load, which
 * also resets chatSeen. A command that throws prints its exception, and the loop moves on to the
 * next line.
 */
package com.galtara.minecolonists.example;

import com.galtara.minecolonists.MineColonists;
import com.galtara.minecolonists.buildings.AbstractBuilding;
import com.galtara.minecolonists.capabilities.ColonistCapabilityProvider;
import com.galtara.minecolonists.capabilities.ColonyChunkCapabilityProvider;
import com.galtara.minecolonists.capabilities.PlayerOpenSelectionScreenCap;
import com.galtara.minecolonists.entities.colonists.EntityColonist;
import com.galtara.minecolonists.initializers.ModEntities;
import com.galtara.minecolonists.packets.NetworkHandler;
import com.galtara.minecolonists.packets.client.renderschematic.RenderSchematicPacket;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.*;
import java.util.function.IntFunction;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * Plays the host's part: loads the mod into the stand-in, starts a world with one player and runs
 * the player's commands from standard input, one a line ('#' starts a comment).
 */
public class Play {
    /**
     * Shared by run and report. Because load swaps in a new instance, every method reads it again
     * on each call instead of keeping its own copy.
     */
    static MinecraftServer server;
    /**
     * Number of the player's chat lines that report has already printed. load sets it to 0, so the
     * loaded server's chat is counted from its start.
     */
    static int chatSeen;

    public static void main(String[] args) throws Exception {
        ModLoader.load(MineColonists.class);
        // For each registry, prints only the keys whose m_135827_ equals MOD_ID.
        for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES, ForgeRegistries.BLOCK_ENTITIES, ForgeRegistries.CONTAINERS))
            System.out.println("registered " + registry.getKeys().stream().filter(id -> id.m_135827_().equals(MineColonists.MOD_ID)).toList());
        EntityType<?> colonist = ModEntities.COLONIST.get();
        server = MinecraftServer.start();
        System.out.println("colonist renderer " + Minecraft.m_91087_().getRenderer(colonist).getClass().getSimpleName() + ", max health " + DefaultAttributes.m_22297_(colonist).m_22245_(Attributes.f_22276_)
                + ", capabilities on level " + server.m_129783_().getCapability(ColonistCapabilityProvider.COLONIST_CAPABILITY).isPresent()
                + ", chunk " + server.m_129783_().m_6325_(0, 0).getCapability(ColonyChunkCapabilityProvider.COLONIES_CAPABILITY).isPresent()
                + ", player " + server.getPlayer().getCapability(PlayerOpenSelectionScreenCap.PLAYER_OPEN_SELECTION_CAP).isPresent());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            // Everything from the first '#' to the end of the line is dropped. For example, "tick
            // 20 # wait" runs as "tick 20", and a line that is only a comment becomes empty and is
            // skipped.
            line = line.replaceAll("#.*", "").trim();
            if (line.isEmpty()) continue;
            System.out.println("> " + line);
            try {
                // a[0] is the command and the remaining words are its arguments. rest keeps the
                // text after the command with its inner spacing, so "press Set Name" gives a =
                // [Set, Name] and rest = "Set Name".
                String[] a = line.split("\\s+");
                run(a[0], Arrays.copyOfRange(a, 1, a.length), line.substring(a[0].length()).trim());
                report();
            } catch (Exception e) {
                System.out.println("  failed: " + e);
            }
        }
    }

    /**
     * Runs one command against the server, player, level and screen, all looked up fresh on each
     * call. Positions are three integers read by pos. Items are an id with an optional count read
     * by stack.
     */
    static void run(String cmd, String[] a, String rest) throws Exception {
        ServerPlayer player = server.getPlayer();
        ServerLevel level = server.m_129783_();
        // Null when no screen is open; press, type and close then throw, and main prints that as a
        // failure.
        Screen screen = Minecraft.m_91087_().f_91080_;
        switch (cmd) {
            case "give" -> {
                // Before the new stack is placed, a stack already in the main hand is passed to
                // the inventory if m_41619_ is false for it.
                if (!player.m_21120_(InteractionHand.MAIN_HAND).m_41619_()) player.m_150109_().m_36054_(player.m_21120_(InteractionHand.MAIN_HAND));
                player.m_21008_(InteractionHand.MAIN_HAND, stack(a));
                System.out.println("  holding " + describe(player.m_21120_(InteractionHand.MAIN_HAND)));
            }
            // Spawns the stack as an ItemEntity at the player's coordinates.
            case "drop" -> level.m_7967_(new ItemEntity(level, player.m_20182_().f_82479_, player.m_20182_().f_82480_, player.m_20182_().f_82481_, stack(a)));
            case "pos" -> player.m_6021_(Double.parseDouble(a[0]), Double.parseDouble(a[1]), Double.parseDouble(a[2]));
            case "sneak" -> player.m_20260_(a[0].equals("on"));
            case "use" -> player.useItem();
            case "useon" -> player.useItemOn(pos(a, 0));
            case "click" -> player.useBlock(pos(a, 0));
            case "break" -> player.breakBlock(pos(a, 0));
            // The block id is the fourth word, after the three coordinates.
            case "setblock" -> level.m_46597_(pos(a, 0), ForgeRegistries.BLOCKS.getValue(new ResourceLocation(a[3])).m_49966_());
            // Takes x y z, item and count. Here the count is required: copyOfRange pads a short
            // array with null, and parseInt rejects null. The block entity at the position must
            // expose an item handler, or get() throws. Whatever insertItem returns is printed as
            // left over.
            case "put" -> System.out.println("  left over: " + describe(ItemHandlerHelper.insertItem(level.m_7702_(pos(a, 0))
                    .getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).resolve().get(), stack(Arrays.copyOfRange(a, 3, 5)), false)));
            // The colonist is named by id or by name, as entity matches them.
            case "interact" -> player.interact(entity(level, a[0]));
            case "kill" -> entity(level, a[0]).m_6074_();
            case "screen" -> {
                System.out.println(screen == null ? "  no screen" : "  " + screen.getClass().getSimpleName() + " \"" + screen.m_96636_().getString() + "\"");
                // Buttons print their text, and edit boxes print their 1-based field number, which
                // is the number the type command takes.
                if (screen != null) screen.m_6702_().forEach(w -> System.out.println(w instanceof Button b ? "  button " + b.m_6035_().getString()
                        : w instanceof EditBox e ? "  field " + (fields(screen).indexOf(e) + 1) + " = " + e.m_94155_() : "  " + w.getClass().getSimpleName()));
                if (player.f_36096_ != null)
                    System.out.println("  menu slots " + items(player.f_36096_.f_38839_.size(), i -> player.f_36096_.f_38839_.get(i).m_7993_()));
            }
            // Presses the first button whose text starts with the rest of the line, so "press Con"
            // matches a button whose text begins "Con". If nothing matches, NoSuchElementException
            // is thrown.
            case "press" -> screen.m_6702_().stream().filter(w -> w instanceof Button b && b.m_6035_().getString().startsWith(rest))
                    .map(w -> (Button) w).findFirst().orElseThrow().m_5691_();
            // Field numbers are 1-based, as printed by screen. Without a text argument the field
            // is set to "".
            case "type" -> fields(screen).get(Integer.parseInt(a[0]) - 1).m_94144_(a.length > 1 ? a[1] : "");
            case "close" -> screen.m_7379_();
            case "quickmove" -> System.out.println("  moved " + describe(player.f_36096_.m_7648_(player, Integer.parseInt(a[0]))));
            // The count is parsed again on each pass, but its value does not change.
            case "tick" -> { for (int i = 0; i < Integer.parseInt(a[0]); i++) server.tick(); }
            // Six integers give the two corners of the box that count walks.
            case "blocks" -> System.out.println("  " + count(level, pos(a, 0), pos(a, 3)));
            case "colonists" -> level.m_8583_().forEach(e -> {
                // Names are printed with spaces replaced by underscores, the same form that entity
                // accepts.
                if (e instanceof EntityColonist c) System.out.println("  " + c.getColonistId() + " " + c.m_7755_().getString().replace(' ', '_') + at(c.m_142538_()) + " " + c.getAIBrain().getClass().getSimpleName() + " " + c.getAIBrain().getCurrentState() + " inv " + items(27, c.getColonistData().getInventory()::getStackInSlot));
            });
            case "chat" -> player.getChat().forEach(m -> System.out.println("  " + m));
            case "inv" -> System.out.println("  " + items(36, player.m_150109_().f_35974_::get));
            case "save" -> { server.save(Path.of(a[0])); System.out.println("  saved"); }
            // The old server is stopped before the saved one is loaded. chatSeen is reset so
            // report counts the new player's chat from zero.
            case "load" -> { server.stop(); server = MinecraftServer.load(Path.of(a[0])); chatSeen = 0; System.out.println("  loaded"); }
            case "preview" -> {
                // Sends the schematic named by the fourth word to the client. It then counts
                // blocks in the client level from the corner to the corner offset by 4, 2, 4.
                NetworkHandler.sendTo(player, new RenderSchematicPacket(pos(a, 0), AbstractBuilding.getSchematic(server, a[3], 0)), NetworkDirection.PLAY_TO_CLIENT);
                System.out.println("  client level " + count(Minecraft.m_91087_().f_91073_, pos(a, 0), pos(a, 0).m_142082_(4, 2, 4)));
            }
            case "datagen" -> {
                // Runs data generation into the given directory, then lists every regular file
                // found under it.
                ModLoader.runData(Path.of(a[0]));
                try (var files = java.nio.file.Files.walk(Path.of(a[0]))) {
                    files.filter(java.nio.file.Files::isRegularFile).forEach(f -> System.out.println("  wrote " + f));
                }
            }
            // The player's position and mode are printed from the player object taken before the
            // stop.
            case "stop" -> { server.stop(); System.out.println("  player" + at(player.m_142538_()) + " " + player.f_8941_.m_9290_()); }
            default -> System.out.println("  unknown command");
        }
    }

    /**
     * State line from the previous report; an identical line is not printed again.
     */
    static String last = "";

    /** Prints what a command changed: the player's place and mode, the open screen, new chat lines. */
    static void report() {
        // Returns early when ServerLifecycleHooks has no current server, which can be the case
        // after stop.
        if (ServerLifecycleHooks.getCurrentServer() == null) return;
        ServerPlayer player = server.getPlayer();
        Screen screen = Minecraft.m_91087_().f_91080_;
        int entities = 0;
        for (Entity e : server.m_129783_().m_8583_()) entities++;
        String state = "player" + at(player.m_142538_()) + " " + player.f_8941_.m_9290_()
                + (player.m_6144_() ? " sneaking" : "") + ", screen " + (screen == null ? "none" : screen.getClass().getSimpleName()) + ", " + entities + " entities";
        // Printed only when any part differs from the last report, so a tick that changes nothing
        // prints no state line.
        if (!state.equals(last)) System.out.println("  " + state);
        last = state;
        List<String> chat = player.getChat();
        // Prints only the chat lines added since the last report. Math.min keeps the start inside
        // the list if the list is now shorter than chatSeen.
        chat.subList(Math.min(chatSeen, chat.size()), chat.size()).forEach(m -> System.out.println("  chat: " + m));
        chatSeen = chat.size();
    }

    static String at(BlockPos pos) {
        return " at " + pos.m_123341_() + " " + pos.m_123342_() + " " + pos.m_123343_();
    }

    /**
     * The TreeMap sorts the output by block id, so equal worlds print identical lines.
     */
    static Map<String, Integer> count(Level level, BlockPos from, BlockPos to) {
        Map<String, Integer> counts = new TreeMap<>();
        for (BlockPos p : BlockPos.m_121940_(from, to))
            counts.merge(ForgeRegistries.BLOCKS.getKey(level.m_8055_(p).m_60734_()).toString(), 1, Integer::sum);
        return counts;
    }

    static List<EditBox> fields(Screen screen) {
        return screen.m_6702_().stream().filter(w -> w instanceof EditBox).map(w -> (EditBox) w).toList();
    }

    /**
     * Returns the first colonist whose numeric id, or whose name with spaces replaced by
     * underscores, equals the argument. If none matches, it throws.
     */
    static Entity entity(ServerLevel level, String nameOrId) {
        for (Entity e : level.m_8583_())
            if (e instanceof EntityColonist c && (String.valueOf(c.getColonistId()).equals(nameOrId) || c.m_7755_().getString().replace(' ', '_').equals(nameOrId))) return e;
        throw new IllegalArgumentException("no colonist " + nameOrId);
    }

    /**
     * Skips slots where m_41619_ is true and prefixes each listed stack with its index, e.g. [0: 3
     * <item id>].
     */
    static String items(int size, IntFunction<ItemStack> get) {
        StringJoiner sj = new StringJoiner(", ", "[", "]");
        for (int i = 0; i < size; i++) if (!get.apply(i).m_41619_()) sj.add(i + ": " + describe(get.apply(i)));
        return sj.toString();
    }

    static String describe(ItemStack stack) {
        return stack.m_41619_() ? "nothing" : stack.m_41613_() + " " + ForgeRegistries.ITEMS.getKey(stack.m_41720_());
    }

    static ItemStack stack(String[] a) {
        // A word without a colon is tried under minecolonists first. If no item has that key, the
        // word is parsed as given by new ResourceLocation. The count defaults to 1.
        ResourceLocation key = new ResourceLocation(a[0].contains(":") ? a[0] : "minecolonists:" + a[0]);
        return new ItemStack(ForgeRegistries.ITEMS.getValue(ForgeRegistries.ITEMS.containsKey(key) ? key : new ResourceLocation(a[0])), a.length > 1 ? Integer.parseInt(a[1]) : 1);
    }

    /**
     * Reads three consecutive integers starting at index from.
     */
    static BlockPos pos(String[] a, int from) {
        return new BlockPos(Integer.parseInt(a[from]), Integer.parseInt(a[from + 1]), Integer.parseInt(a[from + 2]));
    }
}
