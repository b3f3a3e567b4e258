// Stand-in for the game's ContainerBlock.
package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

public abstract class ContainerBlock extends Block {
    protected ContainerBlock(Properties properties) { super(properties); }
    public abstract TileEntity func_196283_a_(IBlockReader world);
    public BlockRenderType func_149645_b(BlockState state) { return BlockRenderType.INVISIBLE; }
}
