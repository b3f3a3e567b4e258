/*
 * Runs an energizing machine. On each server tick it finds the first energizing recipe its six
 * input slots can fill, moves energy from its buffer into the craft at a rate set by its rod
 * slots, and crafts into the output slot once the recipe's energy is reached. Items and energy are
 * shared with the menu, and with neighbours through capabilities, where automation may only insert
 * into inputs and extract from the output. Inventory, stored energy and progress are saved, and
 * the required amount is set again on every tick that finds a recipe.
 */
package com.ixdetix.block;

import com.ixdetix.IxdeTix;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import owmii.powah.block.Blcks;
import owmii.powah.block.Tier;
import owmii.powah.block.energizing.EnergizingRecipe;
import owmii.powah.config.Configs;
import owmii.powah.recipe.Recipes;

/**
 * Rod Orb — an energizing machine with a 2×5 rod stack. The machine half
 * handles progress, energy, output and recipe matching; the rod half adds:
 * <p>
 * <b>Power</b> = sum over loaded rods of {@code Configs.ENERGIZING.getTransfer(tier)}.
 * Each tick the craft draws up to that much RF from the internal energy buffer,
 * never more than it still needs. No threshold — a single rod works on a cheap
 * recipe (just slowly), more rods speed up the expensive ones.
 */
public class RodOrbTile extends TileEntity implements ITickableTileEntity, INamedContainerProvider {
    public static final int OUTPUT_SLOT = 0;
    public static final int INPUT_FIRST = 1;
    public static final int INPUT_COUNT = 6;
    public static final int ROD_FIRST = 7;
    public static final int ROD_COUNT = 10;
    /**
     * There are 17 slots: 0 is the output, 1–6 are inputs and 7–16 are rods, and the menu relies
     * on this order.
     */
    public static final int SLOT_COUNT = ROD_FIRST + ROD_COUNT;

    public static final int ENERGY_CAPACITY = 1_000_000;
    /** Receive and extract limit per call of the energy buffer. */
    private static final int ENERGY_MAX_RECEIVE = 1_000_000;

    private final ItemStackHandler inv = new ItemStackHandler(SLOT_COUNT) {
        @Override
        protected void onContentsChanged(int slot) {
            // Any slot change marks the tile dirty so it gets saved.
            RodOrbTile.this.func_70296_d();
        }
    };

    private final EnergyStorage energy = new EnergyStorage(ENERGY_CAPACITY, ENERGY_MAX_RECEIVE, ENERGY_MAX_RECEIVE) {
        @Override
        public int receiveEnergy(int maxReceive, boolean simulate) {
            int received = super.receiveEnergy(maxReceive, simulate);
            // Only real, non-zero receives mark the tile dirty; simulated offers change nothing.
            if (!simulate && received > 0) RodOrbTile.this.func_70296_d();
            return received;
        }
    };

