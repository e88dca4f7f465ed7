// Stand-in for Minecraft's menu type; it builds client menus from the server's extra data.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.registries.ForgeRegistries;

public class MenuType<T extends AbstractContainerMenu> implements IForgeMenuType<T> {
    public static final MenuType<ChestMenu> f_39959_ = register("generic_9x3",
            (id, inventory, data) -> new ChestMenu(MenuType.f_39959_, id, inventory, new SimpleContainer(27), 3));
    private final IContainerFactory<T> factory;

    // Host: a menu type over its factory (Forge's IForgeMenuType.create uses it).
    public MenuType(IContainerFactory<T> factory) { this.factory = factory; }

    private static <T extends AbstractContainerMenu> MenuType<T> register(String id, IContainerFactory<T> factory) {
        MenuType<T> type = new MenuType<>(factory);
        ForgeRegistries.CONTAINERS.register(new ResourceLocation("minecraft", id), type);
        return type;
    }

    @Override
    public T create(int windowId, Inventory inventory, FriendlyByteBuf extraData) {
        return factory.create(windowId, inventory, extraData);
    }
}
