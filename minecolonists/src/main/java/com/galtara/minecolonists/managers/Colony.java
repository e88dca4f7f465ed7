/*
 * Holds one colony's state on a level: its claimed chunks, colonists keyed by id, buildings and
 * build requests keyed by block position, global chest positions, and a queue of item deliveries
 * split into open and claimed lists. A colony is made fresh around a center position or rebuilt
 * from the CompoundTag that saveToNBT writes. Both constructors claim their chunks through each
 * chunk's capability and record any failure in successful. onTick spawns colonists, hands build
 * requests to idle workers, prunes deliveries and ticks buildings. Colonist ids link the maps,
 * which is why unregister clears an id from colonists, open requests, build-request brains and
 * building workers.
 */
package com.galtara.minecolonists.managers;

import com.galtara.minecolonists.buildings.AbstractBuilding;
import com.galtara.minecolonists.buildings.ChestRoomBuiling;
import com.galtara.minecolonists.buildings.LumberjackBuilding;
import com.galtara.minecolonists.capabilities.ChunkColony;
import com.galtara.minecolonists.capabilities.ColonyChunkCapabilityProvider;
import com.galtara.minecolonists.entities.colonists.AI.BasicAI;
import com.galtara.minecolonists.entities.colonists.AI.Job;
import com.galtara.minecolonists.entities.colonists.ColonistData;
import com.galtara.minecolonists.entities.colonists.ColonistsConstants;
import com.galtara.minecolonists.entities.colonists.Delivery;
import com.galtara.minecolonists.entities.colonists.EntityColonist;
import com.galtara.minecolonists.entities.colonists.building.BuildRequest;
import com.galtara.minecolonists.entities.colonists.building.CopyBuildRequest;
import com.galtara.minecolonists.entities.colonists.building.DestroyAABBBuildRequest;
import com.galtara.minecolonists.entities.colonists.building.FillRequest;
import com.galtara.minecolonists.initializers.ModEntities;
import com.galtara.minecolonists.utils.MathUtils;
import com.galtara.minecolonists.utils.NBTUtils;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.util.LazyOptional;

public class Colony {
    private final int id;
    private final Level level;
    /**
     * Starts true and is only ever set to false, by claimChunks; ColonyManager.addColonyToLevel
     * reads it.
     */
    private boolean successful = true;
    private final List<LevelChunk> chunks = new ArrayList<>();
    private final List<LevelChunk> toClaim = new ArrayList<>();
    /**
     * Keyed by each request's getBePos, so adding a second request at the same position replaces
     * the first.
     */
    private final Map<BlockPos, BuildRequest> BRs = new HashMap<>();
    private final Map<BlockPos, AbstractBuilding> buildings = new HashMap<>();
    /**
     * addGlobalChest does not check for an existing entry, so the same position can appear more
     * than once.
     */
    private final List<BlockPos> chests = new ArrayList<>();
    /**
     * Lookups in these two lists build a probe Delivery with a null item and the colonist id, so
     * they rely on Delivery equality matching on the colonist id.
     */
    private final List<Delivery> requests = new ArrayList<>();
    private final List<Delivery> claimedRequests = new ArrayList<>();
    /**
     * A new colony spans 120 blocks each way from center in x and z, with both corners at center's
     * y. isPosInColony ignores y.
     */
    private final AABB colonyArea;


    /**
     * Public and mutable, keyed by colonist id; getColonists returns this same map.
     */
    public Map<Integer, ColonistData> colonists = new HashMap<>();
    private final BlockPos center;
    /**
     * At -1 the next qualifying onTick spawns a colonist at once; after a spawn it holds a random
     * value from 400 to 799.
     */
    private int summonDelay = -1;

