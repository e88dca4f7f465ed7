// Host: loads the one mod into the stand-in, in Forge's order.
package net.minecraftforge.fml;

import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.client.*;
import net.minecraft.data.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

public class ModLoader {
    private static Class<?> loaded;
    public static IEventBus modBus() { return FMLJavaModLoadingContext.get().getModEventBus(); }
    public static void runData(Path dir) { DataGenerator.runFor(modBus(), dir); }
    public static void load(Class<?> modClass) {
        if (loaded == modClass) return;
        loaded = modClass;
        try {
            modClass.getDeclaredConstructor().newInstance();
            registerSubscribers(modClass);
        } catch (Exception e) { throw new IllegalStateException(e); }
        IEventBus bus = modBus();
        Stream.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES, ForgeRegistries.BLOCK_ENTITIES,
                ForgeRegistries.CONTAINERS).forEach(registry -> bus.post(new RegisterEvent(registry)));
        bus.post(new RegisterCapabilitiesEvent());
        bus.post(new EntityAttributeCreationEvent());
        bus.post(new FMLClientSetupEvent());
        Minecraft.m_91087_().initClient(bus);
    }
    private static void registerSubscribers(Class<?> modClass) throws Exception {
        Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (FileSystem jar = Files.isDirectory(root) ? null : FileSystems.newFileSystem(root)) {
            Path base = jar == null ? root : jar.getPath("/");
            List<String> names;
            try (Stream<Path> files = Files.walk(base.resolve(modClass.getPackageName().replace('.', '/')))) {
                names = files.map(p -> base.relativize(p).toString()).filter(n -> n.endsWith(".class")).sorted().toList();
            }
            for (String name : names) {
                Class<?> c = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, modClass.getClassLoader());
                Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (s != null && Arrays.asList(s.value()).contains(Dist.CLIENT)) s.bus().bus().get().register(c);
            }
        }
    }
}
