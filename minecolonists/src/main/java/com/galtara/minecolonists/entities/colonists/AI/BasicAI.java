/*
 * Drives a colonist's work through a state machine. The constructor registers one handler per AI
 * state, and tick advances the machine before handling water and lava cleanup, nearby deliveries,
 * idle wandering and a switch to dumping when the inventory is nearly full. Work waits in the
 * toPlace and toBreak queues, and the handlers always work on the head entry; placeBlock and
 * breakBlock push to the front and force the matching state. Handlers return either getPrevState,
 * to resume the state saved by updatePrevState, or getCurrentState, to retry on a later
 * transition. walkToBlock holds most actions until the colonist is within range, and
 * serialize/deserialize persist the queues, walk target and building.
 */
package com.galtara.minecolonists.entities.colonists.AI;

import com.galtara.minecolonists.buildings.blocks.BuildingBlock;
import com.galtara.minecolonists.entities.colonists.ColonistData;
import com.galtara.minecolonists.entities.colonists.ColonistInventory;
import com.galtara.minecolonists.entities.colonists.ColonistsConstants;
import com.galtara.minecolonists.entities.colonists.Delivery;
import com.galtara.minecolonists.entities.colonists.EntityColonist;
import com.galtara.minecolonists.entities.colonists.building.BuildRequest;
import com.galtara.minecolonists.entities.colonists.building.CopyBuildRequest;
import com.galtara.minecolonists.entities.colonists.building.FillRequest;
import com.galtara.minecolonists.managers.Colony;
import com.galtara.minecolonists.managers.ColonyManager;
import com.galtara.minecolonists.utils.BlockPosUtil;
import com.galtara.minecolonists.utils.ColonistUtils;
import com.galtara.minecolonists.utils.EntityUtils;
import com.galtara.minecolonists.utils.MathUtils;
import com.galtara.minecolonists.utils.NBTUtils;
import com.galtara.minecolonists.utils.Tuple;
import com.galtara.minecolonists.utils.WorldUtil;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;

public class BasicAI
{
    /**
     * breakBlock silently ignores blocks of the types in this immutable list, as well as any
     * BuildingBlock.
     */
    private static final List<Block> UNDESTROYABLE = new ImmutableList.Builder<Block>().add(Blocks.f_50752_).build();
    /**
     * Placement queue of position and target state; placeBlocks handles index 0, and placeBlock
     * inserts at index 0 so the newest request goes first. resetBR replaces the whole list, so
     * outside references to it can go stale.
     */
    public              List<Tuple<BlockPos, BlockState>> toPlace;
    public              ServerLevel                       level;
    /**
     * Break queue; breakBlocks works on index 0, breakBlock pushes to the front, and placeBlocks
     * appends here when a target spot is occupied.
     */
    public              List<BlockPos>                    toBreak;
    /**
     * Colonist's building position; when null, dumping uses only global chests and request speaks
     * without walking there first.
     */
    protected           BlockPos                          building;
    protected final     EntityColonist                    colonist;
    /**
     * Spot where waterDrop queued a block; tick breaks it once the colonist's own position holds
     * that block type, then clears this field.
     */
    private             BlockPos                          water;
    /**
     * Target of the WALK_TO state, read by walkTo and saved by serialize.
     */
    protected           BlockPos                          walkTo;
    /**
     * Set by waterOnLava; once this position stops holding the checked block type, tick breaks the
     * block above it and clears the field.
     */
    private             BlockPos                          lava;
    /**
     * Decremented each tick while non-negative; placeBlocks sets it to 20 after each placement,
     * and handDelayCheck allows the next placement only at 0 or below, so placements are roughly
     * 20 ticks apart.
     */
    double                                                delay;
    protected final     Colony                            colony;
    /**
     * Remaining break ticks for the head of toBreak; -1 means not yet computed, and breakBlocks
     * resets it to -1 after each broken block.
     */
    float                                                 blockBreakDelay = -1f;
    /**
     * Ticks until the next nearby-delivery scan in tick; set to 10 on each scan.
     */
    int                                                   deliveryDelay;
    /**
     * Rate limit for chat: starting from 0, request sends a message, sets this to 10, then
     * suppresses the next 10 calls that reach the check, so about one message per 11 calls.
     */
    int                                                   talkDelay;
    /**
     * Chest position and stack to take, set by placeBlocks just before it returns GET_ITEM, and
     * read by getItemsFromChest.
     */
    protected Tuple<BlockPos, ItemStack>                  neededItem;
    protected final     ColonistData                      data;
    private             BuildRequest                      br;
    /**
     * Target colonist id and requested stack of the delivery in progress; tick clears it whenever
     * the machine is no longer in DELIVER.
     */
    private             Tuple<Integer, ItemStack>         delivery;
           /**
            * Support blocks that placeBlocks added so a block had something to attach to;
            * clearExtraBlocks removes them.
            */
           private final List<BlockPos>                    extraPlacedBlocks           = new ArrayList<>();
    protected final TransitionsMachine machine = new TransitionsMachine();

