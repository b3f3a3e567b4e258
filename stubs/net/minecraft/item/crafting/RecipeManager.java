// Stand-in for the game's RecipeManager.
package net.minecraft.item.crafting;

import java.util.*;

public class RecipeManager {
    private final List<IRecipe> recipes = new ArrayList<>();
    public void addRecipe(IRecipe recipe) { recipes.add(recipe); }

    @SuppressWarnings("unchecked")
    public <T extends IRecipe> List<T> func_241447_a_(IRecipeType<T> type) {
        List<T> found = new ArrayList<>();
        for (IRecipe recipe : recipes) if (recipe.func_222127_g() == type) found.add((T) recipe);
        return found;
    }
}
