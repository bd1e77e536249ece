/*
 * Holds the fixed texts for a retention screen that offers other plans before leaving, including
 * the label of the button for continuing to leave.
 */
package app.strings;

public final class LeaveRetentionStrings {
    public final String title = "Before you go...";
    public final String subtitle = "Maybe this will help?";
    public final String description = "Here are some other plans you could change to. Don’t worry, no new contract is required.";
    public final String availablePlans = "Available plans.";
    public final String leaveButtonTitle = "I still want to leave";

    /**
     * Every field is a literal, so any two instances are equal, and hashCode returns one constant
     * to match.
     */
    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof LeaveRetentionStrings;
    }

    @Override
    public final int hashCode() {
        return 1478998358;
    }

    @Override
    public final String toString() {
        return "LeaveRetentionStrings(title=" + title + ", subtitle=" + subtitle + ", description=" + description
                + ", availablePlans=" + availablePlans + ", leaveButtonTitle=" + leaveButtonTitle + ")";
    }
}