    /**
     * State to resume after an interruption; getPrevState hands it out once and clears it.
     */
    private AIState             prevState;
    private final GoalSelector  goalSelector;

    /**
     * The job of the worker
     */
    private final Job job;

    /**
     * Binds the AI to the colonist's data, level and colony and starts in IDLE; the level is cast
     * to ServerLevel, so this must run on the server side.
     */
    public BasicAI(Job job, EntityColonist colonist, BlockPos building)
    {
        this.data = colonist.getColonistData();
        this.building = building;
        this.toPlace = new ArrayList<>();
        this.goalSelector = new GoalSelector(colonist.f_19853_.m_46658_());
        this.toBreak = new ArrayList<>();
        this.colonist = colonist;
        this.level = (ServerLevel) colonist.f_19853_;
        this.colony = ColonyManager.getColony(level, colonist.getColonyId());
        this.job = job;

        machine.setState(AIStates.IDLE);

        // IDLE picks pending work through getStartAction, and START has no handler and leads back
        // to IDLE; the trailing numbers are passed to AITransition unchanged.
        this.registerTransitions(
          new AITransition(AIStates.IDLE, this::getStartAction, 20),
          new AITransition(AIStates.START, AIStates.IDLE),
                new AITransition(AIStates.WALK_TO, this::walkTo, 20),
                new AITransition(AIStates.BREAK_BLOCK, this::breakBlocks),
                new AITransition(AIStates.PLACE_BLOCK, this::placeBlocks),
                new AITransition(AIStates.GET_ITEM, this::getItemsFromChest, 10),
                new AITransition(AIStates.DUMP_INVENTORY, this::dump, 10),
                new AITransition(AIStates.DELIVER, this::deliver));

        registerGoals();
    }

    /**
     * With more than one slot open there is nothing to dump. Building chests are listed before global ones.
     * The state stays DUMP_INVENTORY until a dump succeeds.
     */
    public AIState dump()
    {
        // Repeats the tick trigger (at most one open slot); if a slot has freed up since, the
        // saved state resumes without any walking.
        if (data.getInventory().getOpenSlotsCount() > 1)
        {
            return getPrevState();
        }
        List<BlockPos> chests = new ArrayList<>();
        if (building != null)
            chests.addAll(colony.getBuilding(building).getChests());
        chests.addAll(colony.getGlobalChests());

        // A failed attempt (no chest with an empty slot, still walking, or the chest filling up)
        // keeps DUMP_INVENTORY, so the next transition tries again.
        return dumpToNearestChest(chests) ? getPrevState() : getCurrentState();
    }

    /**
     * Returns false with no usable chest, while still walking, or when the chosen chest runs out
     * of slots; returns true only after all 27 scanned inventory slots have been handled.
     */
    protected boolean dumpToNearestChest(List<BlockPos> chests)
    {
        // Distance is measured from the colonist; a position with no chest entity counts as having
        // no empty slot and is passed over.
        BlockPos pos = MathUtils.getNearest(o -> o.m_123331_(colonist.m_142538_()),
                o -> hasChestOpenSlots((ChestBlockEntity) level.m_7702_(o)),
                chests.toArray(BlockPos[]::new));
        if (pos == null)
        {
            request("There is no space to put my items in the chests, please add some more");
            return false;
        }

        if (!walkToBlock(pos))
            return false;

        IItemHandler chest = level.m_7702_(pos).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).resolve().get();
        // Index of the chest slot being filled; it only moves forward, so within one call earlier
        // chest slots are never tried again.
        int slot = 0;

