// Stand-in for Forge's mod loader.
package net.minecraftforge.fml;

import java.net.URL;
import java.util.*;
import java.util.regex.*;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

/**
 * Unlike Forge's staged loader, does everything in one call: checks a mods.toml declares the id,
 * fills translations from en_us, sets a fresh bus, constructs the mod, then posts four registry
 * events and client setup.
 */
public final class ModLoader {
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    private static final Pattern LANG_ENTRY = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"([^\"]*)\"");

    public static void load(Class<?> modClass) throws Exception {
        String id = modClass.getAnnotation(Mod.class).value();
        Set<String> declared = new HashSet<>();
        for (URL toml : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml")))
            for (String table : read(toml).split("\\[\\["))
                for (Matcher m = MOD_ID.matcher(table); table.startsWith("mods]]") && m.find(); ) declared.add(m.group(1));
        if (!declared.contains(id)) throw new IllegalStateException("No mods.toml declares the mod " + id);
        URL lang = ModLoader.class.getResource("/assets/" + id + "/lang/en_us.json");
        for (Matcher m = LANG_ENTRY.matcher(lang == null ? "" : read(lang)); m.find(); )
            TranslationTextComponent.LANGUAGE.put(m.group(1), m.group(2));

        IEventBus bus = new IEventBus();
        FMLJavaModLoadingContext.get().modBus = bus;
        modClass.getConstructor().newInstance();
        for (IForgeRegistry<?> registry : Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.TILE_ENTITIES, ForgeRegistries.CONTAINERS))
            bus.post(new RegistryEvent.Register<>(registry));
        FMLClientSetupEvent setup = new FMLClientSetupEvent();
        bus.post(setup);
        setup.runWork();
    }

    private static String read(URL url) throws java.io.IOException {
        try (Scanner scanner = new Scanner(url.openStream(), "UTF-8").useDelimiter("\\A")) {
            return scanner.hasNext() ? scanner.next() : "";
        }
    }
}
