/*
 * Base for colony buildings that are placed as a block entity and then built from a schematic.
 * createBuildRequest loads the structure, queues it on the Colony and moves the status from
 * NOT_STARTED to IN_PROGRESS. No method here sets BUILT; that comes only through
 * setBuildingInProgress. Once BUILT, onTick hires an idle colonist, gives it the Job's AI and
 * keeps its id in workerId, where 0 means no worker. The building also owns a 27-slot inventory
 * and a list of chest positions, opens either that inventory or a subclass menu, and saves its
 * state as NBT.
 */
package com.galtara.minecolonists.buildings;

import com.galtara.minecolonists.MineColonists;
import com.galtara.minecolonists.entities.colonists.AI.BasicAI;
import com.galtara.minecolonists.entities.colonists.AI.Job;
import com.galtara.minecolonists.entities.colonists.ColonistData;
import com.galtara.minecolonists.entities.colonists.EntityColonist;
import com.galtara.minecolonists.entities.colonists.building.CopyBuildRequest;
import com.galtara.minecolonists.entities.colonists.building.StructureReader;
import com.galtara.minecolonists.managers.Colony;
import com.galtara.minecolonists.menus.BuildingInventoryContainer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.server.ServerLifecycleHooks;

import org.jetbrains.annotations.Nullable;

public abstract class AbstractBuilding implements MenuProvider {
    /**
     * Colony id of the hired colonist; 0 means none, and getWorker, onTick and the menu's worker
     * name all test for it.
     */
    protected int workerId;
    protected final Job job;
    private final ItemStackHandler inventory;
    protected final Colony colony;
    protected final Level level;
    private final int rotation;
    /**
     * Filled by registerBlock and deserialize; it is a plain list, so a position registered twice
     * appears twice.
     */
    protected final List<BlockPos> chests = new ArrayList<>();
    protected final  BlockPos tileEntityPos;
    private final  String name;
    private BuildingStatus buildingInProgress;

    public AbstractBuilding(String name, Level level, Colony colony, Job job, BlockPos tileEntityPos, int rotation) {
        this.inventory = new ItemStackHandler(27);
        this.job = job;
        this.colony = colony;
        this.rotation = rotation;
        this.level = level;
        this.name = name;
        this.tileEntityPos = tileEntityPos;

        this.buildingInProgress = BuildingStatus.NOT_STARTED;
    }

    /**
     * Only NOT_STARTED returns early, so a BUILT building is also reset to NOT_STARTED; the
     * colony's request is looked up by tileEntityPos.
     */
    public void cancelBuildRequest() {
        if(buildingInProgress == BuildingStatus.NOT_STARTED) return;

        colony.removeBuildRequest(tileEntityPos);
        buildingInProgress = BuildingStatus.NOT_STARTED;
    }

