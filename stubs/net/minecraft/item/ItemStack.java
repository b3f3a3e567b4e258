// Stand-in for the game's ItemStack.
package net.minecraft.item;

import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public boolean func_190926_b() { return item == null || count <= 0; }
    public Item func_77973_b() { return item; }
    public int func_190916_E() { return func_190926_b() ? 0 : count; }
    public void func_190917_f(int amount) { count += amount; }
    public void func_190918_g(int amount) { count -= amount; }
    public ItemStack func_77946_l() { return func_190926_b() ? field_190927_a : new ItemStack(item, count); }
    /**
     * Every item stacks to 64 here, whereas the game asks the item for its own limit.
     */
    public int func_77976_d() { return 64; }

    public ItemStack split(int amount) {
        ItemStack part = new ItemStack(item, Math.min(amount, func_190916_E()));
        func_190918_g(part.count);
        return part;
    }

    public static boolean func_179545_c(ItemStack a, ItemStack b) {
        return a.func_190926_b() ? b.func_190926_b() : !b.func_190926_b() && a.item == b.item;
    }

    public String toString() { return func_190916_E() + " " + (func_190926_b() ? "air" : ForgeRegistries.ITEMS.getKey(item)); }
}
