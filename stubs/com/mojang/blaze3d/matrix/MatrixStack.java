// Stand-in for the game's MatrixStack: the offset that drawing is moved by.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
    public int x, y;
}