        ColonistInventory inventory = data.getInventory();
        for (int i = 0 ;i < 27; i++)
        {
            ItemStack inInv = inventory.getStackInSlot(i);
            if (howManyItemsShouldWeKeep(inInv.m_41720_()) > 0)
            {
                // The keep count applies to the whole inventory, so this slot gives only the
                // surplus; example: 80 carried with a keep of 64 asks this slot for 16.
                int howMuch = howManyItemsShouldWeKeep(inInv.m_41720_());
                int amountInInv =  inventory.getAmountOfItems(inInv.m_41720_());
                if (amountInInv > howMuch)
                {
                    ItemStack stack = inventory.extractItem(i, amountInInv - howMuch, false);
                    stack = chest.insertItem(slot, stack, false);
                    // Moves to the next chest slot while items remain and another slot exists;
                    // insertItem returns whatever did not fit.
                    while (stack.m_41613_() > 0 && slot + 1 < chest.getSlots())
                    {
                        slot++;
                        stack = chest.insertItem(slot, stack, false);
                    }
                    // With the last chest slot reached and items left over, the remainder goes
                    // back into inventory slot i; what was already moved stays in the chest.
                    if (slot + 1 == chest.getSlots() && !stack.m_41619_())
                    {
                        inventory.insertItem(i, stack, false);
                        return false;
                    }
                }
            }
            else
            {
                // Items that are not kept leave the slot entirely; an empty slot yields an empty
                // stack, which the loop skips.
                ItemStack stack = inventory.extractItem(i, Integer.MAX_VALUE, false);
                stack = chest.insertItem(slot, stack, false);
                while (stack.m_41613_() > 0 && slot + 1 < chest.getSlots())
                {
                    slot++;
                    stack = chest.insertItem(slot, stack, false);
                }
                if (slot + 1 == chest.getSlots() && !stack.m_41619_())
                {
                    inventory.insertItem(i, stack, false);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Number of this item that dumping leaves in the inventory: 1 for any digger tool, 64 for the
     * single listed item, otherwise 0.
     */
    public int howManyItemsShouldWeKeep(Item i)
    {
        if (i instanceof DiggerItem)
            return 1;
        // special cases for items that are always kept in stock
        if (i == Items.f_42329_)
            return 64;
        return 0;
    }

    /**
     * True if any chest slot is empty; a null chest counts as full.
     */
    private boolean hasChestOpenSlots(ChestBlockEntity chest)
    {
        if (chest == null)
            return false;
        for (int i = 0; i < chest.m_6643_(); i++)
        {
            if (chest.m_8020_(i).m_41619_())
                return true;
        }
        return false;
    }

    /**
     * Placing wins over breaking; with both queues empty the machine goes to START, which leads
     * back to IDLE.
     */
    private AIState getStartAction()
    {
        if (toPlace.size() > 0)
            return AIStates.PLACE_BLOCK;
        if (toBreak.size() > 0)
            return AIStates.BREAK_BLOCK;

        return AIStates.START;
    }

    /**
     * True only when the machine is IDLE and both queues are empty; tick runs the wandering goals
     * only then.
     */
    public boolean isIdle()
    {
        return machine.getState() == AIStates.IDLE && toPlace.size() == 0 && toBreak.size() == 0;
    }

    /**
     * GoalSelector runs lower numbers first; the method is final, so a subclass cannot change what
     * the constructor registers.
     */
    public final void registerGoals()
    {
        this.goalSelector.m_25352_(0, new FloatGoal(colonist));
        this.goalSelector.m_25352_(1, new PanicGoal(colonist, 0.6D));
        this.goalSelector.m_25352_(2, new LookAtPlayerGoal(colonist, Player.class, 5.0F));
        this.goalSelector.m_25352_(3, new RandomLookAroundGoal(colonist));
        this.goalSelector.m_25352_(4, new WaterAvoidingRandomStrollGoal(colonist, 0.2D, 0.01F));
    }

    /**
     * If the spot below already holds the block type, nothing is queued and the field is cleared;
     * otherwise the block goes to the head of toPlace and the spot is kept so tick can remove it
     * later.
     */
    public void waterDrop()
    {
        water = getDownY();
        if (level.m_8055_(water).m_60713_(Blocks.f_49990_))
        {
            water = null;
            return;
        }
        placeBlock(Blocks.f_49990_.m_49966_(), water);
    }

    /**
     * Steps down from the colonist's position while the block below passes the test, returning the
     * last position whose lower neighbour fails it.
     */
    public BlockPos getDownY()
    {
        BlockPos pos = colonist.m_142538_();
        while (level.m_8055_(pos.m_7495_()).m_60795_())
        {
            pos = pos.m_7495_();
        }
        return pos;
    }

    /**
     * The colony records the request under this colonist's id even when request(String) stays
     * silent because of walking or the talk delay.
     */
    public void request(ItemStack stack)
    {
        request("I need " + stack.m_41613_() + " " + stack.m_41611_().getString() + " to finish building");
        colony.requestItem(colonist.getColonistId(), stack);
    }

    /**
     * With a building set, the colonist speaks only once it is at the building; the message goes
     * to the nearest player within 20 blocks of the colonist, or to nobody if there is none.
     */
    public void request(String message)
    {
        if (building != null && !walkToBuilding())
            return;
        if (talkDelay-- > 0)
            return;
        Player p = level.m_5788_(colonist.m_142538_().m_123341_(), colonist.m_142538_().m_123342_(), colonist.m_142538_().m_123343_(),
                20D, entity -> true);
        if (p != null)
            p.m_6352_(new TextComponent("<" + colonist.m_5446_().getString() + "> " + message), Util.f_137441_);
        talkDelay = 10;
    }

    public void updatePrevState()
    {
        prevState = getCurrentState();
    }

    /**
     * Falls back to START when nothing was saved, and clears the saved state, so a second call
     * returns START unless updatePrevState ran in between.
     */
    public AIState getPrevState()
    {
        AIState state = prevState == null ? AIStates.START : prevState;
        prevState = null;
        return state;
    }

    /**
     * Handler for WALK_TO: stays in that state until walkToBlock reports arrival at the walkTo
     * position.
     */
    public AIState walkTo()
    {
        return walkToBlock(walkTo) ? getPrevState() : getCurrentState();
    }

    /**
     * Once at the chest, each slot that can stack with the needed stack gives up to the requested
     * count into the inventory; the saved state resumes even if nothing matched.
     */
    public AIState getItemsFromChest()
    {
        if (!walkToBlock(neededItem.getA()))
            return getCurrentState();
        ChestBlockEntity chest = (ChestBlockEntity) level.m_7702_(neededItem.getA());
        for (int i = 0; i < chest.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).resolve().get().getSlots(); i++)
        {
            ItemStack stack = chest.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).resolve().get().getStackInSlot(i);
            if (ItemHandlerHelper.canItemStacksStack(stack, neededItem.getB()))
            {
                ItemStack got = chest.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).resolve().get().extractItem(i, neededItem.getB().m_41613_(), false);
                data.getInventory().addItem(got);
            }
        }
        return getPrevState();
    }

