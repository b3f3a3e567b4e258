// Stand-in for Forge's Capability key.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
