// Stand-in for the game's World.
package net.minecraft.world;

import java.util.*;
import net.minecraft.block.*;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.tileentity.*;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockReader {
    public final boolean field_72995_K;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tiles = new HashMap<>();
    private final RecipeManager recipes = new RecipeManager();

    public World(boolean isRemote) { this.field_72995_K = isRemote; }
    public TileEntity func_175625_s(BlockPos pos) { return tiles.get(pos); }
    public RecipeManager func_199532_z() { return recipes; }

    public void setBlock(BlockPos pos, Block block) {
        blocks.put(pos, block.getDefaultState());
        if (block instanceof ContainerBlock) {
            TileEntity tile = ((ContainerBlock) block).func_196283_a_(this);
            tile.setWorldAndPos(this, pos);
            tiles.put(pos, tile);
        }
    }

    public void removeBlock(BlockPos pos) {
        blocks.remove(pos);
        TileEntity tile = tiles.remove(pos);
        if (tile != null) tile.func_145843_s();
    }

    public ActionResultType use(PlayerEntity player, BlockPos pos) {
        BlockState state = blocks.get(pos);
        // Hit result is null here, unlike the game's.
        return state.getBlock().func_225533_a_(state, this, pos, player, Hand.MAIN_HAND, null);
    }

    /**
     * Ticks each tickable tile from a copy, skipping the game's loaded and removed checks.
     */
    public void tick() {
        for (TileEntity tile : new ArrayList<>(tiles.values()))
            if (tile instanceof ITickableTileEntity) ((ITickableTileEntity) tile).func_73660_a();
    }
}