    public Colony(CompoundTag tag, Level level) {
        this.level = level;
        center = NbtUtils.m_129239_(tag.m_128469_("center"));
        ListTag list = tag.m_128437_("colonists", Tag.f_178203_);
        list.forEach((ct)->{
            CompoundTag colonistTag = (CompoundTag) ct;
            // Each colonist is keyed by the colonistId stored in its own tag and keeps the
            // colonyId stored there, not this colony's id.
            int id = colonistTag.m_128451_("colonistId");
            ColonistData data = new ColonistData(id, colonistTag.m_128451_("colonyId"));
            data.deserializeNBT(colonistTag);
            colonists.put(id, data);
        });
        ListTag chunks = tag.m_128437_("chunks", Tag.f_178203_);
        chunks.forEach((chunksTag)->this.chunks.add(level.m_46745_(NbtUtils.m_129239_((CompoundTag) chunksTag))));


        // Chunks are claimed again as soon as they are read. A chunk already holding a colony
        // leaves successful false.
        this.claimChunks();
        this.id = tag.m_128451_("id");
        colonyArea = NBTUtils.readAABB(tag.m_128469_("colonyArea"));
        ListTag buildings = tag.m_128437_("buildings", Tag.f_178203_);
        buildings.forEach((t)->{
            CompoundTag b = (CompoundTag) t;
            CompoundTag buildingTag = b.m_128469_("building");
            // The job is stored as an index into Job.values(), so reordering Job changes which job
            // a saved building loads with.
            AbstractBuilding building = getBuildingByName(getLevel(), buildingTag.m_128461_("name"), this, Job.values()[buildingTag.m_128451_("job")], NbtUtils.m_129239_(b.m_128469_("pos")),buildingTag.m_128451_("rotation"));
            building.deserialize(buildingTag);
            // The map key is the building's getTileEntityPos, not the saved "pos" value passed in
            // above.
            this.buildings.put(building.getTileEntityPos(),building);
        });
        ListTag brList = tag.m_128437_("brs", Tag.f_178203_);
        for(Tag brTag : brList){
            // The "type" string inside each "br" tag chooses the request class through
            // getBuildRequestByName.
            BRs.put(NbtUtils.m_129239_(((CompoundTag) brTag).m_128469_("pos")),getBuildRequestByName(((CompoundTag) brTag).m_128469_("br").m_128461_("type"), level, ((CompoundTag) brTag).m_128469_("br")));
        }
        ListTag chestsTag = tag.m_128437_("chests", Tag.f_178203_);
        for(Tag chestTag : chestsTag)
            chests.add(NbtUtils.m_129239_((CompoundTag) chestTag));
    }

    /**
     * "copy" gets the level, "fill" gets this colony, and any other type string falls through to
     * DestroyAABBBuildRequest.
     */
    private BuildRequest getBuildRequestByName(String name, Level level, CompoundTag tag){
        return switch (name) {
            case "copy":
                yield new CopyBuildRequest(level,  tag);
            case "fill":
                yield new FillRequest(this,  tag);
            default:
                yield new DestroyAABBBuildRequest(this, tag);
        };
    }

    /**
     * Gives null for any name other than "Lumberjack" or "Chest Room".
     */
    public static AbstractBuilding getBuildingByName(Level level, String name, Colony colony, Job job, BlockPos pos, int rotation){
        return switch (name) {
            case "Lumberjack":
                yield new LumberjackBuilding(level,colony,job,pos,rotation);
            case "Chest Room":
                yield new ChestRoomBuiling(level,colony,job,pos,rotation);
            default:
                yield null;
        };
    }

    public Map<Integer, ColonistData> getColonists() {
        return colonists;
    }

    /**
     * Only drops the map entry; the building's worker and any build request at that position are
     * left as they are.
     */
    public void removeBuilding(BlockPos pos){
        if(!buildings.containsKey(pos)) return;
        buildings.remove(pos);
    }

    public Colony(Level level, BlockPos pos) {
        // The area is measured from pos itself. For example, pos x=0 gives x bounds -120 and 120.
        this.colonyArea = new AABB(pos.m_142082_(120,0,120),pos.m_142082_(-120, 0,-120));
        LevelChunk central = level.m_46745_(pos);
        // i and ii run from -4 to 3, giving an 8x8 block of 64 chunks with one more chunk on the
        // negative side. For example, a central chunk x of 10 covers chunk x 6 to 13.
        for (int i = -4; i < 4; i++) {
            for (int ii = -4; ii < 4; ii++) {
                chunks.add(level.m_6325_(central.m_7697_().f_45578_+i,central.m_7697_().f_45579_+ii));
            }
        }
        this.level = level;

        // Takes the current value of the static counter and then increments it, so ids are unique
        // only within the counter's lifetime.
        id = ColonistsConstants.COLONY_ID++;
        center = pos;
        claimChunks();
    }
    public ColonistData createColonistData(EntityColonist colonist) {
        // The colonist id comes from the static COLONIST_ID counter in the same way, and the entry
        // is stored under it at once.
        ColonistData data = new ColonistData(ColonistsConstants.COLONIST_ID++, id);
        data.setEntity(colonist);
        colonists.put(data.getColonistId(), data);
        return data;
    }

    public void addBuilding(AbstractBuilding building){
        buildings.put(building.getTileEntityPos(),building);
    }

    public AbstractBuilding getBuilding(BlockPos pos){
        return buildings.get(pos);
    }

    public AbstractBuilding getNearestBuilding(BlockPos pos, Class<? extends AbstractBuilding> buildingType){
        // Only buildings whose class is exactly buildingType count, not subclasses; distance is
        // the m_123331_ value from each building's tile entity position.
        return MathUtils.getNearest((o-> o.getTileEntityPos().m_123331_(pos)), buildings.values().stream().filter((b)->b.getClass()==buildingType).toArray(AbstractBuilding[]::new));
    }

