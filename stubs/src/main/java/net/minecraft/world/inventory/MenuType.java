// Stand-in for Minecraft's menu type.
package net.minecraft.world.inventory;

import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraftforge.common.extensions.*;
import net.minecraftforge.network.*;
import net.minecraftforge.registries.*;

public class MenuType<T extends AbstractContainerMenu> implements IForgeMenuType<T> {
    public static final MenuType<ChestMenu> f_39959_ = register("generic_9x3",
            (id, inventory, data) -> new ChestMenu(MenuType.f_39959_, id, inventory, new SimpleContainer(27), 3));
    private final IContainerFactory<T> factory;
    public MenuType(IContainerFactory<T> factory) { this.factory = factory; }
    private static <T extends AbstractContainerMenu> MenuType<T> register(String id, IContainerFactory<T> factory) {
        MenuType<T> type = new MenuType<>(factory);
        ForgeRegistries.CONTAINERS.register(new ResourceLocation("minecraft", id), type);
        return type;
    }
    public T create(int windowId, Inventory inventory, FriendlyByteBuf extraData) {
        return factory.create(windowId, inventory, extraData);
    }
}
