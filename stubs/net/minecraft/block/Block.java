// Stand-in for the game's Block.
package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends AbstractBlock {
    public Block(Properties properties) { super(properties); }
    public BlockState getDefaultState() { return new BlockState(this); }

    /**
     * Finds the item by the block's registry name, not through the game's block-to-item map.
     */
    public Item asItem() { return ForgeRegistries.ITEMS.getValue(ForgeRegistries.BLOCKS.getKey(this)); }
}
