// Stand-in for Minecraft's entity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.commands.arguments.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.registries.*;

public abstract class Entity extends CapabilityProvider<Entity> implements Nameable {
    private static int nextId;
    public final Random f_19796_ = new Random();
    public Level f_19853_;
    public float f_19789_;
    private final EntityType<?> type;
    private final int id = ++nextId;
    private double x, y, z;
    private boolean shiftKeyDown;
    private Component customName;
    private RemovalReason removalReason;
    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        gatherCapabilities(Entity.class);
    }
    public EntityType<?> m_6095_() { return type; }
    public int m_19879_() { return id; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_142538_() { return new BlockPos(x, y, z); }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void m_6021_(double x, double y, double z) { m_6034_(x, y, z); }
    /**
     * Does nothing here; Minecraft turns the entity to face the target.
     */
    public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) { }
    public double m_20275_(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }
    public AABB m_20191_() { double w = type.width / 2; return new AABB(x - w, y, z - w, x + w, y + type.height, z + w); }
    public boolean m_6144_() { return shiftKeyDown; }
    public void m_20260_(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
    public boolean m_20145_() { return false; }
    public void m_6593_(Component name) { customName = name; }
    public void m_20340_(boolean visible) { }
    /**
     * Without a custom name Minecraft falls back to the type's translated description, not its
     * registry id.
     */
    public Component m_7755_() { return customName != null ? customName : new TextComponent(String.valueOf(ForgeRegistries.ENTITIES.getKey(type))); }
    public Component m_5446_() { return m_7755_(); }
    public void m_6352_(Component message, UUID sender) { }
    public MinecraftServer m_20194_() { return f_19853_.m_142572_(); }
    public InteractionResult m_6096_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public ItemEntity m_19983_(ItemStack stack) {
        if (stack.m_41619_()) return null;
        ItemEntity item = new ItemEntity(f_19853_, x, y, z, stack);
        item.m_32010_(10);
        f_19853_.m_7967_(item);
        return item;
    }
    public void m_8119_() { }
    protected void applyGravity() {
        if (f_19853_.m_8055_(m_142538_().m_7495_()).solid() || y <= -64) { f_19789_ = 0; return; }
        y = Math.floor(y) - 1;
        f_19789_ = f_19853_.m_8055_(m_142538_().m_7495_()).solid() || !f_19853_.m_8055_(m_142538_()).m_60819_().m_76178_() ? 0 : f_19789_ + 1;
    }
    public void m_6074_() { m_142687_(RemovalReason.KILLED); }
    public void m_142687_(RemovalReason reason) {
        if (removalReason != null) return;
        removalReason = reason;
        f_19853_.removeEntity(this);
    }
    public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }
    public boolean m_146910_() { return removalReason != null; }
    public boolean m_6084_() { return !m_146910_(); }
    public CompoundTag m_20240_(CompoundTag tag) {
        // Minecraft writes the position as a Pos list and also stores motion, rotation, UUID and
        // more.
        tag.m_128347_("PosX", x);
        tag.m_128347_("PosY", y);
        tag.m_128347_("PosZ", z);
        // Stored as plain text; Minecraft stores the name as JSON.
        if (customName != null) tag.m_128359_("CustomName", customName.getString());
        tag.m_128365_("ForgeCaps", serializeCaps());
        m_7380_(tag);
        return tag;
    }
    public void m_20258_(CompoundTag tag) {
        m_6034_(tag.m_128459_("PosX"), tag.m_128459_("PosY"), tag.m_128459_("PosZ"));
        if (tag.m_128441_("CustomName")) customName = new TextComponent(tag.m_128461_("CustomName"));
        deserializeCaps(tag.m_128469_("ForgeCaps"));
        m_7378_(tag);
    }
    protected void m_7380_(CompoundTag tag) { }
    protected void m_7378_(CompoundTag tag) { }
    public enum RemovalReason {
        KILLED, DISCARDED, UNLOADED_TO_CHUNK;
        public boolean m_146965_() { return this != UNLOADED_TO_CHUNK; }
    }
}
