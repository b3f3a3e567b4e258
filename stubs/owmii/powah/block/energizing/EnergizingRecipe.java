// Stand-in for Powah's energizing recipe.
package owmii.powah.block.energizing;

import java.util.*;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.*;
import owmii.powah.recipe.Recipes;

public class EnergizingRecipe implements IRecipe {
    private final List<Ingredient> ingredients;
    private final ItemStack output;
    private final long energy;

    public EnergizingRecipe(ItemStack output, long energy, Ingredient... ingredients) {
        this.output = output;
        this.energy = energy;
        this.ingredients = Arrays.asList(ingredients);
    }

    public long getEnergy() { return energy; }
    public List<Ingredient> func_192400_c() { return ingredients; }
    public ItemStack func_77571_b() { return output; }
    public IRecipeType<?> func_222127_g() { return Recipes.ENERGIZING; }
}
