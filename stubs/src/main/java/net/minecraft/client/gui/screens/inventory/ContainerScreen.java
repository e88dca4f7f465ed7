// Stand-in for the vanilla chest screen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class ContainerScreen extends AbstractContainerScreen<ChestMenu> {
    /**
     * Inherited 166 is kept, not computed from rows.
     */
    public ContainerScreen(ChestMenu menu, Inventory inventory, Component title) { super(menu, inventory, title); }
}
