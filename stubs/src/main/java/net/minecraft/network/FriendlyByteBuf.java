// Stand-in for Minecraft's packet buffer: a plain growable byte buffer.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.resources.ResourceLocation;

public class FriendlyByteBuf {
    private byte[] data;
    private int writer, reader;

    public FriendlyByteBuf() { this(new byte[0]); }

    // Host: a buffer holding these bytes, and the bytes written so far.
    public FriendlyByteBuf(byte[] bytes) {
        data = bytes.clone();
        writer = bytes.length;
    }

    public byte[] toBytes() { return Arrays.copyOf(data, writer); }

    public FriendlyByteBuf writeBytes(byte[] bytes) {
        if (writer + bytes.length > data.length) data = Arrays.copyOf(data, Math.max(writer + bytes.length, data.length * 2));
        System.arraycopy(bytes, 0, data, writer, bytes.length);
        writer += bytes.length;
        return this;
    }

    private byte[] readBytes(int n) {
        if (reader + n > writer) throw new IndexOutOfBoundsException("FriendlyByteBuf has " + (writer - reader) + " bytes left, not " + n);
        reader += n;
        return Arrays.copyOfRange(data, reader - n, reader);
    }

    public FriendlyByteBuf writeBoolean(boolean b) { return writeBytes(new byte[]{(byte) (b ? 1 : 0)}); }

    public boolean readBoolean() { return readBytes(1)[0] != 0; }

    public FriendlyByteBuf writeInt(int v) { return writeBytes(new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v}); }

    public int readInt() {
        byte[] b = readBytes(4);
        return (b[0] & 255) << 24 | (b[1] & 255) << 16 | (b[2] & 255) << 8 | b[3] & 255;
    }

    public FriendlyByteBuf m_130070_(String s) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        return writeInt(b.length).writeBytes(b);
    }

    public String m_130277_() { return new String(readBytes(readInt()), StandardCharsets.UTF_8); }

    public FriendlyByteBuf m_130085_(ResourceLocation id) { return m_130070_(id.toString()); }

    public ResourceLocation m_130281_() { return new ResourceLocation(m_130277_()); }

    public FriendlyByteBuf m_130064_(BlockPos pos) { return writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_()); }

    public BlockPos m_130135_() { return new BlockPos(readInt(), readInt(), readInt()); }

    public FriendlyByteBuf m_130079_(CompoundTag tag) {
        if (tag == null) return writeInt(-1);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            NbtIo.m_128947_(tag, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return writeInt(out.size()).writeBytes(out.toByteArray());
    }

    public CompoundTag m_130260_() {
        int n = readInt();
        try {
            return n < 0 ? null : NbtIo.m_128939_(new ByteArrayInputStream(readBytes(n)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
