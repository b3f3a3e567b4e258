/*
 * Exercises the Rod Orb's registration, block and item flags, menu, energizing tick, capabilities,
 * saving and screen against the stub game classes. The mod is loaded once in @BeforeAll, which
 * also registers the three bare items a, b and out that every test shares. JUnit builds a fresh
 * instance for each test, so each test gets new worlds, a new server player and an empty recipe
 * list, while the shared Minecraft singleton is reset by hand in place. Tests reach the server
 * tile's inventory directly through put and count: slot 0 is the output, 1 to 6 are the inputs,
 * and 7 and up hold rods.
 */
package com.ixdetix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import com.ixdetix.block.*;
import com.ixdetix.client.RodOrbScreen;
import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.block.BlockRenderType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.*;
import net.minecraft.item.*;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.energy.*;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.items.*;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;
import owmii.powah.block.*;
import owmii.powah.block.energizing.EnergizingRecipe;
import owmii.powah.config.Configs;

/** One test a job, then the rules they rest on, through the mod as the stand-in loader joins it. */
class RodOrbTest {
    /**
     * These fields are static so load can fill them once, and every test's recipes and stacks use
     * these same three items.
     */
    static Item a, b, out;
    /**
     * A single client is shared by all tests, so place must clear the player and screen left by
     * the previous test.
     */
    final Minecraft mc = Minecraft.func_71410_x();
    final World server = new World(false), client = new World(true);
    final ServerPlayerEntity player = new ServerPlayerEntity(server);
    final BlockPos pos = new BlockPos(0, 0, 0);
    /**
     * The server-side tile at pos, fetched anew by place before each test.
     */
    RodOrbTile tile;

    @BeforeAll
    static void load() throws Exception {
        // Must run before any ROD_ORB or ROD_ORB_TILE get(). The registries stay filled for every
        // later test.
        ModLoader.load(IxdeTix.class);
        a = item("a");
        b = item("b");
        out = item("out");
    }

    static Item item(String name) {
        Item item = new Item(null);
        ForgeRegistries.ITEMS.register(new ResourceLocation("test", name), item);
        return item;
    }

    @BeforeEach
    void place() {
        // The client player and screen are replaced for each test so that menus from an earlier
        // test cannot leak into this one.
        mc.player = new PlayerEntity(client);
        mc.currentScreen = null;
        // Placing the block in both worlds gives each side its own tile. Only the server tile is
        // kept.
        server.setBlock(pos, IxdeTix.ROD_ORB.get());
        client.setBlock(pos, IxdeTix.ROD_ORB.get());
        tile = (RodOrbTile) server.func_175625_s(pos);
    }

    /**
     * Opens the menu on the server side only and returns the menu the server player holds after
     * the click.
     */
    RodOrbContainer open() {
        server.use(player, pos);
        return (RodOrbContainer) player.field_71070_bA;
    }

    static ItemStack rod(Tier tier) {
        return new ItemStack(Blcks.ENERGIZING_ROD.get(tier).asItem(), 1);
    }

    void put(int slot, ItemStack stack) {
        tile.getInventory().setStackInSlot(slot, stack);
    }

    int count(int slot) {
        return tile.getInventory().getStackInSlot(slot).func_190916_E();
    }

    /**
     * Each item becomes a one-item ingredient, so passing a twice needs two a items. The output is
     * always two out.
     */
    void recipe(long energy, Item... items) {
        server.func_199532_z().addRecipe(new EnergizingRecipe(new ItemStack(out, 2), energy,
                Arrays.stream(items).map(Ingredient::fromItems).toArray(Ingredient[]::new)));
    }

    /**
     * The starting state for energizing tests: one a in input 1, a basic rod in rod slot 7 and
     * 1000 FE. The tests below show that a basic rod moves 40 FE a tick.
     */
    void ready(long energy, Item... items) {
        recipe(energy, items);
        put(1, new ItemStack(a, 1));
        put(7, rod(Tier.BASIC));
        tile.getEnergy().receiveEnergy(1000, false);
    }

