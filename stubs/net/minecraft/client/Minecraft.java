// Stand-in for the game client.
package net.minecraft.client;

import java.awt.image.BufferedImage;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.PlayerEntity;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /**
     * Drawing lands in this 320 by 240 image, a field the game's client lacks.
     */
    public final BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_ARGB);
    public final FontRenderer font = new FontRenderer();
    private final TextureManager textures = new TextureManager();
    public PlayerEntity player;
    public ContainerScreen<?> currentScreen;

    public static Minecraft func_71410_x() { return INSTANCE; }
    public TextureManager func_110434_K() { return textures; }
}
