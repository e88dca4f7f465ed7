/*
 * A colonist mob whose lasting state lives in a ColonistData taken from its Colony, which is found
 * through ColonyManager by the ids kept on the entity. A new entity gets its data and a Job.NONE
 * brain from initialize. A loaded entity rebuilds both in m_7378_ from the saved tag, and m_8024_
 * ticks that brain. The data's inventory backs the item handler capability, picked-up items, drops
 * on death and the menu opened for a player.
 */
package com.galtara.minecolonists.entities.colonists;

import com.galtara.minecolonists.entities.colonists.AI.BasicAI;
import com.galtara.minecolonists.entities.colonists.AI.Job;
import com.galtara.minecolonists.entities.colonists.goals.BuildAITask;
import com.galtara.minecolonists.entities.colonists.goals.MoveFromBlocksGoal;
import com.galtara.minecolonists.entities.colonists.goals.SafetyMeasuresGoal;
import com.galtara.minecolonists.entities.colonists.pathfinding.ColonistMoveControl;
import com.galtara.minecolonists.entities.colonists.pathfinding.ColonistNavigation;
import com.galtara.minecolonists.managers.Colony;
import com.galtara.minecolonists.managers.ColonyManager;
import com.galtara.minecolonists.menus.ColonistInventoryContainer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.Npc;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class EntityColonist extends AgeableMob implements Npc, MenuProvider {

    private int colonistId;
    private int colonyId;
    private ColonistData colonistData;
    private BlockPos breakingNow;

    private BasicAI brain;

    public ColonistNavigation getNavigation() {
        // The cast holds only while m_6037_ keeps returning a ColonistNavigation.
        return (ColonistNavigation)f_21344_;
    }

    protected PathNavigation m_6037_(Level level) {
        return new ColonistNavigation(this, level);
    }

    public EntityColonist(EntityType<? extends AgeableMob> type, Level worldIn) {
        super(type, worldIn);
        this.f_21342_ = new ColonistMoveControl(this);
        this.m_21553_(true);
    }

    /**
     * An entity that is not loaded from a tag must get this call before use, because colonistData
     * and brain stay null until then.
     */
    public void initialize(ColonistData data) {

        this.m_20340_(true);
        this.m_6593_(new TextComponent(ColonistsConstants.FIRST_NAMES[f_19796_.nextInt(ColonistsConstants.FIRST_NAMES.length)] + " " + ColonistsConstants.LAST_NAMES[f_19796_.nextInt(ColonistsConstants.LAST_NAMES.length)]));

        this.colonistData = data;
        this.colonistId = data.getColonistId();
        this.colonyId = data.getColonyId();
        this.brain = Job.NONE.getAi(this, null);
    }

    int toolSlot;

    public void setToolSlot(int slot) {
        toolSlot = slot;
    }


    @Override
    @SuppressWarnings("unchecked")
    public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
        // colonistData is read when the LazyOptional is resolved, not when it is created, so it
        // must be set by then.
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
            return (LazyOptional<T>)LazyOptional.of(() -> colonistData.getInventory());
        return super.getCapability(capability, facing);
    }

    @Override
    public void m_6043_() {

    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) {
        return null;
    }

    public void setAI(BasicAI brain) {
        this.brain = brain;
    }

    @Override
    public void m_8107_() {
        m_21203_();
        super.m_8107_();
    }

    public int getColonyId() {
        return colonyId;
    }

    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
        // With no data, only the base drops apply. Otherwise each slot stack where m_41619_ is
        // false is passed to m_19983_ first, and the slots themselves are not cleared here.
        if (colonistData == null) {
            super.m_7472_(source, looting, recentlyHitIn);
            return;
        }
        for (int i = 0; i < colonistData.getInventory().getSlots(); ++i) {
            ItemStack stack = colonistData.getInventory().getStackInSlot(i);
            if (!stack.m_41619_())
                m_19983_(stack);
        }
        super.m_7472_(source, looting, recentlyHitIn);
    }

    public void setBreakingNow(BlockPos breakingNow) {
        this.breakingNow = breakingNow;
    }

    @Override
    protected void m_8024_() {
        // brain stays null until initialize or m_7378_ sets it, and m_7378_ can leave it null.
        if (brain != null)
            brain.tick();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
    }

    public BasicAI getAIBrain() {
        return brain;
    }

    @Override
    protected void m_8099_() {
        // Lower numbers take precedence in the goal selector, so BuildAITask outranks
        // SafetyMeasuresGoal, which in turn outranks MoveFromBlocksGoal.
        f_21345_.m_25352_(0, new BuildAITask(this));
        f_21345_.m_25352_(1, new SafetyMeasuresGoal(this));
        f_21345_.m_25352_(2, new MoveFromBlocksGoal(this));
    }

    public static AttributeSupplier createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20d)
                .m_22268_(Attributes.f_22279_, 0.6d)
                .m_22265_();
    }

    public ColonistData getColonistData() {
        return colonistData;
    }

    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        // The menu opens only when f_19853_.f_46443_ is false, the player's m_6144_ holds and this
        // entity's m_20145_ does not. This entity is passed as the provider, so m_7208_ builds the
        // menu, and PASS is returned either way.
        if (!f_19853_.f_46443_ && player.m_6144_() && !this.m_20145_()) {
            NetworkHooks.openGui((ServerPlayer)player, this);
        }
        return InteractionResult.PASS;
    }

    @Override
    protected void m_7581_(ItemEntity itemEntity) {
        ItemStack itemstack = itemEntity.m_32055_();
        // insertItem never changes the count of the stack it is given, so m_41613_ below still
        // reads the picked-up amount. The item entity is discarded whether or not every item found
        // a slot.
        colonistData.getInventory().addItem(itemstack);
        this.m_21053_(itemEntity);
        this.m_7938_(itemEntity, itemstack.m_41613_());
        itemEntity.m_146870_();
    }

    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        super.m_142687_(reason);
        Colony c = ColonyManager.getColony(f_19853_, colonyId);

        // Only a removal that destroys the colonist unregisters it, and only while the colony still
        // lists this id, so a second removal does nothing.
        if (c != null && reason.m_146965_() && c.contains(colonistId))
            c.unregister(colonistId);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        // Only the ids and the brain are written here. The inventory is not; it is reached through
        // the ColonistData that m_7378_ takes from the colony.
        super.m_7380_(tag);

        tag.m_128405_("colonistId", this.colonistId);
        tag.m_128405_("colonyId", this.colonyId);
        // An entity loaded with an id its colony does not list has no brain to save.
        if (brain != null)
            tag.m_128365_("brain", brain.serialize());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);

        this.colonyId = tag.m_128451_("colonyId");
        this.colonistId = tag.m_128451_("colonistId");
        Colony colony = ColonyManager.getColony(f_19853_, this.colonyId);

        // With no such colony, the entity is handed to m_6074_ and nothing else is loaded.
        if (colony == null) {
            this.m_6074_();
            return;
        }

        // A colony that does not list the id leaves colonistData and brain null. This is the case
        // that the null checks in m_7472_, m_8024_ and m_7380_ handle.
        if (!colony.contains(colonistId))
            return;

        this.colonistData = colony.getData(this.colonistId);
        colonistData.setEntity(this);

        if (!this.f_19853_.f_46443_ && tag.m_128441_("brain")) {
            // The saved type is an index into Job.values(), so reordering or removing Job
            // constants changes which AI an existing save gets; a saved 0 always picks the first
            // constant. getAi builds the AI, and deserialize then fills it from the same brain
            // tag.
            brain = Job.values()[tag.m_128469_("brain").m_128451_("type")].getAi(this, null);
            brain.deserialize(tag.m_128469_("brain"));
        }
    }

    public int getColonistId() {
        return colonistId;
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
        // Passes only the ids to the container, not the inventory object.
        return new ColonistInventoryContainer(id, inventory, colonistId, colonyId);
    }

    @Override
    public PathNavigation m_21573_() {
        // Returns the ColonistNavigation created in m_6037_, through the typed getter.
        return this.getNavigation();
    }
}
