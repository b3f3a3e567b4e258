// Stand-in for the game's PlayerInventory.
package net.minecraft.entity.player;

import java.util.Arrays;
import net.minecraft.item.ItemStack;

public class PlayerInventory {
    public final PlayerEntity field_70458_d;
    /**
     * Holds only the 36 main slots; the game also keeps armour and off-hand.
     */
    public final ItemStack[] items = new ItemStack[36];

    public PlayerInventory(PlayerEntity player) { this.field_70458_d = player; Arrays.fill(items, ItemStack.field_190927_a); }
}