    /**
     * Reads the schematic from the server's resources under the mod namespace, e.g.
     * "lumberjack.nbt" becomes minecolonists:lumberjack.nbt. On IOException the stack trace is
     * printed and null is returned instead of throwing.
     */
    public static StructureReader getSchematic(MinecraftServer server, String schPath, int rotation) {
        try {
            return new StructureReader(server.m_177941_()
                    .m_142591_(new ResourceLocation(MineColonists.MOD_ID, schPath)).m_6679_(), rotation);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    public void registerBlock(BlockPos pos, BlockState state) {
        if(state.m_60734_() instanceof ChestBlock) {
            chests.add(pos);
        }
    }

    /**
     * Acts only from NOT_STARTED, so repeated calls queue one request; the structure is read
     * through the server from ServerLifecycleHooks, using this building's schematic path and
     * rotation.
     */
    public void createBuildRequest() {
        if(buildingInProgress != BuildingStatus.NOT_STARTED) return;

        CopyBuildRequest copyBuildRequest = new CopyBuildRequest(level, tileEntityPos,
                getSchematic(ServerLifecycleHooks.getCurrentServer(), getSchematicPath(), rotation), false);
        colony.addBuildRequest(copyBuildRequest);

        buildingInProgress = BuildingStatus.IN_PROGRESS;
    }

    public BuildingStatus getBuildingInProgress() {
        return buildingInProgress;
    }

    public void setBuildingInProgress(BuildingStatus state) {
        this.buildingInProgress = state;
    }

    /**
     * If the colony still knows the id, that colonist goes back to the Job.NONE AI with no
     * position; workerId is cleared either way.
     */
    public void fireWorker() {
        if(colony.colonists.containsKey(workerId))
            colony.colonists.get(workerId).getEntity().setAI(Job.NONE.getAi(colony.colonists.get(workerId).getEntity(), null));

        workerId = 0;
    }

    /**
     * Hires only where workers are allowed, once BUILT and while no worker is set. The class
     * equality test excludes colonists already running a job AI subclass, so only idle plain
     * BasicAI colonists are picked.
     */
    public void onTick() {
        if(canHaveWorkers() && workerId == 0 && buildingInProgress == BuildingStatus.BUILT) {
            colony.colonists.values().stream()
                    .filter(d -> {
                        BasicAI ai = d.getEntity().getAIBrain();
                        return ai.getClass() == BasicAI.class && ai.isIdle();
                    })
                    .findAny()
                    .ifPresent(d -> {
                        d.getEntity().setAI(generateNewAI(d.getEntity()));
                        workerId = d.getColonistId();
                    });
        }
    }

    public ItemStackHandler getInventory() {
        return inventory;
    }

    public BlockPos getTileEntityPos() {
        return tileEntityPos;
    }

    public abstract String getSchematicPath();

    public Component m_5446_() {
        return new TextComponent(name);
    }

    public BasicAI generateNewAI(EntityColonist colonist) {
        return job.getAi(colonist, tileEntityPos);
    }

    public int getWorkerId() {
        return workerId;
    }

    public ColonistData getWorker() {
        return workerId == 0 ? null : colony.getData(workerId);
    }

    /**
     * When player.m_6144_() is true, the raw 27-slot inventory opens. Otherwise the subclass menu
     * gets the status ordinal, the level key, the worker's display name (an empty string when
     * workerId is 0) and canHaveWorkers().
     */
    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int containerId, Inventory playerInventory, Player player) {
        return player.m_6144_()
                ? new BuildingInventoryContainer(containerId, playerInventory, this)
                : createBuildingMenu(containerId, playerInventory, player, buildingInProgress.ordinal(), level.m_46472_(),
                workerId == 0 ? "" : colony.getData(workerId).getEntity().m_5446_().getString(), canHaveWorkers());
    }

    public abstract AbstractContainerMenu createBuildingMenu(int containerId, Inventory playerInventory, Player player,
                                                             int buildingStatus, ResourceKey<Level> resourceKey, String name, boolean canHaveWorkers);

    public String getName() {
        return name;
    }

    public List<BlockPos> getChests() {
        return chests;
    }

    public void onBlockPlaced() { }

    /**
     * Removes this building and any pending build request from the colony, both by position, and
     * puts a hired worker back on the Job.NONE AI; workerId keeps its value.
     */
    public void onBlockRemoved() {
        colony.removeBuilding(tileEntityPos);
        colony.removeBuildRequest(tileEntityPos);

        if(workerId != 0)
            colony.getData(workerId).getEntity()
                    .setAI(Job.NONE.getAi(colony.getData(workerId).getEntity(), null));
    }

    public boolean canHaveWorkers() {
        return true;
    }

    /**
     * Status and job are stored as enum ordinals, e.g. IN_PROGRESS as 1, so reordering
     * BuildingStatus changes how saved data is read back.
     */
    public CompoundTag serialize() {
        CompoundTag nbt = new CompoundTag();

        nbt.m_128365_("pos", NbtUtils.m_129224_(tileEntityPos));
        nbt.m_128365_("inventory", inventory.serializeNBT());
        nbt.m_128359_("name", name);
        nbt.m_128405_("job", job.ordinal());
        nbt.m_128405_("bp", buildingInProgress.ordinal());
        nbt.m_128405_("worker", workerId);
        nbt.m_128405_("rotation", rotation);

        ListTag chests = new ListTag();
        chests.addAll(this.chests.stream().map(NbtUtils::m_129224_).toList());
        nbt.m_128365_("chests", chests);

        return nbt;
    }

    /**
     * Restores only inventory, status, worker and chests; pos, name, job and rotation are final
     * and come from the constructor. Chests are added to the current list, not replacing it.
     */
    public void deserialize(CompoundTag nbt) {
        inventory.deserializeNBT(nbt.m_128469_ ("inventory"));
        buildingInProgress = BuildingStatus.values()[nbt.m_128451_("bp")];
        workerId = nbt.m_128451_("worker");

        this.chests.addAll(nbt.m_128437_("chests", Tag.f_178203_)
                .stream()
                .map(n -> NbtUtils.m_129239_((CompoundTag) n))
                .toList());
    }

    /**
     * serialize, deserialize and the menu all use the ordinals, so the order of these constants
     * matters.
     */
    public enum BuildingStatus {
        NOT_STARTED,
        IN_PROGRESS,
        BUILT
    }
}
