// Stand-in for the game's TileEntityType.
package net.minecraft.tileentity;

public class TileEntityType<T extends TileEntity> {
    public static final class Builder<T extends TileEntity> {
        /**
         * Unlike the game, discards factory and blocks.
         */
        public static <T extends TileEntity> Builder<T> func_223042_a(java.util.function.Supplier<? extends T> factory, net.minecraft.block.Block... blocks) { return new Builder<>(); }
        public TileEntityType<T> func_206865_a(Object dataFixer) { return new TileEntityType<>(); }
    }
}
