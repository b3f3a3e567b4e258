// Stand-in for Powah's tiers; the normal variants are all but CREATIVE.
package owmii.powah.block;

public enum Tier {
    STARTER, BASIC, HARDENED, BLAZING, NIOTIC, SPIRITED, NITRO, CREATIVE;
    public static Tier[] getNormalVariants() { return java.util.Arrays.copyOf(values(), CREATIVE.ordinal()); }
}
