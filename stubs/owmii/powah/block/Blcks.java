// Stand-in for Powah's blocks.
package owmii.powah.block;

import java.util.*;
import net.minecraft.block.*;
import net.minecraft.block.material.Material;
import net.minecraft.item.*;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Blcks {
    public static final Map<Tier, Block> ENERGIZING_ROD = new EnumMap<>(Tier.class);

    static {
        for (Tier tier : Tier.getNormalVariants()) {
            Block rod = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
            ResourceLocation name = new ResourceLocation("powah", "energizing_rod_" + tier.name().toLowerCase(Locale.ROOT));
            ForgeRegistries.BLOCKS.register(name, rod);
            ForgeRegistries.ITEMS.register(name, new BlockItem(rod, new Item.Properties()));
            ENERGIZING_ROD.put(tier, rod);
        }
    }
}
