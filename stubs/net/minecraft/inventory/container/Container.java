// Stand-in for the game's Container (a menu).
package net.minecraft.inventory.container;

import java.util.*;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IntReferenceHolder;

public abstract class Container {
    public final List<Slot> field_75151_b = new ArrayList<>();
    public final ContainerType<?> type;
    public final int windowId;
    public Container client;
    private final List<IntReferenceHolder> ints = new ArrayList<>();

    protected Container(ContainerType<?> type, int windowId) { this.type = type; this.windowId = windowId; }
    protected Slot func_75146_a(Slot slot) { field_75151_b.add(slot); return slot; }
    protected IntReferenceHolder func_216958_a(IntReferenceHolder holder) { ints.add(holder); return holder; }
    public abstract boolean func_75145_c(PlayerEntity player);
    public ItemStack func_82846_b(PlayerEntity player, int index) { return ItemStack.field_190927_a; }

    public void detectAndSendChanges() {
        // Copies every tracked int straight to the linked client menu on each call, changed or
        // not, and syncs no slot contents. The game sends only changes, through listeners.
        for (int i = 0; client != null && i < ints.size(); i++) client.ints.get(i).func_221494_a((short) ints.get(i).func_221495_b());
    }

    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        // The first pass tops up equal stacks, the second fills empty slots that accept the stack.
        for (int pass = 0; pass < 2; pass++)
            for (int k = 0; k < end - start && !stack.func_190926_b(); k++) {
                Slot slot = field_75151_b.get(reverse ? end - 1 - k : start + k);
                ItemStack here = slot.func_75211_c();
                boolean fits = pass == 0 ? !here.func_190926_b() && ItemStack.func_179545_c(here, stack)
                        : here.func_190926_b() && slot.func_75214_a(stack);
                int amount = Math.min(stack.func_190916_E(), stack.func_77976_d() - here.func_190916_E());
                if (!fits || amount <= 0) continue;
                if (pass == 1) slot.func_75215_d(stack.split(amount));
                else { here.func_190917_f(amount); stack.func_190918_g(amount); slot.func_75218_e(); }
                moved = true;
            }
        return moved;
    }
}
