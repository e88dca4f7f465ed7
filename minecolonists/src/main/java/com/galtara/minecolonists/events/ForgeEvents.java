/*
 * Hooks game events on the Forge bus. It attaches one capability provider to each level, each
 * chunk and each player, and ticks every colony once per server tick. When the server stops, it
 * sends each player whose selection-screen capability holds a saved vector back to that vector.
 * The stop handler reads the capability that the player attach handler adds, so both must use the
 * same PlayerOpenSelectionScreenCap key.
 */
package com.galtara.minecolonists.events;

import com.galtara.minecolonists.capabilities.ColonistCapabilityProvider;
import com.galtara.minecolonists.capabilities.ColonyChunkCapabilityProvider;
import com.galtara.minecolonists.capabilities.PlayerOpenSelectionScreenCap;
import com.galtara.minecolonists.managers.Colony;
import com.galtara.minecolonists.managers.ColonyManager;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "minecolonists")
public class ForgeEvents {

    @SubscribeEvent
    public static void capabilitiesAdd(AttachCapabilitiesEvent<Level> e){
        // The provider is given the level it is attached to, so each level gets its own colonist
        // data.
        e.addCapability(new ResourceLocation("minecolonists", "colonist_capability"), new ColonistCapabilityProvider(e.getObject()));
    }

    @SubscribeEvent
    public static void capabilitiesAddChunk(AttachCapabilitiesEvent<LevelChunk> e){
        e.addCapability(new ResourceLocation("minecolonists", "chunk_colonies_capability"), new ColonyChunkCapabilityProvider());
    }

    @SubscribeEvent
    public static void capabilitiesAddPlayer(AttachCapabilitiesEvent<Entity> e){
        // This event fires for every entity, so the instanceof check makes only players get the
        // selection-screen capability.
        if(e.getObject() instanceof Player){
            e.addCapability(new ResourceLocation("minecolonists", "player_open_select_screen_cap"), new PlayerOpenSelectionScreenCap());
        }
    }

    /**
     * ServerTickEvent fires at both the START and the END of each tick; the phase check keeps
     * colonies from ticking twice.
     */
    @SubscribeEvent
    public static void tickEvent(TickEvent.ServerTickEvent event){
        // Every colony known to ColonyManager is ticked from the server tick, so onTick runs on
        // the server thread, once a tick.
        if (event.phase == TickEvent.Phase.END)
            ColonyManager.getAllColonies().forEach(Colony::onTick);
    }

    @SubscribeEvent
    public static void serverClose(ServerStoppingEvent event){
        event.getServer().m_6846_().m_11314_().forEach(player -> {
            // A null vector means nothing was saved for that player, who is then left as is.
            // resolve().get() expects the capability to be present, which capabilitiesAddPlayer
            // ensures for players.
            if(player.getCapability(PlayerOpenSelectionScreenCap.PLAYER_OPEN_SELECTION_CAP).resolve().get().getVec() != null){
                Vec3 pos = player.getCapability(PlayerOpenSelectionScreenCap.PLAYER_OPEN_SELECTION_CAP).resolve().get().getVec();

                // restore the previous game mode and move the player back to the saved position
                player.m_7618_(EntityAnchorArgument.Anchor.EYES, pos);
                player.m_143403_(player.f_8941_.m_9293_());
                player.m_6021_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
            }
        });
    }
}
