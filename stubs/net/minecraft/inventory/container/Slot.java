// Stand-in for the game's Slot.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;

public class Slot {
    private final PlayerInventory inventory;
    private final int index;
    public final int field_75223_e, field_75221_f;

    public Slot(PlayerInventory inventory, int index, int x, int y) { this.inventory = inventory; this.index = index; field_75223_e = x; field_75221_f = y; }
    public ItemStack func_75211_c() { return inventory.items[index]; }
    public boolean func_75216_d() { return !func_75211_c().func_190926_b(); }
    public void func_75215_d(ItemStack stack) { inventory.items[index] = stack; func_75218_e(); }
    /**
     * Does nothing here; the game's version marks the inventory dirty.
     */
    public void func_75218_e() {}
    public boolean func_75214_a(ItemStack stack) { return true; }
}
