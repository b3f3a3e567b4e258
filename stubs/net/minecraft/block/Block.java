// Stand-in for the game's Block.
package net.minecraft.block;

import net.minecraft.item.*;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends AbstractBlock {
    public Block(Properties properties) { super(properties); }
    public BlockState getDefaultState() { return new BlockState(this); }

    public Item asItem() {
        for (Item item : ForgeRegistries.ITEMS.entries().values())
            if (item instanceof BlockItem && ((BlockItem) item).func_179223_d() == this) return item;
        return null;
    }
}
