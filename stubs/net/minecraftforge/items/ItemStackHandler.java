// Stand-in for Forge's ItemStackHandler.
package net.minecraftforge.items;

import java.util.Arrays;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStackHandler implements IItemHandler {
    private final ItemStack[] stacks;

    public ItemStackHandler(int size) { stacks = new ItemStack[size]; Arrays.fill(stacks, ItemStack.field_190927_a); }
    public int getSlots() { return stacks.length; }
    public ItemStack getStackInSlot(int slot) { return stacks[slot]; }
    public void setStackInSlot(int slot, ItemStack stack) { stacks[slot] = stack; onContentsChanged(slot); }
    public int getSlotLimit(int slot) { return 64; }
    public boolean isItemValid(int slot, ItemStack stack) { return true; }
    protected void onContentsChanged(int slot) {}

    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack here = stacks[slot];
        int room = Math.min(getSlotLimit(slot), stack.func_77976_d()) - here.func_190916_E();
        if (stack.func_190926_b() || !isItemValid(slot, stack) || room <= 0
                || !here.func_190926_b() && !ItemStack.func_179545_c(here, stack)) return stack;
        ItemStack rest = stack.func_77946_l(), moved = rest.split(room);
        if (!simulate) {
            if (here.func_190926_b()) stacks[slot] = moved;
            else here.func_190917_f(moved.func_190916_E());
            onContentsChanged(slot);
        }
        return rest.func_190926_b() ? ItemStack.field_190927_a : rest;
    }

    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack rest = stacks[slot].func_77946_l(), taken = rest.split(amount);
        if (!simulate && !taken.func_190926_b()) setStackInSlot(slot, rest);
        return taken.func_190926_b() ? ItemStack.field_190927_a : taken;
    }

    /**
     * Stores each non-empty slot as a count and item id string under its index, unlike Forge's
     * Items list with Slot tags.
     */
    public CompoundNBT serializeNBT() {
        CompoundNBT nbt = new CompoundNBT();
        for (int i = 0; i < stacks.length; i++)
            if (!stacks[i].func_190926_b()) nbt.putString("" + i, stacks[i].func_190916_E() + " " + ForgeRegistries.ITEMS.getKey(stacks[i].func_77973_b()));
        return nbt;
    }

    /**
     * Reads back that string form and keeps the array size, where Forge's also reads a Size and
     * resizes.
     */
    public void deserializeNBT(CompoundNBT nbt) {
        for (int i = 0; i < stacks.length; i++) {
            String[] stack = nbt.getString("" + i).split(" ");
            stacks[i] = stack.length < 2 ? ItemStack.field_190927_a : new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(stack[1])), Integer.parseInt(stack[0]));
        }
    }
}
