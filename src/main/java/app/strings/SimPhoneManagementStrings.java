/*
 * Holds copy for the SIM/eSIM management screen: a fixed title and an embedded OptionsSection2.
 * equals delegates to OptionsSection2's equals, which holds for any two of its instances. hashCode
 * is one constant.
 */
package app.strings;

public final class SimPhoneManagementStrings {
    public final String title = "Your SIM/eSIM.";
    /**
     * OptionsSection2 has no per-instance state, so in practice any two SimPhoneManagementStrings
     * compare equal unless one holds a null.
     */
    public final OptionsSection2 optionsSection;

    public SimPhoneManagementStrings(OptionsSection2 optionsSection) {
        this.optionsSection = optionsSection;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SimPhoneManagementStrings)) {
            return false;
        }
        SimPhoneManagementStrings other = (SimPhoneManagementStrings) o;
        return optionsSection.equals(other.optionsSection);
    }

    @Override
    public int hashCode() {
        // A constant, matching the fact that equality never depends on anything that varies
        // between instances.
        return -1282503945;
    }

    @Override
    public String toString() {
        return "SimPhoneManagementStrings(title=" + title + ", optionsSection=" + optionsSection + ")";
    }
}
