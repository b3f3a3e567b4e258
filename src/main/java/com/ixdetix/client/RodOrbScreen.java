package com.ixdetix.client;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.ixdetix.IxdeTix;
import com.ixdetix.block.RodOrbContainer;
import com.ixdetix.block.RodOrbTile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Slot;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

/**
 * The Rod Orb menu:
 *
 *  - every container slot is drawn with the empty-slot tile cut out of Powah's
 *    {@code energy_cell.png} sheet (an 18x18 cell at 7,57);
 *  - two status bars show the stored energy (vertical) and the progress
 *    (horizontal), both values synced into the container.
 */
public class RodOrbScreen extends ContainerScreen<RodOrbContainer> {

    /** Powah's energy cell sheet. */
    private static final ResourceLocation POWAH_GUI = new ResourceLocation("powah",
            "textures/gui/container/energy_cell.png");

    /** The empty slot tile on the sheet. */
    private static final int SLOT_U = 7, SLOT_V = 57, SLOT_SIZE = 18, TEX_SIZE = 256;

    /** Panel and bar colours. */
    private static final int PANEL = 0xFFC6C6C6;        // backdrop grey
    private static final int PANEL_DARK = 0xFF373737;
    private static final int PANEL_LIGHT = 0xFFFFFFFF;
    private static final int BAR_BG = 0xFF8B8B8B;       // empty-bar channel
    private static final int ENERGY_COLOR = 0xFFF6C90E; // energy bar fill
    private static final int PROGRESS_COLOR = 0xFF7BE07B; // progress bar fill

    public RodOrbScreen(RodOrbContainer container, PlayerInventory inv, ITextComponent title) {
        super(container, inv, title);
        // The panel and its layers span this 176 by 222 area from the screen origin.
        this.field_146999_f = 176;
        this.field_147000_g = 222;
    }

    @Override
    public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
        this.func_230446_a_(ms);
        super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
        this.func_230459_a_(ms, mouseX, mouseY);
    }

    @Override
    protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
        int x = this.field_147003_i, y = this.field_147009_r;

        // Flat panel: dark outline, light edge, grey fill.
        AbstractGui.func_238467_a_(ms, x, y, x + field_146999_f, y + field_147000_g, PANEL_DARK);
        // Each layer is inset 1 px and drawn over the previous one, so this order produces the
        // outline.
        AbstractGui.func_238467_a_(ms, x + 1, y + 1, x + field_146999_f - 1, y + field_147000_g - 1, PANEL_LIGHT);
        AbstractGui.func_238467_a_(ms, x + 2, y + 2, x + field_146999_f - 2, y + field_147000_g - 2, PANEL);

        // Powah slot tiles, at the container's slot positions.
        Minecraft.func_71410_x().func_110434_K().func_110577_a(POWAH_GUI);
        for (Slot slot : this.field_147002_h.field_75151_b) {
            // The tile is shifted up-left by one pixel so the 18 px tile frames the slot position.
            blitSlot(ms, x + slot.field_75223_e - 1, y + slot.field_75221_f - 1);
        }

        // Energy: the vertical bar; the fill rises from the bottom.
        int barX = x + 154, barTop = y + 17, barH = 52;
        // Full scale is 1,000,000 FE. For example, 250,000 FE fills a quarter of the 52 px bar,
        // which is 13 px. Anything above that shows as full.
        drawBar(ms, barX, barTop, 8, barH, true, ENERGY_COLOR,
                this.field_147002_h.getEnergyValue() / (double) RodOrbTile.ENERGY_CAPACITY);

        // Progress: the thin horizontal bar, filling left-to-right.
        int progX = x + 99, progY = y + 34;
        int required = this.field_147002_h.getRequiredValue();
        // A required value of zero or less gives an empty bar instead of dividing by zero.
        double ratio = required <= 0 ? 0D
                : (double) this.field_147002_h.getProgressValue() / required;
        drawBar(ms, progX, progY, 14, 6, false, PROGRESS_COLOR, ratio);
    }

    /**
     * Blits the 18x18 empty-slot tile from the Powah sheet at {@code x,y}.
     */
    private void blitSlot(MatrixStack ms, int x, int y) {
        AbstractGui.func_238463_a_(ms, x, y,
                SLOT_U, SLOT_V, SLOT_SIZE, SLOT_SIZE, TEX_SIZE, TEX_SIZE);
    }

    /**
     * Draws a bordered bar: a 1px dark frame, a {@link #BAR_BG} channel, and the
     * fill portion in {@code color} — vertically (bottom-up) or horizontally.
     */
    private void drawBar(MatrixStack ms, int x, int y, int w, int h, boolean vertical,
                         int color, double ratio) {
        // Frame + channel.
        AbstractGui.func_238467_a_(ms, x - 1, y - 1, x + w + 1, y + h + 1, PANEL_DARK);
        // The channel covers the frame's interior, leaving the 1 px dark edge visible.
        AbstractGui.func_238467_a_(ms, x, y, x + w, y + h, BAR_BG);
        // The ratio is clamped so an over-full or negative value never draws outside the channel.
        double r = Math.max(0D, Math.min(1D, ratio));
        if (vertical) {
            // Truncation rounds down. At r = 0.5 and h = 52, rows y+26 to y+52 are filled.
            int filled = (int) (r * h);
            AbstractGui.func_238467_a_(ms, x, y + h - filled, x + w, y + h, color);
        } else {
            int filled = (int) (r * w);
            AbstractGui.func_238467_a_(ms, x, y, x + filled, y + h, color);
        }
    }

    @Override
    protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
        this.field_230712_o_.func_243248_b(ms, this.field_230704_d_, 8, 6, 0x404040);
        this.field_230712_o_.func_238421_b_(ms,
                this.field_147002_h.getEnergyValue() + " FE", 8, 110, 0x404040);
        // The numeric progress is shown only when the bar has a real target.
        if (this.field_147002_h.getRequiredValue() > 0) {
            this.field_230712_o_.func_238421_b_(ms,
                    this.field_147002_h.getProgressValue() + " / "
                            + this.field_147002_h.getRequiredValue(), 8, 96, 0x404040);
        }
    }

    public static void register() {
        ScreenManager.func_216911_a(IxdeTix.ROD_ORB_CONTAINER.get(),
                (container, inv, title) -> new RodOrbScreen(container, inv, title));
    }
}
