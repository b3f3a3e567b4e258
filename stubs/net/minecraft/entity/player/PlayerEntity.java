// Stand-in for the game's PlayerEntity.
package net.minecraft.entity.player;

import net.minecraft.inventory.container.Container;
import net.minecraft.world.World;

public class PlayerEntity {
    public final World field_70170_p;
    public final PlayerInventory field_71071_by = new PlayerInventory(this);
    public Container field_71070_bA;
    public double x, y, z;

    public PlayerEntity(World world) { this.field_70170_p = world; }

    public double func_70092_e(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }
}
