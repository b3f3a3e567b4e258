// Stand-in for the game's ContainerType.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;

public class ContainerType<T extends Container> {
    public final IFactory<T> factory;
    public ContainerType(IFactory<T> factory) { this.factory = factory; }

    public interface IFactory<T extends Container> {
        /**
         * Game's IFactory lacks PacketBuffer; Forge's IContainerFactory adds it.
         */
        T create(int windowId, PlayerInventory inv, PacketBuffer data);
    }
}
