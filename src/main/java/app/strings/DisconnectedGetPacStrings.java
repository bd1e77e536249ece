package app.strings;

/**
 * Carries the leave screen's title, subtitle, description and PAC button label as one fixed
 * toString string. Every instance equals every other and hashes to the same constant.
 */
public final class DisconnectedGetPacStrings {

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof DisconnectedGetPacStrings);
    }

    @Override
    public int hashCode() {
        return 1208494396;
    }

    @Override
    public String toString() {
        return "DisconnectedGetPacStrings(title=Leave Acme Telecom, subtitle=We\u2019re sad you\u2019ve left Acme Telecom., description=If you\u2019re switching to a new network and want to keep your number, you\u2019ll need a PAC., getPacButtonTitle=Get PAC code)";
    }
}
