/*
 * Keeps six fixed web addresses, readable only through toString: helpHub, networkCoverage,
 * idRewards, referAFriend, privacyPolicy and termsAndConditions. With no fields, every instance
 * equals every other and shares one constant hash.
 */
package app.strings;

public final class MoreLinks {

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof MoreLinks))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1941223874;
    }

    @Override
    public String toString() {
        // Reserved characters inside query values are already percent-encoded, such as %26 for an
        // ampersand, so each address is used as written. Changing a destination means editing this
        // literal.
        return "MoreLinks(helpHub=" + "https://community.brightwave.example/knowledge-base?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Help+hub&utm_content=More&affiliate=App" + ", networkCoverage=" + "https://www.brightwave.example/help-and-advice/coverage?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=network+coverage&utm_content=More#coverage-info" + ", idRewards=" + "https://www.brightwave.example/perks?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Brightwave+perks&utm_content=More_Brightwave_perks&affiliate=App" + ", referAFriend=" + "https://www.brightwave.example/refer-a-friend?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Refer+a+friend&utm_content=More_More+screen&affiliate=App" + ", privacyPolicy=" + "https://www.brightwave.example/legal/privacy-and-cookies?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Privacy+policy&utm_content=More_More+screen&affiliate=App" + ", termsAndConditions=" + "https://www.brightwave.example/legal/terms-and-conditions?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=Terms+%26+conditions&utm_content=More_More+screen&affiliate=App" + ")";
    }

}
