// Stand-in for the game's ScreenManager.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.*;
import net.minecraft.util.text.ITextComponent;

public class ScreenManager {
    public static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<>();

    /**
     * A second factory for the same type silently replaces the first here, whereas the game
     * throws.
     */
    public static <M extends Container, U extends ContainerScreen<?>> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory) { FACTORIES.put(type, factory); }

    public interface IScreenFactory<T extends Container, U extends ContainerScreen<?>> {
        U create(T container, PlayerInventory inv, ITextComponent title);
    }
}
