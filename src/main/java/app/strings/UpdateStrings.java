/*
 * Four fixed strings for the update-required and device-check-failed messages. With no
 * per-instance state, all instances are equal and share one constant hash.
 */
package app.strings;

public final class UpdateStrings {
    public final String updateRequiredTitle = "Update required.";
    public final String updateRequiredMessage = "A new version of the Acme Telecom app is available. Please go to the App Store and update the application before continuing.";
    public final String rootTitle = "Device check failed";
    public final String rootMessage = "Please ensure you are running on an official Android device.";

    /**
     * Any UpdateStrings equals any other, since every field is a literal.
     */
    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof UpdateStrings;
    }

    @Override
    public int hashCode() {
        return 1560300219;
    }

    @Override
    public String toString() {
        return "UpdateStrings(updateRequiredTitle=" + updateRequiredTitle + ", updateRequiredMessage="
                + updateRequiredMessage + ", rootTitle=" + rootTitle + ", rootMessage=" + rootMessage + ")";
    }
}
