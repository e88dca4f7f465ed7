/*
 * Gives static access to colonies through two capabilities: the level capability holds the
 * colonies registered on that level, and the chunk capability records which colony claims a chunk.
 * getAllColonies gathers the registered colonies of every level that ServerLifecycleHooks reports
 * for the current server.
 */
package com.galtara.minecolonists.managers;

import com.galtara.minecolonists.capabilities.ChunkColony;
import com.galtara.minecolonists.capabilities.ColonistCapabilityProvider;
import com.galtara.minecolonists.capabilities.ColonyChunkCapabilityProvider;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.server.ServerLifecycleHooks;

public class ColonyManager {

    public static List<Colony> getAllColonies(){
        List<Colony> list = new ArrayList<>();
        // resolve().get() throws if any level lacks the colonist capability.
        ServerLifecycleHooks.getCurrentServer().m_129785_().forEach((level)-> list.addAll(level.getCapability(ColonistCapabilityProvider.COLONIST_CAPABILITY).resolve().get().getColonies()));
        return list;
    }

    public static Colony getColonyByChunk(LevelChunk chunk){
        LazyOptional<ChunkColony> chunkColony = chunk.getCapability(ColonyChunkCapabilityProvider.COLONIES_CAPABILITY);
        // Returns null instead of throwing when the chunk has no colony capability.
        return chunkColony.resolve().isPresent() ? chunkColony.resolve().get().getColony() : null;
    }

    public static boolean addColonyToLevel(Level level, Colony colony){
        // Refuses a colony whose successful is false. This does not release the chunks its
        // constructor already claimed.
        if(!colony.isSuccessful()) return false;
        // Returns true even when the level lacks the capability and nothing is registered.
        level.getCapability(ColonistCapabilityProvider.COLONIST_CAPABILITY).ifPresent((capability)->capability.registerColony(colony));
        return true;
    }

    public static void removeColonyFromLevel(Level level, int id){
        level.getCapability(ColonistCapabilityProvider.COLONIST_CAPABILITY).ifPresent((capability)-> capability.unRegisterColony(id));
    }

    public static List<Colony> getColoniesByLevel(Level level){
        // Like getColony below, this throws through resolve().get() when the level lacks the
        // capability.
        return level.getCapability(ColonistCapabilityProvider.COLONIST_CAPABILITY).resolve().get().getColonies();
    }

    public static Colony getColony(Level level, int colonyId){
        return level.getCapability(ColonistCapabilityProvider.COLONIST_CAPABILITY).resolve().get().getColony(colonyId);
    }


}
