package app.strings;

/**
 * Stateless holder of fixed texts shown only through toString. Every instance equals every other,
 * hence the constant hash.
 */
public final class NordaFenCountrySelectorStrings {

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof NordaFenCountrySelectorStrings))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1917699447;
    }

    @Override
    public String toString() {
        return "NordaFenCountrySelectorStrings(title=" + "Pick a country." + ", frequentlyCalledCountriesTitle=" + "Frequently called countries" + ", allCountriesTitle=" + "All countries" + ", emptySearchTitle=" + "Sorry, we couldn’t find a country with that name." + ", emptySearchDescription=" + "Please check the spelling or try another name." + ")";
    }

}
