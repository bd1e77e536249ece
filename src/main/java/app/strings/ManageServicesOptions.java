/*
 * Holds fixed title and subtitle pairs for five services (adult content filter, international,
 * roaming, premium and voicemail), kept only in toString. With no fields, every instance equals
 * every other and returns the same hash, which ManageServicesStrings uses as its final hash term.
 */
package app.strings;

public final class ManageServicesOptions {

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ManageServicesOptions))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 298235373;
    }

    @Override
    public String toString() {
        return "ManageServicesOptions(adultContentTitle=" + "Adult content filter." + ", adultContentSubtitle=" + "Block your SIM from accessing adult content." + ", internationalTitle=" + "International" + ", internationalSubtitle=" + "Use your phone to make international calls and send messages." + ", roamingTitle=" + "Roaming" + ", roamingSubtitle=" + "Use your phone abroad to make and receive calls and messages." + ", premiumTitle=" + "Premium" + ", premiumSubtitle=" + "Make premium calls and send premium messages." + ", voicemailTitle=" + "Voicemail" + ", voicemailSubtitle=" + "Allow others to leave voicemail messages when they can’t reach you." + ")";
    }
}
