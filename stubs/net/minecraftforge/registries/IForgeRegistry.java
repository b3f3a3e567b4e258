// Stand-in for Forge's registries.
package net.minecraftforge.registries;

import java.util.Map;
import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V> {
    Map<ResourceLocation, V> entries();
    default void register(ResourceLocation name, V value) { entries().put(name, value); }
    default V getValue(ResourceLocation name) { return entries().get(name); }

    /**
     * Linear identity scan; Forge's registry uses a direct look-up.
     */
    default ResourceLocation getKey(V value) {
        for (Map.Entry<ResourceLocation, V> entry : entries().entrySet()) if (entry.getValue() == value) return entry.getKey();
        return null;
    }
}
