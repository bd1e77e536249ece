/*
 * Holds the fixed texts for a success screen shown after a SIM cancellation request: a title, a
 * subtitle, and a question with its answer about what to do with a SIM card or eSIM. The texts
 * exist only inside toString, so any two instances are equal and hash alike.
 */
package app.strings;

public final class CancelMySimSuccessStrings {

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof CancelMySimSuccessStrings))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1089776312;
    }

    @Override
    public String toString() {
        return "CancelMySimSuccessStrings(title=" + "You’ll be missed." + ", subtitle=" + "Your termination request has been submitted." + ", whatShouldIDoWithSimTitle=" + "What do I need to do with my SIM?" + ", whatShouldIDoWithSimDetail=" + "If you’re using a SIM card, you can cut it up and throw it away. Using an eSIM? Simply delete your eSIM from your Settings." + ")";
    }
}