    public AIState getCurrentState()
    {
        return machine.getState();
    }

    /**
     * Walks to the receiving colonist's entity, hands over from the first matching slot, has the
     * receiver thank this colonist through its own request, and tells the colony the delivery is
     * done.
     */
    public AIState deliver()
    {
        if (delivery == null)
            return getPrevState();
        if (!walkToBlock(colony.getData(delivery.getA()).getEntity().m_142538_()))
            return getCurrentState();
        ItemStack extract = null;
        for (int i = 0; i < data.getInventory().getSlots() && extract == null; i++)
        {
            ItemStack stack = data.getInventory().getStackInSlot(i);
            if (ItemHandlerHelper.canItemStacksStack(stack, delivery.getB()))
            {
                // Amount rule: a single held item gives 1; a request at least as large as the held
                // stack gives half of it; otherwise the requested count. Example: hold 10, asked
                // 16, give 5; hold 10, asked 4, give 4. Only the first matching slot gives.
                extract = data.getInventory().extractItem(i, stack.m_41613_() == 1 ? 1 :
                        (delivery.getB().m_41613_() >= stack.m_41613_() ? stack.m_41613_() / 2 : delivery.getB().m_41613_()), false);
            }
        }
        // Nothing matching is carried any more, so the colony's pending delivery for that colonist
        // is reset.
        if (extract == null)
        {
            colony.resetDelivery(delivery.getA());
            return getPrevState();
        }
        colony.getData(delivery.getA()).getInventory().addItem(extract);
        colony.getData(delivery.getA()).getEntity().getAIBrain().request("Thank you for the items, " + colonist.m_5446_().getString());
        colony.delivered(delivery.getA());
        return getPrevState();
    }