    @Test
    void loadRegistersTheRodOrbAndBindsItsScreen() {
        // The block, the item, the tile type and the menu type all share the one registry name
        // rod_orb.
        ResourceLocation name = new ResourceLocation(IxdeTix.MOD_ID, "rod_orb");
        assertTrue(ForgeRegistries.BLOCKS.getValue(name) instanceof RodOrbBlock);
        assertTrue(ForgeRegistries.ITEMS.getValue(name) instanceof RodOrbItem);
        assertSame(IxdeTix.ROD_ORB_TILE.get(), ForgeRegistries.TILE_ENTITIES.getValue(name));
        assertSame(IxdeTix.ROD_ORB_CONTAINER.get(), ForgeRegistries.CONTAINERS.getValue(name));
        assertNotNull(ScreenManager.FACTORIES.get(IxdeTix.ROD_ORB_CONTAINER.get()));
    }

    @Test
    void placedBlockHasItsTileRendersAsModelAndItsItemGlints() {
        assertEquals(BlockRenderType.MODEL, IxdeTix.ROD_ORB.get().func_149645_b(null));
        assertTrue(IxdeTix.ROD_ORB_ITEM.get().func_77636_d(new ItemStack(IxdeTix.ROD_ORB_ITEM.get(), 1)));
    }

    @Test
    void rightClickOpensTheMenuOnBothSidesAndItsScreen() {
        // The server consumes the click while the client reports success. Each side's menu then
        // holds that side's own tile.
        assertEquals(ActionResultType.CONSUME, server.use(player, pos));
        assertEquals(ActionResultType.SUCCESS, client.use(mc.player, pos));
        assertSame(tile, ((RodOrbContainer) player.field_71070_bA).getTile());
        assertSame(client.func_175625_s(pos), ((RodOrbContainer) mc.player.field_71070_bA).getTile());
        assertEquals("Rod Orb", ((RodOrbScreen) mc.currentScreen).getTitle().getString());
    }

    @Test
    void menuSlotsAndShiftClicks() {
        RodOrbContainer menu = open();
        // Output slot 0 takes no items through the menu, slot 16 takes every normal rod tier, and
        // rod slot 7 refuses a plain item.
        assertFalse(menu.field_75151_b.get(0).func_75214_a(new ItemStack(a, 1)));
        for (Tier tier : Tier.getNormalVariants()) assertTrue(menu.field_75151_b.get(16).func_75214_a(rod(tier)));
        assertFalse(menu.field_75151_b.get(7).func_75214_a(new ItemStack(a, 1)));

        ItemStack[] hotbar = player.field_71071_by.items;
        hotbar[0] = rod(Tier.NITRO);
        hotbar[1] = new ItemStack(a, 5);
        // Menu slots 44 and 45 are hotbar slots 0 and 1. The rod goes to rod slot 7, and the five
        // a go to input 1.
        menu.func_82846_b(player, 44);
        menu.func_82846_b(player, 45);
        assertEquals(1, count(7));
        assertEquals(5, count(1));
        // Shift-clicking input 1 sends the five a to hotbar slot 8 rather than slot 0, so the move
        // fills the player's slots from the end.
        menu.func_82846_b(player, 1);
        assertEquals(5, hotbar[8].func_190916_E());

        // With all six inputs full of b, the three a have nowhere to go: the click returns empty
        // and the hotbar stack stays at 3.
        for (int i = 1; i <= 6; i++) put(i, new ItemStack(b, 64));
        hotbar[2] = new ItemStack(a, 3);
        assertTrue(menu.func_82846_b(player, 46).func_190926_b());
        assertEquals(3, hotbar[2].func_190916_E());
    }

