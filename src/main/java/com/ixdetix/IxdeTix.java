package com.ixdetix;

import com.ixdetix.block.RodOrbBlock;
import com.ixdetix.block.RodOrbContainer;
import com.ixdetix.block.RodOrbItem;
import com.ixdetix.block.RodOrbTile;
import com.ixdetix.client.RodOrbScreen;

import net.minecraft.block.Block;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.world.World;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * IxdeTix — a Powah addon.
 * <p>
 * One Rod Orb is an energizing machine with its own gui, item input and energy
 * buffer, plus a rod stack: load up to 10 Energizing Rods (mixed tiers) and
 * each adds its own rate ({@code Configs.ENERGIZING.getTransfer(tier)}) to the
 * speed at which the buffer is drained into the current craft.
 */
@Mod(IxdeTix.MOD_ID)
public class IxdeTix {
    public static final String MOD_ID = "powah_rod_orb";

    /**
     * Each register fills one registry under MOD_ID. Its entries exist only once the register is
     * attached to the mod event bus in the constructor.
     */
    private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MOD_ID);
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);
    private static final DeferredRegister<TileEntityType<?>> TILES =
            DeferredRegister.create(ForgeRegistries.TILE_ENTITIES, MOD_ID);
    private static final DeferredRegister<ContainerType<?>> CONTAINERS =
            DeferredRegister.create(ForgeRegistries.CONTAINERS, MOD_ID);

    public static final RegistryObject<Block> ROD_ORB = BLOCKS.register("rod_orb", RodOrbBlock::new);
    /**
     * ROD_ORB.get() runs inside the supplier, so it resolves only when items are registered, after
     * the block registry has been filled.
     */
    public static final RegistryObject<Item> ROD_ORB_ITEM = ITEMS.register("rod_orb",
            () -> new RodOrbItem(ROD_ORB.get(), new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
    public static final RegistryObject<TileEntityType<RodOrbTile>> ROD_ORB_TILE =
            TILES.register("rod_orb", () -> TileEntityType.Builder.func_223042_a(RodOrbTile::new, ROD_ORB.get()).func_206865_a(null));
    public static final RegistryObject<ContainerType<RodOrbContainer>> ROD_ORB_CONTAINER =
            CONTAINERS.register("rod_orb", () -> IForgeContainerType.create((windowId, inv, data) -> {
                World level = inv.field_70458_d.field_70170_p;
                RodOrbTile tile = (RodOrbTile) level.func_175625_s(data.func_179259_c());
                return new RodOrbContainer(windowId, inv, tile);
            }));

    /**
     * All four registers must be attached here, during mod construction, before the registry
     * events fire.
     */
    public IxdeTix() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        BLOCKS.register(bus);
        ITEMS.register(bus);
        TILES.register(bus);
        CONTAINERS.register(bus);
        // Only client setup loads RodOrbScreen; ScreenManager is not thread-safe, so it binds on the main thread.
        bus.addListener((FMLClientSetupEvent event) -> event.enqueueWork(RodOrbScreen::register));
    }
}
