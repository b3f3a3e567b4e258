package com.ixdetix.block;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Rod Orb block item — always shows the foil glint. */
public class RodOrbItem extends BlockItem {
    public RodOrbItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    /**
     * Returning true for every stack gives the item the glint regardless of its data.
     */
    @Override
    public boolean func_77636_d(ItemStack stack) {
        return true;
    }
}
