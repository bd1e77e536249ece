/*
 * Holds the one MessageFactory that builds the fixed-price increase line of a price-rise notice.
 * The title and the inflation-linked line are fixed in toString. Equality and hashing depend on
 * that factory alone.
 */
package app.strings;

import org.jetbrains.annotations.NotNull;

public final class PriceIncreaseInfoBoxStrings {

    @NotNull
    public final MessageFactory fixedPriceIncreaseLine;

    public PriceIncreaseInfoBoxStrings(@NotNull MessageFactory fixedPriceIncreaseLine) {
        this.fixedPriceIncreaseLine = fixedPriceIncreaseLine;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PriceIncreaseInfoBoxStrings) {
                PriceIncreaseInfoBoxStrings that = (PriceIncreaseInfoBoxStrings)other;
                if (this.fixedPriceIncreaseLine.equals(that.fixedPriceIncreaseLine)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Worked example: if the factory hash were 0, 1899728667 * 31 overflows and wraps to
     * -1237953467, and adding 1775082232 gives 537128765.
     */
    public final int hashCode() {
        // Constant terms are the precomputed hashes of members with fixed values.
        return (this.fixedPriceIncreaseLine.hashCode() + 1899728667) * 31 + 1775082232;
    }

    public final String toString() {
        return "PriceIncreaseInfoBoxStrings(fixedPriceTitle=Monthly price will increase to:, fixedPriceIncreaseLine=" + this.fixedPriceIncreaseLine + ", priceIncreaseCPI=Monthly price will increase by the CPI rate of inflation +3.9% each April.)";
    }
}