    public Colony getColony()
    {
        return colony;
    }

    /**
     * Order matters: the machine runs first, then the counters, the stale-delivery check, water
     * and lava cleanup (which ends the tick early), the delivery scan, the idle goals and finally
     * the dump check.
     */
    public void tick()
    {
        machine.tick();
        if (delay >= 0)
            delay--;

        // Leaving DELIVER by any path drops the delivery, so a later scan can choose a new one.
        if (machine.getState() != AIStates.DELIVER && delivery != null)
        {
            delivery = null;
        }

        if (water != null && level.m_8055_(colonist.m_142538_()).m_60713_(Blocks.f_49990_))
        {
            breakBlock(water);
            water = null;
            return;
        }
        if (lava != null && !level.m_8055_(lava).m_60713_(Blocks.f_49991_))
        {
            breakBlock(lava.m_7494_());
            lava = null;
            return;
        }

        // The counter runs down only while no delivery is active, giving a scan on every 11th such
        // tick; within one scan a later match replaces an earlier one.
        if (delivery == null && deliveryDelay-- <= 0)
        {
            deliveryDelay = 10;
            for (Delivery delivery : colony.getNearDeliveries(colonist.m_142538_(), data.getColonistId()))
            {
                ItemStack itemStack = delivery.getItemStack();
                int colonistId = delivery.getColonist();
                // if we carry the requested item, go and deliver it to the colonist
                if (data.getInventory().contains(candidate -> ItemHandlerHelper.canItemStacksStack(itemStack, candidate)))
                {
                    this.delivery = new Tuple<>(colonistId, itemStack);
                    colony.getRequest(colonistId);
                    request("I have some " + this.delivery.getB().m_41611_().getString() + " for you, " + colony.getData(colonistId).getEntity().m_5446_().getString());
                    updatePrevState();
                    machine.setState(AIStates.DELIVER);
                }
            }
        }

        if (isIdle())
            goalSelector.m_25373_();

        // Dumping starts at one or zero open slots. The current state is saved first so the work
        // resumes afterwards, and only on entering DUMP_INVENTORY.
        if (data.getInventory().getOpenSlotsCount() <= 1 && machine.getState() != AIStates.DUMP_INVENTORY)
        {
            updatePrevState();
            machine.setState(AIStates.DUMP_INVENTORY);
        }
    }

    public void registerTransitions(AITransition... transitions)
    {
        for (AITransition transition : transitions)
        {
            registerTransition(transition);
        }
    }

    public void registerTransition(AITransition transition)
    {
        machine.registerTransition(transition);
    }

    /**
     * Forces PLACE_BLOCK directly, without saving the current state first.
     */
    public void placeBlock(BlockState state, BlockPos pos)
    {
        toPlace.add(0, new Tuple<>(pos.m_7949_(), state));
        machine.setState(AIStates.PLACE_BLOCK);
    }

