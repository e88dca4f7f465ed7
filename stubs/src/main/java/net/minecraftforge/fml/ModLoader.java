// Stand-in for FML's mod loading: loads the one mod into the stand-in, in Forge's order.
package net.minecraftforge.fml;

import java.io.*;
import java.nio.file.*;
import java.util.stream.*;
import net.minecraft.client.*;
import net.minecraft.data.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

public class ModLoader {
    private static Class<?> loaded;
    public static void runData(Path dir) throws IOException { DataGenerator.runFor(FMLJavaModLoadingContext.get().getModEventBus(), dir); }
    public static void load(Class<?> modClass) {
        if (loaded == modClass) return;
        loaded = modClass;
        try {
            modClass.getDeclaredConstructor().newInstance();
            Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
            Path base = Files.isDirectory(root) ? root : FileSystems.newFileSystem(root).getPath("/");
            try (Stream<Path> files = Files.walk(base.resolve(modClass.getPackageName().replace('.', '/')))) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                    Class<?> c = Class.forName(base.relativize(file).toString().replace(".class", "").replace('/', '.'), false, modClass.getClassLoader());
                    Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
                    // Registers each annotated class in the mod's package on its named bus,
                    // ignoring the dist and modid values, which Forge checks first.
                    if (s != null) s.bus().bus().get().register(c);
                }
            }
        } catch (Exception e) { throw new IllegalStateException(e); }
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        Stream.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES, ForgeRegistries.BLOCK_ENTITIES,
                ForgeRegistries.CONTAINERS).forEach(registry -> bus.post(new RegisterEvent(registry)));
        bus.post(new RegisterCapabilitiesEvent());
        bus.post(new EntityAttributeCreationEvent());
        // Always posted, as on a physical client; Forge posts it only there.
        bus.post(new FMLClientSetupEvent());
        Minecraft.m_91087_().initClient(bus);
    }
}
