// Stand-in for the game's ticking tile entities.
package net.minecraft.tileentity;

public interface ITickableTileEntity {
    void func_73660_a();
}
