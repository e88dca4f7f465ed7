// Stand-in for Minecraft's resource manager: data/<namespace>/<path> from the classpath.
package net.minecraft.server.packs.resources;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import net.minecraft.resources.ResourceLocation;

public interface ResourceManager {
    Resource m_142591_(ResourceLocation id) throws IOException;

    // Host: the server's data pack view of the classpath.
    static ResourceManager classpath() {
        return id -> {
            String path = "data/" + id.m_135827_() + "/" + id.m_135815_();
            if (Thread.currentThread().getContextClassLoader().getResource(path) == null) throw new FileNotFoundException(path);
            return () -> {
                InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path);
                if (in == null) throw new FileNotFoundException(path);
                return in;
            };
        };
    }
}
