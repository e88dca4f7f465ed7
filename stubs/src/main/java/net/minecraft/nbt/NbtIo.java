// Stand-in for Minecraft's NBT file reading and writing (gzip, named root compound).
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class NbtIo {
    public static CompoundTag m_128939_(InputStream in) throws IOException {
        DataInputStream data = new DataInputStream(new BufferedInputStream(new GZIPInputStream(in)));
        if (data.readByte() != 10) throw new IOException("Root tag must be a named compound tag");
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
        switch (id) {
            case 3: return IntTag.m_128679_(in.readInt());
            case 8: return StringTag.m_129297_(in.readUTF());
            case 9: {
                ListTag list = new ListTag();
                byte type = in.readByte();
                for (int n = in.readInt(); n > 0; n--) list.add(read(in, type));
                return list;
            }
            case 10: {
                CompoundTag tag = new CompoundTag();
                for (byte type; (type = in.readByte()) != 0; ) tag.tags.put(in.readUTF(), read(in, type));
                return tag;
            }
        }
        if (id == 1) return new ValueTag(id, in.readByte());
        if (id == 6) return new ValueTag(id, in.readDouble());
        throw new IOException("Tag type " + id + " is not read by this stand-in");
    }

    private static void write(DataOutput out, Tag tag) throws IOException {
        if (tag instanceof IntTag t) out.writeInt(t.m_7047_());
        else if (tag instanceof StringTag t) out.writeUTF(t.m_7916_());
        else if (tag instanceof ListTag list) {
            out.writeByte(list.isEmpty() ? 0 : list.get(0).m_7060_());
            out.writeInt(list.size());
            for (Tag t : list) write(out, t);
        } else if (tag instanceof CompoundTag c) {
            for (Map.Entry<String, Tag> e : c.tags.entrySet()) {
                out.writeByte(e.getValue().m_7060_());
                out.writeUTF(e.getKey());
                write(out, e.getValue());
            }
            out.writeByte(0);
        } else if (((ValueTag) tag).value() instanceof Byte b) out.writeByte(b);
        else out.writeDouble((Double) ((ValueTag) tag).value());
    }
}
