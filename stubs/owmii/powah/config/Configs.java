// Stand-in for Powah's configs: an Energizing Rod's transfer (FE/t) grows fourfold a tier.
package owmii.powah.config;

import owmii.powah.block.Tier;

public class Configs {
    public static final Energizing ENERGIZING = new Energizing();

    public static class Energizing {
        public long getTransfer(Tier tier) { return 10L << (2 * tier.ordinal()); }
    }
}
