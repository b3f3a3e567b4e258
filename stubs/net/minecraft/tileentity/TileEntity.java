// Stand-in for the game's TileEntity, with Forge's capability look-up.
package net.minecraft.tileentity;

import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public abstract class TileEntity {
    protected World field_145850_b;
    private BlockPos pos;
    private boolean removed;

    public TileEntity(TileEntityType<?> type) {}
    public void setWorldAndPos(World world, BlockPos pos) { this.field_145850_b = world; this.pos = pos; }
    public BlockPos func_174877_v() { return pos; }
    public boolean func_145837_r() { return removed; }
    public void func_145843_s() { removed = true; }
    /**
     * Empty, unlike the game, which marks the chunk changed.
     */
    public void func_70296_d() {}
    /**
     * Adds nothing; the game writes id and position.
     */
    public CompoundNBT func_189515_b(CompoundNBT nbt) { return nbt; }
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {}
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) { return LazyOptional.empty(); }
}