    @Test
    void menuStaysWithinEightBlocksOfTheCentreUntilRemoved() {
        RodOrbContainer menu = open();
        // The centre of the block at 0, 0, 0 is 0.5, 0.5, 0.5. At x 8.5 the player is exactly 8
        // blocks away (64 squared) and passes; at 8.6 the player is 8.1 away (65.61 squared) and
        // fails.
        player.x = 8.5;
        player.y = player.z = 0.5;
        assertTrue(menu.func_75145_c(player));
        player.x = 8.6;
        assertFalse(menu.func_75145_c(player));
        player.x = 0.5;
        // Removing the block closes the menu even for a player standing at the centre.
        server.removeBlock(pos);
        assertFalse(menu.func_75145_c(player));
    }

    @Test
    void energizeTakesTheFirstMakeableRecipeAtRodRateAndNoMoreThanNeeded() {
        // Recipes are checked in order. The 5 FE recipe from b cannot be made because slot 1 holds
        // a, so the 100 FE recipe from a is the first makeable one and the 999 FE recipe after it
        // is skipped.
        recipe(5, b);
        ready(100, a);
        recipe(999, a);
        server.tick();
        server.tick();
        // Two ticks at 40 FE give 80. The third tick adds only the missing 20, makes the two out,
        // uses the a and leaves 1000 − 100 = 900 FE.
        assertEquals(80, tile.getProgress());
        assertEquals(100, tile.getRequired());
        server.tick();
        assertEquals(2, count(0));
        assertEquals(0, count(1));
        assertEquals(900, tile.getEnergy().getEnergyStored());
    }

    @Test
    void twoEqualIngredientsNeedTwoItems() {
        ready(100, a, a);
        server.tick();
        // One a cannot fill two a ingredients, so there is no progress. With two a, one tick gives
        // 40.
        assertEquals(0, tile.getProgress());
        put(1, new ItemStack(a, 2));
        server.tick();
        assertEquals(40, tile.getProgress());
    }

    @Test
    void differentOrFullOutputResetsProgressAndKeepsInputsAndNoRodsPauses() {
        ready(100, a);
        server.tick();
        // An output slot holding another item resets progress. So does 63 out, since adding 2
        // would pass 64. The input stays in both cases.
        put(0, new ItemStack(b, 1));
        server.tick();
        assertEquals(0, tile.getProgress());
        put(0, new ItemStack(out, 63));
        server.tick();
        assertEquals(0, tile.getProgress());
        assertEquals(1, count(1));
        assertEquals(63, count(0));

        // After the output is cleared, one tick gives 40 again, and removing the rods then pauses
        // without a reset. Energy ends at 1000 − 40 − 40 = 920, because the first tick's 40 FE is
        // lost with the reset.
        put(0, ItemStack.field_190927_a);
        server.tick();
        put(7, ItemStack.field_190927_a);
        server.tick();
        assertEquals(40, tile.getProgress());
        assertEquals(920, tile.getEnergy().getEnergyStored());
    }

    @Test
    void rateSumsMixedRodsOnlyAndATickDrawsNoMoreThanTheBuffer() {
        // Rods of different tiers add their rates. The plain a in slot 9 adds nothing.
        put(7, rod(Tier.STARTER));
        put(8, rod(Tier.HARDENED));
        put(9, new ItemStack(a, 1));
        assertEquals(Configs.ENERGIZING.getTransfer(Tier.STARTER) + Configs.ENERGIZING.getTransfer(Tier.HARDENED), tile.rodTransferPerTick());

        recipe(100, b);
        put(1, new ItemStack(b, 1));
        // With only 5 FE buffered, one tick progresses by 5 and empties the buffer, whatever the
        // rods could move.
        tile.getEnergy().receiveEnergy(5, false);
        server.tick();
        assertEquals(5, tile.getProgress());
        assertEquals(0, tile.getEnergy().getEnergyStored());
    }

