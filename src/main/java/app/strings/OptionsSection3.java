/*
 * Menu labels stored as public final String fields with fixed initialisers. Every instance holds
 * identical values, so equals ignores the fields: any two instances compare equal, and hashCode
 * returns one constant.
 */
package app.strings;

public final class OptionsSection3 {
    public final String upgrades = "Upgrades";
    public final String simPhoneManagement = "Your SIM/eSIM";
    public final String manageServices = "Manage your iD services";
    public final String customerServicePin = "Customer service PIN";
    public final String switchToId = "Switch to iD";
    public final String leave = "Leave iD";

    public final boolean equals(Object other) {
        return this == other || other instanceof OptionsSection3;
    }

    public final int hashCode() {
        return 113909095;
    }

    public final String toString() {
        // The text here repeats the field values by hand, so editing a field initialiser does not
        // update this output.
        return "OptionsSection(upgrades=Upgrades, simPhoneManagement=Your SIM/eSIM, manageServices=Manage your iD services, customerServicePin=Customer service PIN, switch=Switch to iD, leave=Leave iD)";
    }
}
