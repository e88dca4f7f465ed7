// Stand-in for Minecraft's resource manager: data/ from the classpath.
package net.minecraft.server.packs.resources;

import java.io.*;
import net.minecraft.resources.*;

public interface ResourceManager {
    Resource m_142591_(ResourceLocation id) throws IOException;
    static ResourceManager classpath() {
        return id -> {
            String path = "data/" + id.m_135827_() + "/" + id.m_135815_();
            InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path);
            if (in == null) throw new FileNotFoundException(path);
            return () -> in;
        };
    }
}
