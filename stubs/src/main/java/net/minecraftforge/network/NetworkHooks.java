// Stand-in for Forge's network hooks.
package net.minecraftforge.network;

import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;

public class NetworkHooks {
    private static int containerCounter;
    public static void openGui(ServerPlayer player, MenuProvider provider) { openGui(player, provider, buf -> { }); }
    public static void openGui(ServerPlayer player, MenuProvider provider, BlockPos pos) { openGui(player, provider, buf -> buf.m_130064_(pos)); }
    public static void openGui(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
        if (player.f_19853_.f_46443_) return;
        // One counter shared by all players, unlike Forge's per-player one; ids cycle 1 to 100.
        int id = containerCounter++ % 100 + 1;
        AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
        FriendlyByteBuf buf = new FriendlyByteBuf();
        extraDataWriter.accept(buf);
        player.f_36096_ = menu;
        // Opens the menu directly; Forge sends a packet.
        Minecraft.m_91087_().openMenu(menu.m_6772_(), id, provider.m_5446_(), new FriendlyByteBuf(buf.toBytes()));
    }
}
