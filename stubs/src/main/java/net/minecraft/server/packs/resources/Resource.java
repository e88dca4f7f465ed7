// Stand-in for Minecraft's resource.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.InputStream;

public interface Resource {
    InputStream m_6679_() throws IOException;
}
