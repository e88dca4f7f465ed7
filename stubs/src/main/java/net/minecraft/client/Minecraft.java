// Stand-in for the game client: its level, local player, screen and entity renderers, plus the host's client hooks.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    public Screen f_91080_;
    public final Font f_91062_ = new Font();
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

    public static Minecraft m_91087_() {
        return instance;
    }

    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) {
            screen.m_6575_(this, 400, 300);
            screen.m_6305_(new PoseStack(), 0, 0, 0.0F);
        }
    }

    // Host: registers the mod's layer definitions and renderers, then builds each renderer once.
    public void initClient(IEventBus modBus) {
        Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>();
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
        Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
        modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers);
        providers.forEach((type, provider) -> renderers.put(type, provider.create(context)));
    }

    // Host: the renderer built for the type, or null.
    public EntityRenderer<?> getRenderer(EntityType<?> type) {
        return renderers.get(type);
    }

    // Host: the client joins the server's world as that player, with a fresh client level.
    public void joinWorld(ServerPlayer player) {
        f_91080_ = null;
        f_91073_ = new ClientLevel();
        f_91074_ = new LocalPlayer(this, f_91073_, player);
    }

    // Host: the client menu from the server's buffer, and its screen opened.
    public <T extends AbstractContainerMenu> void openMenu(MenuType<T> type, int id, Component title, FriendlyByteBuf buf) {
        MenuScreens.getScreenFactory(type, this, id, title).ifPresent(constructor -> {
            T menu = type.create(id, f_91074_.m_150109_(), buf);
            Screen screen = constructor.m_96214_(menu, f_91074_.m_150109_(), title);
            f_91074_.f_36096_ = menu;
            m_91152_(screen);
        });
    }
}
