// The start: plays the game's part around the Rod Orb through the stand-in host in stubs/.
import com.ixdetix.IxdeTix;
import com.ixdetix.block.*;
import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.*;
import net.minecraft.item.*;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.items.*;
import net.minecraftforge.registries.ForgeRegistries;
import owmii.powah.block.*;
import owmii.powah.block.energizing.EnergizingRecipe;

/**
 * Walks the Rod Orb through loading, placement, right-click, energizing, drawing and saving,
 * printing one numbered line per step.
 */
public class RodOrbExample {
    public static void main(String[] args) throws Exception {
        // Headless mode lets the AWT image drawing and the PNG writing run without a display.
        System.setProperty("java.awt.headless", "true");
        // Loading must come first, because ROD_ORB.get() and the registry lookups below read what
        // it registers.
        ModLoader.load(IxdeTix.class);
        System.out.println("1. loaded " + ForgeRegistries.BLOCKS.getKey(IxdeTix.ROD_ORB.get()));

        // The flag marks the client world. The block goes into both worlds so each side gets its
        // own tile.
        World server = new World(false), client = new World(true);
        Minecraft mc = Minecraft.func_71410_x();
        ServerPlayerEntity player = new ServerPlayerEntity(server);
        mc.player = new PlayerEntity(client);
        BlockPos pos = new BlockPos(0, 0, 2);
        server.setBlock(pos, IxdeTix.ROD_ORB.get());
        client.setBlock(pos, IxdeTix.ROD_ORB.get());
        System.out.println("2. Rod Orb placed at " + pos + " in both worlds");

        // Using the block on the server opens the menu that field_71070_bA then holds. Using it on
        // the client opens the screen read through mc.currentScreen.
        String results = server.use(player, pos) + " on the server, " + client.use(mc.player, pos) + " on the client";
        RodOrbContainer menu = (RodOrbContainer) player.field_71070_bA;
        System.out.println("3. right-click: " + results + "; " + mc.currentScreen.getTitle().getString() + " screen shown");

        Item iron = item("iron_ingot"), gold = item("gold_ingot"), steel = item("energized_steel");
        // Worked numbers: one iron and one gold give two energized steel for 10,000 FE, so the
        // 50,000 FE put in should end at 40,000.
        server.func_199532_z().addRecipe(new EnergizingRecipe(new ItemStack(steel, 2), 10_000, Ingredient.fromItems(iron), Ingredient.fromItems(gold)));
        RodOrbTile tile = menu.getTile();
        tile.getCapability(CapabilityEnergy.ENERGY, null).orElse(null).receiveEnergy(50_000, false);
        IItemHandler pipe = tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);
        // Slot 0 is the output, so the pipe puts the ingredients into inputs 1 and 2.
        pipe.insertItem(1, new ItemStack(iron, 1), false);
        pipe.insertItem(2, new ItemStack(gold, 1), false);
        for (int i = 0; i < 3; i++) {
            // Each of the first three tiers goes into the hotbar and is then shift-clicked into
            // the rod slots.
            player.field_71071_by.items[i] = new ItemStack(Blcks.ENERGIZING_ROD.get(Tier.values()[i]).asItem(), 1);
            menu.func_82846_b(player, 44 + i); // hotbar slot i is menu slot 44 + i
        }
        System.out.println("4. iron + gold -> 2 energized steel for 10,000 FE; 50,000 FE, the ingredients and 3 rods put in");

        // Runs until the output slot fills. Because ticks starts at 1, progress prints at ticks 1,
        // 21, 41 and so on.
        for (int ticks = 1; tile.getInventory().getStackInSlot(0).func_190926_b(); ticks++) {
            server.tick();
            // Copies the server menu's synced values into the client menu that is read below as
            // shown.
            menu.detectAndSendChanges();
            RodOrbContainer shown = (RodOrbContainer) mc.player.field_71070_bA;
            if (ticks % 20 == 1) System.out.println("5. tick " + ticks + ": rods " + tile.rodTransferPerTick() + " FE/t, "
                    + shown.getProgressValue() + " / " + shown.getRequiredValue() + ", " + shown.getEnergyValue() + " FE");
        }
        System.out.println("5. done: " + tile.getEnergy().getEnergyStored() + " FE, output " + tile.getInventory().getStackInSlot(0));

        mc.currentScreen.func_230430_a_(new MatrixStack(), 0, 0, 0);
        javax.imageio.ImageIO.write(mc.image, "png", new java.io.File("target/rod_orb_screen.png"));
        System.out.println("6. screen rendered to target/rod_orb_screen.png");

        // The saved tag is loaded into a fresh tile with a null state, so its energy, output and
        // rod rate should match the ones above.
        CompoundNBT nbt = tile.func_189515_b(new CompoundNBT());
        RodOrbTile loaded = new RodOrbTile();
        loaded.func_230337_a_(null, nbt);
        System.out.println("7. saved " + nbt + "; loaded " + loaded.getEnergy().getEnergyStored() + " FE, output "
                + loaded.getInventory().getStackInSlot(0) + ", rods " + loaded.rodTransferPerTick() + " FE/t");
    }

    /**
     * Registers a plain item under the example namespace so that recipes and the printed stacks
     * can name it.
     */
    private static Item item(String name) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation("example", name), item);
        return item;
    }
}
