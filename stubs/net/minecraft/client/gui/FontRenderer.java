// Stand-in for the game's FontRenderer.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.awt.*;
import net.minecraft.client.Minecraft;
import net.minecraft.util.text.ITextComponent;

public class FontRenderer {
    public int func_243248_b(MatrixStack ms, ITextComponent text, float x, float y, int color) { return func_238421_b_(ms, text.getString(), x, y, color); }

    public int func_238421_b_(MatrixStack ms, String text, float x, float y, int color) {
        Graphics2D g = Minecraft.func_71410_x().image.createGraphics();
        // Uses an AWT monospaced font instead of the game's glyphs, so text widths differ from the
        // game's.
        g.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 9));
        // As in the game, a colour without alpha is drawn opaque.
        g.setColor(new Color((color & 0xFC000000) == 0 ? color | 0xFF000000 : color, true));
        g.drawString(text, x + ms.x, y + ms.y + 8);
        int width = g.getFontMetrics().stringWidth(text);
        g.dispose();
        return (int) x + width;
    }
}
