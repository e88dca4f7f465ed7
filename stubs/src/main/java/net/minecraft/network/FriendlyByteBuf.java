// Stand-in for Minecraft's packet buffer.
package net.minecraft.network;

import java.io.*;
import java.nio.*;
import java.nio.charset.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;

public class FriendlyByteBuf {
    private final ByteArrayOutputStream data = new ByteArrayOutputStream();
    private int reader;
    public FriendlyByteBuf() { }
    public FriendlyByteBuf(byte[] bytes) { data.writeBytes(bytes); }
    public byte[] toBytes() { return data.toByteArray(); }
    public FriendlyByteBuf writeBytes(byte[] bytes) { data.writeBytes(bytes); return this; }
    private byte[] readBytes(int n) { return Arrays.copyOfRange(data.toByteArray(), reader, reader += n); }
    /**
     * A boolean takes four bytes here; Minecraft writes a single byte.
     */
    public FriendlyByteBuf writeBoolean(boolean b) { return writeInt(b ? 1 : 0); }
    public boolean readBoolean() { return readInt() != 0; }
    public FriendlyByteBuf writeInt(int v) { return writeBytes(ByteBuffer.allocate(4).putInt(v).array()); }
    public int readInt() { return ByteBuffer.wrap(readBytes(4)).getInt(); }
    /**
     * Lengths are four-byte ints here; Minecraft writes variable-length ints.
     */
    public FriendlyByteBuf m_130070_(String s) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        return writeInt(b.length).writeBytes(b);
    }
    public String m_130277_() { return new String(readBytes(readInt()), StandardCharsets.UTF_8); }
    public FriendlyByteBuf m_130085_(ResourceLocation id) { return m_130070_(id.toString()); }
    public ResourceLocation m_130281_() { return new ResourceLocation(m_130277_()); }
    /**
     * Minecraft packs a block position into one long instead of three ints.
     */
    public FriendlyByteBuf m_130064_(BlockPos pos) { return writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_()); }
    public BlockPos m_130135_() { return new BlockPos(readInt(), readInt(), readInt()); }
    public FriendlyByteBuf m_130079_(CompoundTag tag) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { NbtIo.m_128947_(tag, out); } catch (IOException e) { throw new UncheckedIOException(e); }
        return writeInt(out.size()).writeBytes(out.toByteArray());
    }
    public CompoundTag m_130260_() {
        try { return NbtIo.m_128939_(new ByteArrayInputStream(readBytes(readInt()))); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