    public boolean hasBuilding(Class<? extends AbstractBuilding> building){
        return buildings.values().stream().anyMatch(abstractBuilding -> abstractBuilding.getClass() == building);
    }

    public boolean hasBuildingInRange(Class<? extends AbstractBuilding> building, int range, BlockPos pos){
        // range is compared with the m_123331_ value as it is, with no conversion.
        return buildings.values().stream().anyMatch(abstractBuilding -> abstractBuilding.getClass() == building && pos.m_123331_(abstractBuilding.getTileEntityPos()) <= range);
    }

    public boolean contains(int id){
        return colonists.containsKey(id);
    }
    public ColonistData getData(int id){
        return colonists.get(id);
    }

    public void unregister(int id){
        colonists.remove(id);
        // Only open requests are dropped here; claimedRequests is not touched.
        requests.removeIf(delivery -> delivery.getColonist() == id);
        BRs.values().stream().filter(br->br.getBrains().containsKey(id)).forEach(br->br.getBrains().remove(id));
        buildings.values().stream().filter(b->b.getWorkerId()==id).forEach(AbstractBuilding::fireWorker);
    }

    public CompoundTag saveToNBT(){
        CompoundTag tag = new CompoundTag();
        ListTag list = new ListTag();
        // The loading constructor reads colonistId and colonyId back from each of these tags, so
        // serializeNBT must write both.
        colonists.forEach((integer, colonistData) -> list.add(colonistData.serializeNBT()));
        ListTag chunksList = new ListTag();
        chunks.forEach((chunk)-> chunksList.add(NbtUtils.m_129224_(chunk.m_7697_().m_45615_())));
        tag.m_128365_("chunks", chunksList);
        tag.m_128365_("colonists", list);
        tag.m_128405_("id",id);
        tag.m_128365_("center", NbtUtils.m_129224_(center));
        tag.m_128365_("colonyArea", NBTUtils.writeAABB(colonyArea));
        ListTag buildings = new ListTag();
        this.buildings.forEach((pos,building)->{
            CompoundTag b = new CompoundTag();
            b.m_128365_("pos", NbtUtils.m_129224_(pos));
            b.m_128365_("building", building.serialize());
            buildings.add(b);
        });
        tag.m_128365_("buildings", buildings);
        ListTag brTag = new ListTag();
        BRs.forEach((pos, br)->{
            CompoundTag brT = new CompoundTag();
            brT.m_128365_("pos", NbtUtils.m_129224_(pos));
            brT.m_128365_("br", br.serialize());
            brTag.add(brT);
        });
        tag.m_128365_("brs", brTag);
        ListTag chestsTag = new ListTag();
        for(BlockPos chest : chests){
            chestsTag.add(NbtUtils.m_129224_(chest));
        }
        tag.m_128365_("chests", chestsTag);
        return tag;
    }

    public void addGlobalChest(BlockPos pos){
        this.chests.add(pos);
    }

    public List<BlockPos> getGlobalChests() {
        return chests;
    }

    public int requestItem(int colonistId, ItemStack item){
        // Each colonist has at most one open request. If one already exists, the new item is
        // ignored and that request's index is returned.
        if(!requests.contains(new Delivery(null,colonistId))){
            requests.add(new Delivery(item,colonistId));
        }
        // The index is a position in the open queue and shifts as earlier requests leave. For
        // example, if A and then B request, B gets 1 and later moves to 0 when A's request is
        // removed.
        return requests.indexOf(new Delivery(item,colonistId));
    }

    public Delivery getRequest(int colonistId){
        // The caller must hold an open request. Otherwise indexOf gives -1, and List.remove throws
        // IndexOutOfBoundsException.
        Delivery delivery = requests.remove(requests.indexOf(new Delivery(null, colonistId)));
        claimedRequests.add(delivery);
        return delivery;
    }

    public boolean isRequestInProgress(int colonistId){
        return claimedRequests.contains(new Delivery(null, colonistId));
    }

    public void removeBuildRequest(BlockPos pos){
        if(!BRs.containsKey(pos)) return;
        // Cancelling passes true to each assigned AI's resetBR, while finishBuildRequest passes
        // false.
        BRs.get(pos).getBrains().values().forEach((ai)->ai.resetBR(true));
        BRs.remove(pos);
    }

    public void addBuildRequest(BuildRequest request){
        BRs.put(request.getBePos(),request);
    }

    public void finishBuildRequest(BuildRequest request){
        request.getBrains().values().forEach((ai)->ai.resetBR(false));
        // The building at the request's position, if any, is marked BUILT before the request is
        // removed.
        if(buildings.containsKey(request.getBePos()))
            buildings.get(request.getBePos()).setBuildingInProgress(AbstractBuilding.BuildingStatus.BUILT);
        BRs.remove(request.getBePos());
    }

