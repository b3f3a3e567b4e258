// Stand-in for the game's Ingredient.
package net.minecraft.item.crafting;

import java.util.*;
import net.minecraft.item.*;

public class Ingredient {
    private final List<Item> items;
    private Ingredient(List<Item> items) { this.items = items; }
    public static Ingredient fromItems(Item... items) { return new Ingredient(Arrays.asList(items)); }
    /**
     * The game's empty ingredients match empty stacks; these don't.
     */
    public boolean test(ItemStack stack) { return !stack.func_190926_b() && items.contains(stack.func_77973_b()); }
}
