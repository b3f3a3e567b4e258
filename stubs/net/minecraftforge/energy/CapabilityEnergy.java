// Stand-in for Forge's energy capability.
package net.minecraftforge.energy;

import net.minecraftforge.common.capabilities.Capability;

public class CapabilityEnergy {
    public static final Capability<EnergyStorage> ENERGY = new Capability<>();
}
