// Stand-in for the game's recipe interface.
package net.minecraft.item.crafting;

import java.util.List;
import net.minecraft.item.ItemStack;

public interface IRecipe {
    List<Ingredient> func_192400_c();
    ItemStack func_77571_b();
    IRecipeType<?> func_222127_g();
}