    /**
     * Global chests are checked before building chests, and the first one holding the item wins;
     * positions with no chest entity are skipped, and null means no chest has the item.
     */
    public BlockPos hasItemInChest(Item item)
    {
        List<BlockPos> chests = new ArrayList<>();
        chests.addAll(colony.getGlobalChests());
        if (building != null)
            chests.addAll(colony.getBuilding(building).getChests());
        for (BlockPos pos : chests)
        {
            ChestBlockEntity chest = (ChestBlockEntity) level.m_7702_(pos);
            if (chest == null)
                continue;
            if (chest.m_18949_(ImmutableSet.of(item)))
                return pos;
        }
        return null;
    }

    /**
     * For the head entry it fetches or requests the item, drops entries already in place, walks
     * close, adds a support block if nothing is adjacent, clears an occupied spot, then places the
     * block.
     */
    public AIState placeBlocks()
    {
        if (toPlace.size() == 0)
            return getPrevState();

        BlockPos pos = toPlace.get(0).getA();
        BlockState state = toPlace.get(0).getB();

        if (!data.getInventory().contains(state.m_60734_().m_5456_()))
        {
            // Amount to ask for: what a copy request still needs of this item, 16 for a fill
            // request, otherwise a single item.
            ItemStack req = getBuildRequest() instanceof CopyBuildRequest cbr ? cbr.getNeededItem(state.m_60734_().m_5456_()) :
                    getBuildRequest() instanceof FillRequest ? new ItemStack(state.m_60734_().m_5456_(), 16) :
                    new ItemStack(state.m_60734_().m_5456_());
            BlockPos chestWithItem = hasItemInChest(state.m_60734_().m_5456_());
            if (chestWithItem != null)
            {
                neededItem = new Tuple<>(chestWithItem, req);
                return AIStates.GET_ITEM; // get the items
            }
            request(req);
            return getCurrentState();
        }

        // The target already holds the block, so the entry is finished without using an item.
        if (level.m_8055_(pos).m_60713_(state.m_60734_()))
        {
            toPlace.remove(0);
            return getPrevState();
        }

        // Both arrival near the spot and the placement delay are needed; otherwise the state
        // retries.
        if (walkToBlock(BlockPosUtil.getRightBuildingPos(colonist, pos, 3))
                && handDelayCheck())
        {
            // Searches outward one step at a time in every direction and queues a support block at
            // the first neighbour found, tracking it for later removal; the search continues until
            // one is found.
            if (BlockPosUtil.noSideBlock(level, pos))
            {
                int i = 0;
                for (;;) // nothing to place against: search outwards and place a support block first
                {
                    i++;
                    for (Direction value : Direction.values())
                    {
                        if (BlockPosUtil.anySideBlock(level, pos.m_5484_(value, i)))
                        {
                            BlockPos extraPlacedBlock = BlockPosUtil.getSideBlock(level, pos.m_5484_(value, i));
                            placeBlock(Blocks.f_50493_.m_49966_(), extraPlacedBlock);
                            addExtraPlacedBlock(extraPlacedBlock);
                            return getCurrentState();
                        }
                    }
                }
            }

            // Something is in the way and the target is not the support block type, so breaking
            // runs first and the entry stays queued.
            if (!level.m_8055_(pos).m_60795_() && !state.m_60713_(Blocks.f_50493_))
            {
                toBreak.add(pos);
                return AIStates.BREAK_BLOCK;
            }

            // If the colonist is too close (distance measure below 6) and can step away, it waits
            // for that move first.
            if (colonist.m_20275_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()) < 6 && colonist.getNavigation().moveAwayFromPos(pos, 4))
            {
                return getCurrentState();
            }

            // A state with a fluid puts an item derived from that fluid in hand and uses nothing
            // from the inventory; any other state consumes one item from the first slot holding
            // it.
            if (!state.m_60819_().m_76178_())
            {
                colonist.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(state.m_60819_().m_76152_().m_6859_()));
            }
            else
            {
                colonist.m_21008_(InteractionHand.MAIN_HAND, data.getInventory().getFirstSlotWithItem(state.m_60734_().m_5456_()));
                colonist.m_21120_(InteractionHand.MAIN_HAND).m_41774_(1);
            }

