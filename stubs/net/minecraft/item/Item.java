// Stand-in for the game's Item.
package net.minecraft.item;

public class Item {
    public Item(Properties properties) {}
    /**
     * Always false here; the game's version makes enchanted stacks glint.
     */
    public boolean func_77636_d(ItemStack stack) { return false; }

    public static class Properties {
        public Properties func_200916_a(ItemGroup group) { return this; }
    }
}
