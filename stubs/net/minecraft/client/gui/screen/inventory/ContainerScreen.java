// Stand-in for the game's ContainerScreen.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> extends AbstractGui {
    protected final T field_147002_h;
    protected final ITextComponent field_230704_d_;
    protected final FontRenderer field_230712_o_ = Minecraft.func_71410_x().font;
    protected int field_146999_f = 176, field_147000_g = 166, field_147003_i, field_147009_r;

    public ContainerScreen(T container, PlayerInventory inv, ITextComponent title) { this.field_147002_h = container; this.field_230704_d_ = title; }

    public ITextComponent getTitle() { return field_230704_d_; }

    public void init(int width, int height) {
        field_147003_i = (width - field_146999_f) / 2;
        field_147009_r = (height - field_147000_g) / 2;
    }

    /**
     * Draws only the background layer and then the foreground shifted to the panel corner. No
     * slots, items or tooltips are drawn, unlike the game.
     */
    public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
        func_230450_a_(ms, partialTicks, mouseX, mouseY);
        ms.x += field_147003_i;
        ms.y += field_147009_r;
        func_230451_b_(ms, mouseX, mouseY);
        ms.x -= field_147003_i;
        ms.y -= field_147009_r;
    }

    public void func_230446_a_(MatrixStack ms) { func_238467_a_(ms, 0, 0, 4096, 4096, 0xC0101010); }
    protected void func_230459_a_(MatrixStack ms, int mouseX, int mouseY) {}
    protected abstract void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY);
    protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {}
}
