// Stand-in for Forge's registries of blocks, items, tile entity types and container types.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = create();
    public static final IForgeRegistry<Item> ITEMS = create();
    public static final IForgeRegistry<TileEntityType<?>> TILE_ENTITIES = create();
    public static final IForgeRegistry<ContainerType<?>> CONTAINERS = create();

    /**
     * Plain insertion-ordered maps, unlike Forge's registries, which also assign numeric ids.
     */
    private static <V> IForgeRegistry<V> create() {
        Map<ResourceLocation, V> entries = new LinkedHashMap<>();
        return () -> entries;
    }
}
