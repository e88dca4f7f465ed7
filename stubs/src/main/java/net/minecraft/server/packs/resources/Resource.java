// Stand-in for Minecraft's resource.
package net.minecraft.server.packs.resources;

import java.io.*;

public interface Resource {
    InputStream m_6679_() throws IOException;
}
