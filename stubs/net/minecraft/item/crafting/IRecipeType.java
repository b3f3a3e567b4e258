// Stand-in for the game's recipe types.
package net.minecraft.item.crafting;

public interface IRecipeType<T extends IRecipe> {
}