            colonist.m_21563_().m_24946_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());

            colonist.m_6674_(InteractionHand.MAIN_HAND);

            // Copy requests rotate the state to match the request before it goes into the world.
            if (this.getBuildRequest() instanceof CopyBuildRequest br)
                state = BlockPosUtil.rotateBlockState(br.getRotation(), state, level, pos, colonist.m_20182_());
            level.m_46597_(pos, state);
            delay = 20D;
            toPlace.remove(0);
            return getPrevState();
        }

        return getCurrentState();
    }

    /**
     * Protected blocks are ignored; otherwise the position goes to the head of toBreak and
     * BREAK_BLOCK is forced without saving the current state.
     */
    public void breakBlock(BlockPos pos)
    {
        if (level.m_8055_(pos).m_60734_() instanceof BuildingBlock ||
                UNDESTROYABLE.contains(level.m_8055_(pos).m_60734_()))
            return;

        toBreak.add(0, pos.m_7949_());
        machine.setState(AIStates.BREAK_BLOCK);
    }

    public AIState breakBlocks()
    {
        if (toBreak.size() == 0)
            return getPrevState();

        BlockPos pos = toBreak.get(0);
        // A position that is already empty and holds no fluid is done without any tool or delay.
        if (level.m_8055_(pos).m_60795_() && level.m_8055_(pos).m_60819_().m_76178_())
        {
            toBreak.remove(0);
            return getPrevState();
        }

        int toolSlot = ColonistUtils.hasAnyToolOfType(data.getInventory(),
                ColonistUtils.getBestToolTypeForBlock(level.m_8055_(pos)));

        // A solid block uses the best matching tool if one is carried, else an empty hand; a fluid
        // gets a fixed item in hand.
        if (level.m_8055_(pos).m_60819_().m_76178_())
            colonist.m_21008_(InteractionHand.MAIN_HAND, toolSlot != -1 ? data.getInventory().getStackInSlot(toolSlot) : ItemStack.f_41583_);
        else
            colonist.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42446_));

        // Break time is computed once per block from the held item and reused across ticks until
        // the block breaks.
        if (blockBreakDelay == -1)
            blockBreakDelay = ColonistUtils.calculateBlockBreakingSpeed(colonist, colonist.m_21120_(InteractionHand.MAIN_HAND), level.m_8055_(pos), pos);

        // Blocks that need the right tool stop work with a chat request until one is in the
        // inventory.
        if (level.m_8055_(pos).m_60834_() && toolSlot == -1)
        {
            request("I need a " + ColonistUtils.getBestToolTypeForBlock(level.m_8055_(pos)).name() + " to continue working");
            return getCurrentState();
        }

        if (!walkToBlock(BlockPosUtil.getRightBuildingPos(colonist, pos, 3)))
            return getCurrentState();

        colonist.setBreakingNow(pos);
        colonist.m_21563_().m_24946_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());

        colonist.m_6674_(InteractionHand.MAIN_HAND);

        // Each call at the block counts down one tick; at the end the drops go into the inventory
        // and the tool loses 1 durability.
        if (blockBreakDelay-- > 0)
            return getCurrentState();
        data.getInventory().addItem(WorldUtil.getDrops(pos, level, colonist.m_21120_(InteractionHand.MAIN_HAND)));

        if (toolSlot != -1)
            data.getInventory().getStackInSlot(toolSlot).m_41622_(1, colonist, entity -> {});

        blockBreakDelay = -1;
        // Solid blocks are destroyed through the level, while fluid positions are overwritten with
        // a fixed block state.
        if (level.m_8055_(pos).m_60819_().m_76178_())
            level.m_46953_(pos, false, colonist);
        else
            level.m_46597_(pos, Blocks.f_50016_.m_49966_());

        toBreak.remove(0);
        colonist.setBreakingNow(null);

        return getPrevState();
    }

    /**
     * Queues a block one above pos and remembers pos so tick can clean up once pos changes.
     */
    public void waterOnLava(BlockPos pos)
    {
        lava = pos;
        placeBlock(Blocks.f_49990_.m_49966_(), pos.m_7494_());
    }

    public void addExtraPlacedBlock(BlockPos pos)
    {
        extraPlacedBlocks.add(pos.m_7949_());
    }

    /**
     * Only spots that still hold the support block type are queued for breaking; the list is
     * emptied either way.
     */
    public void clearExtraBlocks()
    {
        for (BlockPos extraPlacedBlock : extraPlacedBlocks)
        {
            if (level.m_8055_(extraPlacedBlock).m_60713_(Blocks.f_50493_))
                breakBlock(extraPlacedBlock);
        }
        extraPlacedBlocks.removeAll(extraPlacedBlocks);
    }

    public BuildRequest getBuildRequest()
    {
        return br;
    }

    /**
     * Dropping the build request also removes support blocks; resetPlaceBreak additionally
     * discards all queued work.
     */
    public void resetBR(boolean resetPlaceBreak)
    {
        br = null;
        clearExtraBlocks();
        if (resetPlaceBreak)
        {
            toBreak = new ArrayList<>();
            toPlace = new ArrayList<>();
        }
    }

    public void setBuildRequest(BuildRequest br)
    {
        this.br = br;

    }

    /**
     * Returns false for a null position or one outside the colony; it returns true once the
     * colonist is within DEFAULT_WALKTO_RANGE, and false while navigation to pos is still under
     * way.
     */
    public boolean walkToBlock(BlockPos pos)
    {
        if (pos == null)
            return false;

        if (!colony.isPosInColony(pos))
            return false;
        if (!EntityUtils.isLivingAtSite(colonist, pos, ColonistsConstants.DEFAULT_WALKTO_RANGE) && !colonist.getNavigation().moveTo(pos))
            return true;

        return EntityUtils.isLivingAtSite(colonist, pos, ColonistsConstants.DEFAULT_WALKTO_RANGE);
    }

    /**
     * Returns the colonist that this AI is driving
     * @return the colonist that is being driven
     */
    public EntityColonist getColonist()
    {
        return colonist;
    }

    /**
     * Returns the colonist data for this AI
     *
     * @return the colonist's data
     */
    public ColonistData getData()
    {
        return data;
    }

    private boolean handDelayCheck()
    {
        return delay <= 0;
    }

    /**
     * Empty queues and null positions are left out; the job is stored by ordinal, so reordering
     * the Job constants changes what saved values mean.
     */
    public CompoundTag serialize()
    {
        CompoundTag nbt = new CompoundTag();
        if (toPlace.size() > 0)
        {
            ListTag tag = new ListTag();
            tag.addAll(toPlace.stream().map(NBTUtils::writeTupleBlockPosState).toList());
            nbt.m_128365_("toPlace", tag);
        }
        if (toBreak.size() > 0)
        {
            ListTag tag = new ListTag();
            tag.addAll(toBreak.stream().map(NbtUtils::m_129224_).toList());
            nbt.m_128365_("toBreak", tag);
        }

        if (walkTo != null)
        {
            nbt.m_128365_("walkTo", NbtUtils.m_129224_(walkTo));
        }

        nbt.m_128405_("type", job.ordinal());

        if (building != null)
        {
            nbt.m_128365_("building", NbtUtils.m_129224_(building));
        }
        return nbt;
    }

    public void deserialize(CompoundTag tag)
    {
        // Entries are appended to the current queues. "type" is not read here.
        if (tag.m_128441_("toPlace"))
        {
            // Each list entry is read as a compound tag holding a position and state.
            ListTag list = tag.m_128437_("toPlace", Tag.f_178203_);
            toPlace.addAll(list.stream().map(t -> NBTUtils.readTupleBlockPosState((CompoundTag) t)).toList());
        }
        if (tag.m_128441_("toBreak"))
        {
            ListTag list = tag.m_128437_("toBreak", Tag.f_178203_);
            toBreak.addAll(list.stream().map(t -> NbtUtils.m_129239_((CompoundTag) t)).toList());
        }
        if (tag.m_128441_("walkTo"))
        {
            walkTo = NbtUtils.m_129239_(tag.m_128469_("walkTo"));
        }
        if (tag.m_128441_("building"))
        {
            building = NbtUtils.m_129239_(tag.m_128469_("building"));
        }
    }

    public Job getJob()
    {
        return job;
    }

    public boolean walkToBuilding()
    {
        return walkToBlock(building);
    }
}
