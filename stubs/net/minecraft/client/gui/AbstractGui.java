// Stand-in for the game's AbstractGui.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.awt.*;
import net.minecraft.client.Minecraft;

public abstract class AbstractGui {
    public static void func_238467_a_(MatrixStack ms, int x1, int y1, int x2, int y2, int color) {
        Graphics2D g = Minecraft.func_71410_x().image.createGraphics();
        g.setColor(new Color(color, true));
        g.fillRect(x1 + ms.x, y1 + ms.y, x2 - x1, y2 - y1);
        g.dispose();
    }

    /**
     * Draws a two-tone grey box instead of the bound texture and ignores u and v, unlike the game.
     */
    public static void func_238463_a_(MatrixStack ms, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        func_238467_a_(ms, x, y, x + width, y + height, 0xFF373737);
        func_238467_a_(ms, x + 1, y + 1, x + width - 1, y + height - 1, 0xFF8B8B8B);
    }
}