    public void delivered(int colonistId){
        claimedRequests.remove(new Delivery(null, colonistId));
    }

    public void resetDelivery(int colonistId){
        if(!isRequestInProgress(colonistId)) return;
        // A claimed delivery returns to the end of the open queue, behind any requests already
        // waiting.
        requests.add(claimedRequests.remove(claimedRequests.indexOf(new Delivery(null, colonistId))));
    }

    public List<Delivery> getNearDeliveries(BlockPos pos, int colonistId){
        // Only other colonists' open requests count, and only when the requester's entity is under
        // an m_123331_ value of 400 from pos. Every requester needs an entry.
        return requests.stream().filter(delivery -> colonists.get(delivery.getColonist()).getEntity() != null && colonists.get(delivery.getColonist()).getEntity().m_142538_().m_123331_(pos) <400 && delivery.getColonist() != colonistId).toList();
    }

    public boolean isPosInColony(BlockPos pos){
        // Bounds are strict. With center x=0, x=119 is inside and x=120 is outside; z follows the
        // same rule.
        return colonyArea.f_82288_ < pos.m_123341_() && pos.m_123341_() < colonyArea.f_82291_ && pos.m_123343_() > colonyArea.f_82290_ && pos.m_123343_() < colonyArea.f_82293_;
    }

    public boolean claimChunk(LevelChunk chunk, boolean claim){
        // Whenever the chunk's level has f_46443_ set, this reports success and leaves the
        // capability alone.
        if(chunk.m_62953_().f_46443_) return true;
        LazyOptional<ChunkColony> cap = chunk.getCapability(ColonyChunkCapabilityProvider.COLONIES_CAPABILITY);
        // resolve().get() throws NoSuchElementException if the chunk lacks the colony capability.
        ChunkColony colony = cap.resolve().get();
        // Claiming fails on any chunk that already has a colony set, this colony included.
        // Unclaiming clears the chunk whatever colony holds it.
        if(claim && colony.getColony() != null) return false;
        colony.setColony(claim ? this : null);
        ((ServerLevel)chunk.m_62953_()).m_8602_(chunk.m_7697_().f_45578_,chunk.m_7697_().f_45579_,claim);
        return true;
    }

    public void claimChunks(){
        chunks.forEach((chunk)->{
            // A failed chunk does not stop the rest from being claimed, and successful never
            // returns to true.
            if(!claimChunk(chunk,true)) successful = false;
        });
    }

    public void unClaimChunks(){
        chunks.forEach((chunk)->{
            claimChunk(chunk,false);
        });
        if(colonists!=null) {
            try {
                // A ConcurrentModificationException ends the loop, and it is swallowed, so
                // colonists after that point keep their entities.
                colonists.forEach((integer, colonistData) -> colonistData.getEntity().m_142687_(Entity.RemovalReason.DISCARDED));
            } catch (ConcurrentModificationException ignored) {
            }
        }
    }

    public void onTick(){
        // The countdown only runs while there are fewer than 4 colonists, because the && skips the
        // decrement otherwise. The post-decrement means a delay of 400 spawns on the 402nd such
        // tick.
        if(colonists.size() < 4 && summonDelay-- <= -1){
            Level level = getLevel();
            EntityColonist colonist = ModEntities.COLONIST.get().m_20615_(level);
            level.m_7967_(colonist);
            colonist.initialize(this.createColonistData(colonist));
            // The new colonist is placed half a block east and one and a half blocks south of the
            // center, at center's y.
            colonist.m_6034_(center.m_123341_()+0.5,center.m_123342_(),center.m_123343_()+1.5);
            summonDelay = new Random().nextInt(400,800);
        }

        BRs.values().stream().filter(br->br.getBrains().size()<3).forEach((br)->{
            colonists.values().stream().filter((data->data.getEntity() != null && data.getEntity().getAIBrain().getClass()== BasicAI.class && data.isIdle())).forEach((data)->{
                // The size check is repeated because builders are added while this inner loop
                // runs, so one pass fills a request to at most 3 builders.
                if(br.getBrains().size()<3 && data.getEntity().getAIBrain().getBuildRequest()==null) {
                    br.addBuilder(data.getEntity().getAIBrain());
                }
            });
        });
        // Open requests are dropped when their colonist is gone or already holds the requested
        // item, matched by the stack's m_41720_.
        requests.removeIf(delivery -> !colonists.containsKey(delivery.getColonist()) || colonists.get(delivery.getColonist()).getInventory().contains(delivery.getItemStack().m_41720_()));
        buildings.forEach((pos, abstractBuilding) -> abstractBuilding.onTick());
    }

    public BlockPos getCenter() {
        return center;
    }

    public int getId() {
        return id;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public Level getLevel() {
        return level;
    }


}
