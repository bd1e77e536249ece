/*
 * Holds the purchase-success texts and stores nothing. Any two instances are equal, the hash is
 * one fixed number, and toString prints the title, subtitle and description.
 */
package app.strings;

public final class AddonSuccessScreenStrings {
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof AddonSuccessScreenStrings;
    }

    @Override
    public int hashCode() {
        return 1569850781;
    }

    @Override
    public String toString() {
        return "AddonSuccessScreenStrings(title=Thanks for your purchase., subtitle=You’ve successfully purchased your add-on!, description=It will be added to your next bill and will not count towards your bill cap.)";
    }
}
