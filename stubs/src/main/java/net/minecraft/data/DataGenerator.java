// Stand-in for Minecraft's data generator.
package net.minecraft.data;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.forge.event.lifecycle.*;

public class DataGenerator {
    private final Path outputFolder;
    private final List<DataProvider> providers = new ArrayList<>();
    /**
     * Input folders are ignored.
     */
    public DataGenerator(Path outputFolder, Collection<Path> inputFolders) { this.outputFolder = outputFolder; }
    public Path m_123916_() { return outputFolder; }
    public void m_123914_(DataProvider provider) { providers.add(provider); }
    /**
     * Each provider gets its own fresh cache, unlike Minecraft's one shared cache.
     */
    public void m_123917_() throws IOException { for (DataProvider provider : providers) provider.m_6865_(new HashCache()); }
    public static void runFor(IEventBus modBus, Path dir) throws IOException {
        DataGenerator generator = new DataGenerator(dir, List.of());
        modBus.post(new GatherDataEvent(generator));
        generator.m_123917_();
    }
}
