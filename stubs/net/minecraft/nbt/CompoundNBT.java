// Stand-in for the game's CompoundNBT.
package net.minecraft.nbt;

import java.util.*;

public class CompoundNBT {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    /**
     * Returns the tag just stored, whereas the game's put returns the tag it replaced.
     */
    public CompoundNBT func_218657_a(String key, CompoundNBT value) { tags.put(key, value); return value; }
    public void func_74768_a(String key, int value) { tags.put(key, value); }
    public void putString(String key, String value) { tags.put(key, value); }
    public int func_74762_e(String key) { Object v = tags.get(key); return v instanceof Integer ? (Integer) v : 0; }
    public String getString(String key) { Object v = tags.get(key); return v instanceof String ? (String) v : ""; }
    public CompoundNBT func_74775_l(String key) { Object v = tags.get(key); return v instanceof CompoundNBT ? (CompoundNBT) v : new CompoundNBT(); }
    public String toString() { return tags.toString(); }
}
