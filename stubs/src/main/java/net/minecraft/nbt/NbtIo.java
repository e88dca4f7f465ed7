// Stand-in for Minecraft's gzip NBT files (byte, int, double, string, list and compound tags).
package net.minecraft.nbt;

import java.io.*;
import java.util.*;
import java.util.zip.*;

public class NbtIo {
    public static CompoundTag m_128939_(InputStream in) throws IOException {
        DataInputStream data = new DataInputStream(new BufferedInputStream(new GZIPInputStream(in)));
        // The root type is ignored here; Minecraft rejects a root that isn't a compound.
        data.readByte();
        data.readUTF();
        return (CompoundTag) read(data, 10);
    }
    public static void m_128947_(CompoundTag tag, OutputStream out) throws IOException {
        DataOutputStream data = new DataOutputStream(new GZIPOutputStream(out));
        data.writeByte(10);
        data.writeUTF("");
        write(data, tag);
        data.close();
    }
    private static Tag read(DataInput in, int id) throws IOException {
        return switch (id) {
            case 1 -> new ValueTag(id, in.readByte());
            case 3 -> IntTag.m_128679_(in.readInt());
            case 6 -> new ValueTag(id, in.readDouble());
            case 8 -> new ValueTag(id, in.readUTF());
            case 9 -> {
                ListTag list = new ListTag();
                byte type = in.readByte();
                for (int n = in.readInt(); n > 0; n--) list.add(read(in, type));
                yield list;
            }
            // Ids other than 1, 3, 6, 8 and 9 are all read as compounds; Minecraft reads each tag
            // type by its own format.
            default -> {
                CompoundTag tag = new CompoundTag();
                for (byte type; (type = in.readByte()) != 0; ) tag.tags.put(in.readUTF(), read(in, type));
                yield tag;
            }
        };
    }
    private static void write(DataOutput out, Tag tag) throws IOException {
        if (tag instanceof ListTag list) {
            out.writeByte(list.isEmpty() ? 0 : list.get(0).m_7060_());
            out.writeInt(list.size());
            for (Tag t : list) write(out, t);
        } else if (tag instanceof CompoundTag compound) {
            for (Map.Entry<String, Tag> e : compound.tags.entrySet()) {
                out.writeByte(e.getValue().m_7060_());
                out.writeUTF(e.getKey());
                write(out, e.getValue());
            }
            out.writeByte(0);
        } else if (((ValueTag) tag).value instanceof Byte b) out.writeByte(b);
        else if (((ValueTag) tag).value instanceof Integer i) out.writeInt(i);
        else if (((ValueTag) tag).value instanceof Double d) out.writeDouble(d);
        else out.writeUTF(tag.m_7916_());
    }
}
