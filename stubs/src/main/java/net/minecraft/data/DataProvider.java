// Stand-in for Minecraft's data provider.
package net.minecraft.data;

import com.google.gson.*;
import java.io.*;
import java.nio.file.*;
import net.minecraft.resources.*;

public interface DataProvider {
    void m_6865_(HashCache cache) throws IOException;
    static void save(Path out, ResourceLocation id, String folder, Object json) throws IOException {
        Path path = out.resolve("data/" + id.m_135827_() + "/" + folder + "/" + id.m_135815_() + ".json");
        Files.createDirectories(path.getParent());
        // Always writes; Minecraft skips files whose hash is unchanged.
        Files.writeString(path, new GsonBuilder().setPrettyPrinting().create().toJson(json));
    }
}
