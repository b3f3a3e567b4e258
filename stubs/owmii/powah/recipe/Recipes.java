// Stand-in for Powah's recipe types.
package owmii.powah.recipe;

public class Recipes {
    public static final net.minecraft.item.crafting.IRecipeType<owmii.powah.block.energizing.EnergizingRecipe> ENERGIZING =
            new net.minecraft.item.crafting.IRecipeType<owmii.powah.block.energizing.EnergizingRecipe>() {};
}
