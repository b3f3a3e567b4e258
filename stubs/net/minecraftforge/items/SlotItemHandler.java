// Stand-in for Forge's SlotItemHandler.
package net.minecraftforge.items;

import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

public class SlotItemHandler extends Slot {
    private final IItemHandler handler;
    private final int index;

    public SlotItemHandler(IItemHandler handler, int index, int x, int y) { super(null, index, x, y); this.handler = handler; this.index = index; }
    public ItemStack func_75211_c() { return handler.getStackInSlot(index); }
    /**
     * Casts to ItemStackHandler, where Forge's casts to IItemHandlerModifiable.
     */
    public void func_75215_d(ItemStack stack) { ((ItemStackHandler) handler).setStackInSlot(index, stack); func_75218_e(); }
    public boolean func_75214_a(ItemStack stack) { return !stack.func_190926_b() && handler.isItemValid(index, stack); }
}