    @Test
    void capabilitiesFillTheBufferAndLetPipesUseOnlyInputsAndOutput() {
        EnergyStorage energy = tile.getCapability(CapabilityEnergy.ENERGY, null).orElse(null);
        // The buffer holds at most 1,000,000 FE, so an offer of 1,500,000 is cut to 1,000,000.
        assertEquals(1_000_000, energy.receiveEnergy(1_500_000, false));
        IItemHandler pipe = tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);
        // Pipes may fill input 6 but not output 0 or rod slot 7, where the same stack comes back.
        // They cannot drain an input, and they drain the output only up to what it holds: 2 of the
        // 5 asked for.
        assertTrue(pipe.insertItem(6, new ItemStack(a, 4), false).func_190926_b());
        assertEquals(4, count(6));
        ItemStack stack = new ItemStack(out, 1), rod = rod(Tier.BASIC);
        assertSame(stack, pipe.insertItem(0, stack, false));
        assertSame(rod, pipe.insertItem(7, rod, false));
        assertTrue(pipe.extractItem(6, 1, false).func_190926_b());
        put(0, new ItemStack(out, 2));
        assertEquals(2, pipe.extractItem(0, 5, false).func_190916_E());

        // Once the block is removed, both capabilities come back empty.
        server.removeBlock(pos);
        assertNull(tile.getCapability(CapabilityEnergy.ENERGY, null).orElse(null));
        assertNull(tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null));
    }

    @Test
    void savedTileLoadsIntoANewTile() {
        ready(100, a);
        server.tick();
        // After one tick, a is still in slot 1, progress is 40 and energy is 1000 − 40 = 960 FE.
        // All of these carry over to a fresh tile loaded with a null state.
        CompoundNBT nbt = tile.func_189515_b(new CompoundNBT());
        RodOrbTile loaded = new RodOrbTile();
        loaded.func_230337_a_(null, nbt);
        assertSame(a, loaded.getInventory().getStackInSlot(1).func_77973_b());
        assertEquals(tile.rodTransferPerTick(), loaded.rodTransferPerTick());
        assertEquals(960, loaded.getEnergy().getEnergyStored());
        assertEquals(40, loaded.getProgress());
    }

    // The panel is centred in the 320 x 240 window at 72, 9.
    boolean progressText() {
        // Looks for any pixel of colour 0xFF404040 in a 40 by 10 box of the panel. The 72 is (320
        // − 176) / 2 with the default width.
        for (int x = 80; x < 120; x++)
            for (int y = 105; y < 115; y++) if (mc.image.getRGB(x, y) == 0xFF404040) return true;
        return false;
    }

    @Test
    void screenDrawsTheSyncedValues() {
        RodOrbContainer menu = open();
        tile.getEnergy().receiveEnergy(1_000_000, false);
        menu.detectAndSendChanges();
        mc.currentScreen.func_230430_a_(new MatrixStack(), 0, 0, 0);
        // With a full buffer and no recipe, these pixels show the frame colour at 115, 25,
        // 0xFFF6C90E at 154, 17, and the plain inside colour at 99, 34. Nothing is drawn in the
        // checked box.
        assertEquals(0xFF373737, mc.image.getRGB(72 + 115, 9 + 25));
        assertEquals(0xFFF6C90E, mc.image.getRGB(72 + 154, 9 + 17));
        assertEquals(0xFF8B8B8B, mc.image.getRGB(72 + 99, 9 + 34));
        assertFalse(progressText());

        ready(100, a);
        server.tick();
        menu.detectAndSendChanges();
        RodOrbContainer shown = (RodOrbContainer) mc.player.field_71070_bA;
        // The 1000 FE from ready does not fit in a full buffer, so after one 40 FE tick the client
        // menu shows 1,000,000 − 40 = 999,960 FE, with 40 of 100 done.
        assertEquals(999_960, shown.getEnergyValue());
        assertEquals(40, shown.getProgressValue());
        assertEquals(100, shown.getRequiredValue());
        mc.currentScreen.func_230430_a_(new MatrixStack(), 0, 0, 0);
        // Once there is progress, the pixel at 99, 34 changes and the checked box gets drawn into.
        assertEquals(0xFF7BE07B, mc.image.getRGB(72 + 99, 9 + 34));
        assertTrue(progressText());
    }
}
