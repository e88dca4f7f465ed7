// Stand-in for Minecraft's gzip NBT reading and writing.
package net.minecraft.nbt;

import java.io.*;
import java.util.*;
import java.util.zip.*;

public class NbtIo {
    public static CompoundTag m_128939_(InputStream in) throws IOException {
        DataInputStream data = new DataInputStream(new BufferedInputStream(new GZIPInputStream(in)));
        data.readByte();
        data.readUTF();
        return (CompoundTag) read(data, (byte) 10);
    }
    public static void m_128947_(CompoundTag tag, OutputStream out) throws IOException {
        DataOutputStream data = new DataOutputStream(new GZIPOutputStream(out));
        data.writeByte(10);
        data.writeUTF("");
        write(data, tag);
        data.close();
    }
    private static Tag read(DataInput in, byte id) throws IOException {
        if (id == 1) return new ValueTag(id, in.readByte());
        if (id == 3) return IntTag.m_128679_(in.readInt());
        if (id == 6) return new ValueTag(id, in.readDouble());
        if (id == 8) return StringTag.m_129297_(in.readUTF());
        if (id == 9) {
            ListTag list = new ListTag();
            byte type = in.readByte();
            for (int n = in.readInt(); n > 0; n--) list.add(read(in, type));
            return list;
        }
        CompoundTag tag = new CompoundTag();
        for (byte type; (type = in.readByte()) != 0; ) tag.tags.put(in.readUTF(), read(in, type));
        return tag;
    }
    private static void write(DataOutput out, Tag tag) throws IOException {
        if (tag instanceof IntTag t) out.writeInt(t.m_7047_());
        else if (tag instanceof StringTag t) out.writeUTF(t.m_7916_());
        else if (tag instanceof ValueTag t) {
            if (t.value() instanceof Byte b) out.writeByte(b);
            else out.writeDouble((Double) t.value());
        } else if (tag instanceof ListTag list) {
            out.writeByte(list.isEmpty() ? 0 : list.get(0).m_7060_());
            out.writeInt(list.size());
            for (Tag t : list) write(out, t);
        } else {
            for (Map.Entry<String, Tag> e : ((CompoundTag) tag).tags.entrySet()) {
                out.writeByte(e.getValue().m_7060_());
                out.writeUTF(e.getKey());
                write(out, e.getValue());
            }
            out.writeByte(0);
        }
    }
}
