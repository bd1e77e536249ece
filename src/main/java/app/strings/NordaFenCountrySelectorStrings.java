/*
 * Holds the fixed texts for a country picker: a title, headings for the frequently called list and
 * the list of all countries, and a title and description for a search with no match. It exposes
 * each text through a getter as well as through toString.
 */
package app.strings;

public final class NordaFenCountrySelectorStrings {

    /** The fixed texts that toString shows, read by the country selector's header and list items. */
    public String getTitle() {
        return "Pick a country.";
    }

    public String getFrequentlyCalledCountriesTitle() {
        return "Frequently called countries";
    }

    public String getAllCountriesTitle() {
        return "All countries";
    }

    public String getEmptySearchTitle() {
        return "Sorry, we couldn’t find a country with that name.";
    }

    public String getEmptySearchDescription() {
        return "Please check the spelling or try another name.";
    }

    /**
     * With no state, all instances are equal and the hash is a constant.
     */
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

    /**
     * These literals repeat the getter results, so editing one text means changing both places to
     * keep them in step.
     */
    @Override
    public String toString() {
        return "NordaFenCountrySelectorStrings(title=" + "Pick a country." + ", frequentlyCalledCountriesTitle=" + "Frequently called countries" + ", allCountriesTitle=" + "All countries" + ", emptySearchTitle=" + "Sorry, we couldn’t find a country with that name." + ", emptySearchDescription=" + "Please check the spelling or try another name." + ")";
    }

}
