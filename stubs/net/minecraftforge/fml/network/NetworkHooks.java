// Stand-in for Forge's NetworkHooks.
package net.minecraftforge.fml.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.*;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

public class NetworkHooks {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, BlockPos pos) {
        // Id fixed at 1; Forge uses the player's next one.
        Container menu = provider.createMenu(1, player.field_71071_by, player);
        player.field_71070_bA = menu;
        PacketBuffer packet = new PacketBuffer().func_179255_a(pos);
        Minecraft mc = Minecraft.func_71410_x();
        // Client menu built in-process; Forge sends a packet.
        mc.player.field_71070_bA = menu.client = menu.type.factory.create(menu.windowId, mc.player.field_71071_by, packet);
        ScreenManager.IScreenFactory factory = ScreenManager.FACTORIES.get(menu.type);
        if (factory == null) return;
        mc.currentScreen = factory.create(menu.client, mc.player.field_71071_by, provider.func_145748_c_());
        mc.currentScreen.init(mc.image.getWidth(), mc.image.getHeight());
    }
}
