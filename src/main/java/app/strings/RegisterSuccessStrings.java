/*
 * Holds the fixed texts for a registration success screen: a title, a subtitle asking for a number
 * to be added, and the add-number action label. All instances are equal and share a constant hash.
 */
package app.strings;

public final class RegisterSuccessStrings {

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof RegisterSuccessStrings))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -114414;
    }

    @Override
    public String toString() {
        return "RegisterSuccessStrings(title=" + "Success!" + ", subtitle=" + "You're all set, all we need now is your Brightwave number." + ", addNumberAction=" + "Add a Brightwave number" + ")";
    }
}
