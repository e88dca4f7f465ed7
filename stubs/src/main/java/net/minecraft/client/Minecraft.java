// Stand-in for the game client, with host hooks.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.eventbus.api.*;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    public Screen f_91080_;
    public final Font f_91062_ = new Font();
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    public static Minecraft m_91087_() { return instance; }
    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen == null) return;
        // Fixed 400 by 300 size, where Minecraft uses the window's scaled size.
        screen.m_6575_(this, 400, 300);
        // Renders once right away, which Minecraft's own method does not do.
        screen.m_6305_(new PoseStack(), 0, 0, 0);
    }
    public void initClient(IEventBus modBus) {
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        modBus.post(new EntityRenderersEvent.RegisterRenderers(renderers));
    }
    public EntityRenderer<?> getRenderer(EntityType<?> type) { return renderers.get(type); }
    public void joinWorld(ServerPlayer player) {
        f_91080_ = null;
        f_91073_ = new ClientLevel();
        f_91074_ = new LocalPlayer(f_91073_, player);
    }
    public void openMenu(MenuType<?> type, int id, Component title, FriendlyByteBuf buf) {
        f_91074_.f_36096_ = type.create(id, f_91074_.m_150109_(), buf);
        m_91152_(MenuScreens.newScreen(f_91074_.f_36096_, f_91074_.m_150109_(), title));
    }
}
