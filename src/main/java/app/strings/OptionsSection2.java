/*
 * Five fixed labels for the SIM/eSIM options section. With no per-instance state, all instances
 * are equal and share one constant hash. SimPhoneManagementStrings embeds it.
 */
package app.strings;

public final class OptionsSection2 {
    public final String requestReplacement = "Request a replacement SIM or eSIM";
    public final String activateReplacementPhysicalSim = "Activate a replacement physical SIM";
    public final String activateReplacementESim = "Activate a replacement eSIM";
    /**
     * Unlike BlockSimStrings.title, this has no trailing full stop. The two strings are
     * independent literals.
     */
    public final String blockTitle = "Block your SIM or eSIM";
    public final String blockContent = "To be used if your SIM is lost or stolen.";

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof OptionsSection2;
    }

    @Override
    public int hashCode() {
        return 1512577390;
    }

    @Override
    public String toString() {
        // The printed label is "OptionsSection(", which differs from this class's name.
        return "OptionsSection(requestReplacement=" + requestReplacement + ", activateReplacementPhysicalSim="
                + activateReplacementPhysicalSim + ", activateReplacementESim=" + activateReplacementESim
                + ", blockTitle=" + blockTitle + ", blockContent=" + blockContent + ")";
    }
}
