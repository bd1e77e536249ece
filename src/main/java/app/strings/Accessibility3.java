/*
 * Holds fixed accessibility texts and stores nothing, so every instance equals every other, shares
 * one hash and prints the same text.
 */
package app.strings;

public final class Accessibility3 {
    @Override
    public boolean equals(Object other) {
        // The class is final, so the instanceof test admits only this class.
        return this == other || other instanceof Accessibility3;
    }

    @Override
    public int hashCode() {
        return 2107518170;
    }

    @Override
    public String toString() {
        return "Accessibility(billNoteTapHere=tap here, legalTextFairUsage=fair usage policy, legalTextDataPolicy=open data policy, termsAndConditions=terms and conditions, cpi=Consumer Price Index rate (CPI) +3.9%, rpi=Retail Price Index rate (RPI))";
    }
}
