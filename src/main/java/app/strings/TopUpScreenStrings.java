/*
 * Holds copy for the top-up screen: three fixed labels and an embedded OptionsSection supplied by
 * the caller. equals compares that section, and hashCode returns one constant regardless of it.
 */
package app.strings;

public final class TopUpScreenStrings {
    public final String title = "Top-up.";
    public final String balanceTitle = "Your balance";
    public final String topUpCta = "Top-up";
    /**
     * Typed as OptionsSection, not the OptionsSection2 used by SimPhoneManagementStrings. Equality
     * follows that type's own equals.
     */
    public final OptionsSection optionsSection;

    public TopUpScreenStrings(OptionsSection optionsSection) {
        this.optionsSection = optionsSection;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TopUpScreenStrings)) {
            return false;
        }
        TopUpScreenStrings other = (TopUpScreenStrings) o;
        return optionsSection.equals(other.optionsSection);
    }

    @Override
    public int hashCode() {
        // The same for every instance, so equal instances always share a hash and unequal ones
        // collide.
        return 1278466163;
    }

    @Override
    public String toString() {
        return "TopUpScreenStrings(title=" + title + ", balanceTitle=" + balanceTitle + ", topUpCta=" + topUpCta
                + ", optionsSection=" + optionsSection + ")";
    }
}
