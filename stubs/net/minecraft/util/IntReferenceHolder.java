// Stand-in for the game's IntReferenceHolder: an int that a menu syncs.
package net.minecraft.util;

public abstract class IntReferenceHolder {
    public abstract int func_221495_b();
    public abstract void func_221494_a(int value);
}
