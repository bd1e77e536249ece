/*
 * Holds a fixed refer-a-friend title, description and button label; instances carry no varying
 * state.
 */
package app.strings;

public final class ReferAFriendStrings {

    public final String title = "Refer a friend.";
    public final String description = "Get up to £70 when you refer someone to Acme!";
    public final String buttonTitle = "Claim cash now";

    /**
     * Any two instances are therefore equal, and hashCode returns a single constant.
     */
    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof ReferAFriendStrings;
    }

    @Override
    public final int hashCode() {
        return 703327062;
    }

    @Override
    public final String toString() {
        return "ReferAFriendStrings(title=" + title + ", description=" + description + ", buttonTitle=" + buttonTitle
                + ")";
    }
}
