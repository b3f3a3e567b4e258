/*
 * Builds the Rod Orb menu over the tile's item handler and the player's inventory, and mirrors the
 * tile's energy, progress and required energy to the client. On the server each synced value reads
 * straight from the tile. On the client it holds whatever the sync last wrote, and the screen
 * reads it through the getters. Shift-clicking routes stacks by slot range, which relies on menu
 * slots 0–16 being added in the tile's own slot order.
 */
package com.ixdetix.block;

import com.ixdetix.IxdeTix;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IntReferenceHolder;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Rod Orb menu. Slots: 0 output, 1–6 input, 7–16 the 10-rod stack.
 * Energy + live progress synced via {@link IntReferenceHolder} so the
 * progress arrow and energy bar can render on the client.
 */
public class RodOrbContainer extends Container {
    private final RodOrbTile tile;
    private final SyncedInt energyValue;
    private final SyncedInt progressValue;
    private final SyncedInt requiredValue;

    public RodOrbContainer(int windowId, PlayerInventory playerInv, RodOrbTile tile) {
        super(IxdeTix.ROD_ORB_CONTAINER.get(), windowId);
        this.tile = tile;
        ItemStackHandler inv = tile.getInventory();

        boolean server = !playerInv.field_70458_d.field_70170_p.field_72995_K;
        // Suppliers exist only on the server; on the client they are null, so each SyncedInt falls
        // back to the value the sync writes into it.
        this.energyValue = new SyncedInt(server ? () -> tile.getEnergy().getEnergyStored() : null);
        this.progressValue = new SyncedInt(server ? tile::getProgress : null);
        this.requiredValue = new SyncedInt(server ? tile::getRequired : null);
        // The game syncs tracked ints as 16-bit values, so each value goes as two halves.
        for (SyncedInt value : new SyncedInt[] {energyValue, progressValue, requiredValue})
            for (int shift = 0; shift < 32; shift += 16)
                this.func_216958_a(value.half(shift));

        // Output — take-only, right of the input grid.
        this.func_75146_a(new SlotItemHandler(inv, RodOrbTile.OUTPUT_SLOT, 116, 26) {
            @Override
            public boolean func_75214_a(ItemStack stack) {
                // Returning false stops players from placing items into the output, while taking
                // items out still works.
                return false;
            }
        });
        // Input grid, 3×2, left of the output.
        for (int i = 0; i < RodOrbTile.INPUT_COUNT; i++)
            this.func_75146_a(new SlotItemHandler(inv, RodOrbTile.INPUT_FIRST + i, 44 + (i % 3) * 18, 17 + (i / 3) * 18));
        // Rod stack, 5×2 — only Energizing Rods fit.
        for (int i = 0; i < RodOrbTile.ROD_COUNT; i++)
            this.func_75146_a(new SlotItemHandler(inv, RodOrbTile.ROD_FIRST + i, 8 + (i % 5) * 18, 62 + (i / 5) * 18) {
                @Override
                public boolean func_75214_a(ItemStack stack) {
                    // Only stacks that rodTier recognises as an Energizing Rod may go into the rod
                    // slots.
                    return RodOrbTile.rodTier(stack) != null;
                }
            });

        // The main inventory is player indices 9–35 (menu slots 17–43), and the hotbar below is
        // indices 0–8 (menu slots 44–52).
        for (int row = 0; row < 3; ++row)
            for (int col = 0; col < 9; ++col)
                this.func_75146_a(new Slot(playerInv, col + row * 9 + 9, 8 + col * 18, 120 + row * 18));
        for (int col = 0; col < 9; ++col)
            this.func_75146_a(new Slot(playerInv, col, 8 + col * 18, 178));
    }

    public RodOrbTile getTile() {
        return tile;
    }

    public int getEnergyValue() {
        return energyValue.func_221495_b();
    }

    public int getProgressValue() {
        return progressValue.func_221495_b();
    }

    public int getRequiredValue() {
        return requiredValue.func_221495_b();
    }

    /**
     * Int tracked as two 16-bit halves: reads use the server supplier when present, and client
     * writes land in value. Example: 70000 is 0x11170, so the low half sends 0x1170 and the high
     * half sends 0x1, and the client rebuilds 70000.
     */
    private static final class SyncedInt extends IntReferenceHolder {
        private final Supplier<Integer> server;
        private int value;

        SyncedInt(@Nullable Supplier<Integer> server) {
            this.server = server;
        }

        @Override
        public int func_221495_b() {
            return this.server != null ? this.server.get() : this.value;
        }

        @Override
        public void func_221494_a(int newValue) {
            this.value = newValue;
        }

        IntReferenceHolder half(int shift) {
            return new IntReferenceHolder() {
                @Override
                public int func_221495_b() {
                    return SyncedInt.this.func_221495_b() >>> shift & 0xFFFF;
                }

                @Override
                public void func_221494_a(int bits) {
                    // Clears only this half's 16 bits before inserting the new ones, so the two
                    // halves can arrive in either order without overwriting each other.
                    value = value & ~(0xFFFF << shift) | (bits & 0xFFFF) << shift;
                }
            };
        }
    }

    @Override
    public boolean func_75145_c(PlayerEntity player) {
        // The menu stays usable only while the tile exists and the player is within 8 blocks of
        // the block centre, since 64 is compared with a squared distance.
        return !tile.func_145837_r() && player.func_70092_e(tile.func_174877_v().func_177958_n() + 0.5,
                tile.func_174877_v().func_177956_o() + 0.5, tile.func_174877_v().func_177952_p() + 0.5) <= 64.0;
    }

    @Override
    public ItemStack func_82846_b(PlayerEntity player, int index) {
        ItemStack copy = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);
        if (slot != null && slot.func_75216_d()) {
            ItemStack stack = slot.func_75211_c();
            copy = stack.func_77946_l();
            // Menu indices below 17 are the machine because its slots were added first, in tile
            // order.
            int machineEnd = RodOrbTile.SLOT_COUNT; // output + inputs + rods
            if (index < machineEnd) {
                // Machine stacks go to the player inventory, which is searched from its end
                // because the reverse flag is true.
                if (!this.func_75135_a(stack, machineEnd, this.field_75151_b.size(), true))
                    return ItemStack.field_190927_a;
            } else if (RodOrbTile.rodTier(stack) != null) {
                // Rods from the player go only to the rod slots; anything else is tried in the six
                // input slots.
                if (!this.func_75135_a(stack, RodOrbTile.ROD_FIRST, RodOrbTile.ROD_FIRST + RodOrbTile.ROD_COUNT, false))
                    return ItemStack.field_190927_a;
            } else if (!this.func_75135_a(stack, RodOrbTile.INPUT_FIRST, RodOrbTile.INPUT_FIRST + RodOrbTile.INPUT_COUNT, false)) {
                return ItemStack.field_190927_a;
            }
            // The merge shrinks the stack in place: an emptied slot is cleared, and otherwise the
            // slot is told it changed.
            if (stack.func_190926_b())
                slot.func_75215_d(ItemStack.field_190927_a);
            else
                slot.func_75218_e();
        }
        return copy;
    }
}
