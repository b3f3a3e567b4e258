// Stand-in for the game's block base.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.World;

public abstract class AbstractBlock {
    /**
     * Properties are ignored here, so material, hardness and the non-solid flag have no effect,
     * unlike the game.
     */
    public AbstractBlock(Properties properties) {}
    public BlockRenderType func_149645_b(BlockState state) { return BlockRenderType.MODEL; }
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) { return ActionResultType.PASS; }

    public static class Properties {
        public static Properties func_200945_a(Material material) { return new Properties(); }
        public Properties func_200948_a(float hardness, float resistance) { return this; }
        public Properties func_226896_b_() { return this; }
    }
}
