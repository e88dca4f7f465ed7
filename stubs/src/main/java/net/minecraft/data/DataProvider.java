// Stand-in for Minecraft's data provider.
package net.minecraft.data;

import com.google.gson.*;
import java.io.*;
import java.nio.file.*;

public interface DataProvider {
    Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    void m_6865_(HashCache cache) throws IOException;
    static void m_123920_(Gson gson, HashCache cache, JsonElement json, Path path) throws IOException {
        Files.createDirectories(path.getParent());
        Files.writeString(path, gson.toJson(json));
    }
}
