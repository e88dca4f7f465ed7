// Stand-in for Minecraft's resource manager.
package net.minecraft.server.packs.resources;

import java.io.*;
import net.minecraft.resources.*;

public interface ResourceManager {
    Resource m_142591_(ResourceLocation id) throws IOException;
}