    /** Automation view: insert ONLY into input slots 1–6 and extract ONLY output 0. */
    private final IItemHandler pipeInventory = new IItemHandler() {
        @Override public int getSlots() { return inv.getSlots(); }
        @Override public ItemStack getStackInSlot(int slot) { return inv.getStackInSlot(slot); }
        @Override public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
            // Slots outside 1–6 refuse insertion by handing the whole stack back.
            if (slot >= INPUT_FIRST && slot < INPUT_FIRST + INPUT_COUNT) return inv.insertItem(slot, stack, simulate);
            return stack;
        }
        @Override public ItemStack extractItem(int slot, int amount, boolean simulate) {
            // Every slot except the output yields nothing, so rods and inputs cannot be pulled out
            // through this view.
            if (slot != OUTPUT_SLOT) return ItemStack.field_190927_a;
            return inv.extractItem(slot, amount, simulate);
        }
        @Override public int getSlotLimit(int slot) { return inv.getSlotLimit(slot); }
        @Override public boolean isItemValid(int slot, ItemStack stack) { return inv.isItemValid(slot, stack); }
    };

    private final LazyOptional<IItemHandler> itemCap = LazyOptional.of(() -> pipeInventory);
    /**
     * Both capabilities are created once and invalidated when the tile is removed.
     */
    private final LazyOptional<EnergyStorage> energyCap = LazyOptional.of(() -> energy);

    private int progress = 0;
    private int required = 0;

    public RodOrbTile() {
        super(IxdeTix.ROD_ORB_TILE.get());
    }

    // -------------------------------------------------------------- rods --

    /** Total transfer (RF/t) from the rod stack — scales the craft rate. */
    public long rodTransferPerTick() {
        // Each occupied rod slot adds its tier's transfer once, whatever its stack size, and a
        // long holds the sum. Example: two rods of transfer 500 plus eight empty slots give 1000.
        long total = 0;
        for (int i = ROD_FIRST; i < ROD_FIRST + ROD_COUNT; i++) {
            Tier tier = rodTier(inv.getStackInSlot(i));
            if (tier != null) total += Configs.ENERGIZING.getTransfer(tier);
        }
        return total;
    }

    /** Tier of the Powah Energizing Rod this stack is (normal variants), or null. */
    @Nullable
    public static Tier rodTier(ItemStack stack) {
        // Only block items can be rods; the held block is compared with each normal tier's
        // energizing rod block.
        if (stack.func_190926_b() || !(stack.func_77973_b() instanceof BlockItem)) return null;
        Block block = ((BlockItem) stack.func_77973_b()).func_179223_d();
        for (Tier tier : Tier.getNormalVariants())
            if (Blcks.ENERGIZING_ROD.get(tier) == block) return tier;
        return null;
    }

    // --------------------------------------------------------- machine half --

    private Optional<EnergizingRecipe> findRecipe() {
        if (this.field_145850_b == null) return Optional.empty();
        // Recipes are tried in the recipe manager's order, and the first one the inputs satisfy
        // wins.
        for (EnergizingRecipe recipe : this.field_145850_b.func_199532_z().func_241447_a_(Recipes.ENERGIZING))
            if (canMake(recipe)) return Optional.of(recipe);
        return Optional.empty();
    }

    /** Each ingredient greedily matched to the first input slot that still has items left. */
    private boolean canMake(EnergizingRecipe recipe) {
        // left counts down a copy of each slot's size so one item cannot satisfy two ingredients.
        // Example: a recipe needing two of item A, with one A in slot 1, uses it for the first A,
        // drops left[0] to 0 and fails on the second.
        int[] left = new int[INPUT_COUNT];
        for (int i = 0; i < INPUT_COUNT; i++) left[i] = inv.getStackInSlot(INPUT_FIRST + i).func_190916_E();
        for (Ingredient ingredient : recipe.func_192400_c()) {
            boolean found = false;
            for (int i = 0; i < INPUT_COUNT && !found; i++) {
                ItemStack in = inv.getStackInSlot(INPUT_FIRST + i);
                if (left[i] > 0 && !in.func_190926_b() && ingredient.test(in)) {
                    left[i]--;
                    found = true;
                }
            }
            if (!found) return false;
        }
        return true;
    }

    @Override
    public void func_73660_a() {
        // Crafting runs only on the server; the client sees progress through the menu's synced
        // values.
        if (this.field_145850_b == null || this.field_145850_b.field_72995_K) return;

        Optional<EnergizingRecipe> found = findRecipe();
        if (!found.isPresent() || !canOutput(found.get().func_77571_b())) {
            // With no matching recipe, or an output that cannot take the result, both counters
            // reset, so a later craft starts again from zero.
            progress = 0;
            required = 0;
            return;
        }
        EnergizingRecipe recipe = found.get();
        long needed = recipe.getEnergy();
        required = (int) needed;

        long rate = rodTransferPerTick();
        // Without rods the craft pauses but keeps its progress.
        if (rate <= 0) return; // no rods -> no power

        // Draw from the buffer at most the rods' combined rate, and no more
        // than the craft still needs.
        int move = (int) Math.min(Math.min(energy.getEnergyStored(), rate), needed - progress);
        // move is the smallest of stored energy, rod rate and remaining need. Example: 300 stored,
        // rate 500, need 1000 and progress 900 give 100, which completes the craft this tick.
        if (move > 0) {
            energy.extractEnergy(move, false);
            progress += move;
            func_70296_d();
        }

        // The craft happens in the same tick the last energy arrives; the next tick searches for a
        // recipe again.
        if (progress >= needed) {
            craft(recipe);
            progress = 0;
            func_70296_d();
        }
    }

    private boolean canOutput(ItemStack result) {
        ItemStack out = inv.getStackInSlot(OUTPUT_SLOT);
        if (out.func_190926_b()) return true;
        // An occupied output takes the result only if it is the same item and the combined count
        // fits its max stack size.
        return ItemStack.func_179545_c(out, result) && out.func_190916_E() + result.func_190916_E() <= out.func_77976_d();
    }

    private void craft(EnergizingRecipe recipe) {
        ItemStack result = recipe.func_77571_b().func_77946_l();
        ItemStack out = inv.getStackInSlot(OUTPUT_SLOT);
        // A copy is stored so later growth of the output never changes the recipe's own result
        // stack.
        if (out.func_190926_b()) inv.setStackInSlot(OUTPUT_SLOT, result);
        else out.func_190917_f(result.func_190916_E());
        for (Ingredient ingredient : recipe.func_192400_c())
            for (int i = INPUT_FIRST; i < INPUT_FIRST + INPUT_COUNT; i++) {
                ItemStack in = inv.getStackInSlot(i);
                // Each ingredient takes one item from the first input slot it matches, then moves
                // on, and setStackInSlot triggers the dirty mark.
                if (!in.func_190926_b() && ingredient.test(in)) {
                    in.func_190918_g(1);
                    inv.setStackInSlot(i, in);
                    break;
                }
            }
    }

    // -------------------------------------------------------------- save --

    @Override
    public CompoundNBT func_189515_b(CompoundNBT nbt) {
        super.func_189515_b(nbt);
        nbt.func_218657_a("inv", inv.serializeNBT());
        // Only energy and progress join the inventory here; required is set from the recipe again
        // on a later tick.
        nbt.func_74768_a("energy", energy.getEnergyStored());
        nbt.func_74768_a("progress", progress);
        return nbt;
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        super.func_230337_a_(state, nbt);
        inv.deserializeNBT(nbt.func_74775_l("inv"));
        // Loading adds the saved amount through receiveEnergy, whose 1,000,000 limit and capacity
        // allow a full restore in one call.
        energy.receiveEnergy(nbt.func_74762_e("energy"), false);
        progress = nbt.func_74762_e("progress");
    }

    // ------------------------------------------------------------- caps --

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) return itemCap.cast();
        if (cap == CapabilityEnergy.ENERGY) return energyCap.cast();
        return super.getCapability(cap, side);
    }

    @Override
    public void func_145843_s() {
        super.func_145843_s();
        // Invalidating tells neighbours holding these capabilities to drop them once the block is
        // gone.
        itemCap.invalidate();
        energyCap.invalidate();
    }

    // --------------------------------------------------------------- menu --

    @Override
    public ITextComponent func_145748_c_() {
        return new TranslationTextComponent("block.powah_rod_orb.rod_orb");
    }

    @Override
    public Container createMenu(int windowId, PlayerInventory playerInv, PlayerEntity player) {
        // Called on the server when the block opens its gui; the client builds its own container
        // through the registered factory.
        return new RodOrbContainer(windowId, playerInv, this);
    }

    public ItemStackHandler getInventory() {
        return inv;
    }

    public EnergyStorage getEnergy() {
        return energy;
    }

    public int getProgress() {
        return progress;
    }

    public int getRequired() {
        return required;
    }
}
