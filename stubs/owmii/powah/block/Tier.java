// Stand-in for Powah's tiers.
package owmii.powah.block;

public enum Tier {
    STARTER, BASIC, HARDENED, BLAZING, NIOTIC, SPIRITED, NITRO, CREATIVE;
    public static Tier[] getNormalVariants() { return java.util.Arrays.copyOf(values(), CREATIVE.ordinal()); }
}
