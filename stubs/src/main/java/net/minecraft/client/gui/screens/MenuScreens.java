// Stand-in for the menu type to screen table.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();
    static { m_96206_(MenuType.f_39959_, ContainerScreen::new); }
    public static <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> constructor) {
        // Overwrites duplicates; Minecraft throws.
        SCREENS.put(type, constructor);
    }
    @SuppressWarnings("unchecked")
    public static <T extends AbstractContainerMenu> Screen newScreen(T menu, Inventory inventory, Component title) {
        // An unregistered type fails here; Minecraft logs a warning instead.
        return ((ScreenConstructor<T, ?>) SCREENS.get(menu.m_6772_())).m_96214_(menu, inventory, title);
    }
    public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen & MenuAccess<T>> {
        U m_96214_(T menu, Inventory inventory, Component title);
    }
}
