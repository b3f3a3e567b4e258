/*
 * Defines the Rod Orb block: it makes a RodOrbTile for its position and, when used on the server,
 * opens that tile's menu for the player. The block position is sent along so the client can find
 * the same tile.
 */
package com.ixdetix.block;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.ContainerBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

/** The Rod Orb energizing block — opens its rod-slot gui when used. */
public class RodOrbBlock extends ContainerBlock {
    public RodOrbBlock() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(3.0f, 6.0f).func_226896_b_());
    }

    @Override
    public TileEntity func_196283_a_(IBlockReader level) {
        // Each placed block gets a fresh tile, which holds the inventory, the energy and the craft
        // progress.
        return new RodOrbTile();
    }

    @Override
    public BlockRenderType func_149645_b(BlockState state) {
        // Needed so the block's model is drawn, because ContainerBlock otherwise uses an invisible
        // render type.
        return BlockRenderType.MODEL;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World level, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        if (!level.field_72995_K) {
            TileEntity tile = level.func_175625_s(pos);
            if (tile instanceof RodOrbTile && player instanceof ServerPlayerEntity) {
                // The position written here is what the registered container factory reads back on
                // the client to look up the tile.
                NetworkHooks.openGui((ServerPlayerEntity) player, (RodOrbTile) tile, pos);
            }
        }
        return ActionResultType.func_233537_a_(level.field_72995_K);
    }
}
