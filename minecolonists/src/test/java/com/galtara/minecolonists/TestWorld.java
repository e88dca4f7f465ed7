/*
 * Wraps one server with its player and level, and turns player actions into calls the tests share:
 * holding an item, using it on a block, pressing buttons and typing into fields of the open client
 * screen, and advancing ticks. start loads the mod before starting the server. refresh must run
 * again whenever server is replaced, since player and level are read from it only there.
 * foundColony and placeBuilding chain these steps in the order a player would, and tickUntil
 * bounds a wait by a tick count.
 */
package com.galtara.minecolonists;

import com.galtara.minecolonists.entities.colonists.EntityColonist;
import com.galtara.minecolonists.managers.Colony;
import com.galtara.minecolonists.managers.ColonyManager;

import java.util.ArrayList;
import java.util.List;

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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A world of the stand-in with the mod loaded, driven the way the example drives it.
 */
public class TestWorld {
    /**
     * Public and reassignable so a test can swap in a loaded server and then call refresh.
     */
    public MinecraftServer server;
    public ServerPlayer player;
    public ServerLevel level;

    public static TestWorld start() {
        // The mod is loaded before the server starts, so its registrations exist when the world is
        // made.
        ModLoader.load(MineColonists.class);
        TestWorld world = new TestWorld();
        world.server = MinecraftServer.start();
        world.refresh();
        return world;
    }

    public void refresh() {
        player = server.getPlayer();
        level = server.m_129783_();
    }

    public void tick(int n) {
        for (int i = 0; i < n; i++) server.tick();
    }

    public static ItemStack stack(String id, int count) {
        return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)), count);
    }

    public static Block block(String id) {
        return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id));
    }

    public void hold(String id, int count) {
        player.m_21008_(InteractionHand.MAIN_HAND, stack(id, count));
    }

    public Screen screen() {
        return Minecraft.m_91087_().f_91080_;
    }

    public void press(String label) {
        // Matches by label prefix, so "create" also finds a longer label; the first match in
        // widget order wins, and orElseThrow fails the test when none matches.
        screen().m_6702_().stream().filter(w -> w instanceof Button b && b.m_6035_().getString().startsWith(label))
                .map(w -> (Button) w).findFirst().orElseThrow().m_5691_();
    }

    /**
     * field counts from 1: field 1 is the first edit box in widget order.
     */
    public void type(int field, String text) {
        List<EditBox> fields = new ArrayList<>();
        screen().m_6702_().forEach(w -> { if (w instanceof EditBox e) fields.add(e); });
        fields.get(field - 1).m_94144_(text);
    }

    public List<EntityColonist> colonists() {
        List<EntityColonist> list = new ArrayList<>();
        // Keeps only colonists passing the per-entity check, in the level's order, which tests
        // rely on when they take get(0) and get(1).
        level.m_8583_().forEach(e -> { if (e instanceof EntityColonist c && c.m_6084_()) list.add(c); });
        return list;
    }

    public String lastChat() {
        // The last chat line; an empty chat list throws an index error.
        return player.getChat().get(player.getChat().size() - 1);
    }

    /** Places a town hall with the item, opens its screen and presses "create", as a player does. */
    public Colony foundColony(BlockPos ground) {
        hold("minecolonists:townhall_item", 1);
        player.useItemOn(ground);
        // The town hall stands one above the ground block, so that position is used and looked up.
        player.useBlock(ground.m_7494_());
        press("create");
        // The colony is found through the chunk of the town hall, and the result is null if no
        // colony claims it.
        return ColonyManager.getColonyByChunk(level.m_46745_(ground.m_7494_()));
    }

    public void placeBuilding(String item, BlockPos pos) {
        placeBuilding(item, pos, 0);
    }

    /** Uses a building item and places the building, turned, through its placing screen. */
    public void placeBuilding(String item, BlockPos pos, int rotation) {
        hold(item, 1);
        player.useItem();
        // Fields 1 to 3 take x, y and z and field 4 the rotation, so the screen's edit boxes must
        // come in that order.
        type(1, "" + pos.m_123341_());
        type(2, "" + pos.m_123342_());
        type(3, "" + pos.m_123343_());
        type(4, "" + rotation);
        press("place");
    }

    public boolean tickUntil(java.util.function.BooleanSupplier done, int max) {
        for (int i = 0; i < max; i++) {
            // The condition is checked before each tick, so one already true costs no tick; after
            // max ticks it gets a last check.
            if (done.getAsBoolean()) return true;
            server.tick();
        }
        return done.getAsBoolean();
    }
}
