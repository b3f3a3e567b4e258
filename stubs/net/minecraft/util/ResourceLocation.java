// Stand-in for the game's ResourceLocation.
package net.minecraft.util;

public class ResourceLocation {
    private final String id;
    public ResourceLocation(String namespace, String path) { this.id = namespace + ":" + path; }
    /**
     * Unlike the game, adds no default namespace.
     */
    public ResourceLocation(String id) { this.id = id; }
    public boolean equals(Object other) { return other instanceof ResourceLocation && other.toString().equals(id); }
    public int hashCode() { return id.hashCode(); }
    public String toString() { return id; }
}
