// Stand-in for the game's ScreenManager: opens a menu's screen through its type's factory.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.*;
import net.minecraft.util.text.ITextComponent;

public class ScreenManager {
    public static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<>();

    public static <M extends Container, U extends ContainerScreen<?>> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory) { FACTORIES.put(type, factory); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void openScreen(Container menu, PlayerInventory inv, ITextComponent title) {
        IScreenFactory factory = FACTORIES.get(menu.type);
        if (factory == null) return;
        Minecraft mc = Minecraft.func_71410_x();
        mc.currentScreen = factory.create(menu, inv, title);
        mc.currentScreen.init(mc.image.getWidth(), mc.image.getHeight());
    }

    public interface IScreenFactory<T extends Container, U extends ContainerScreen<?>> {
        U create(T container, PlayerInventory inv, ITextComponent title);
    }
}
