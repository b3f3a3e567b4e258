// Stand-in for the game's IntReferenceHolder.
package net.minecraft.util;

public abstract class IntReferenceHolder {
    public abstract int func_221495_b();
    public abstract void func_221494_a(int value);
}
