/*
 * Holds copy for the "can't change plan" screen: a title, five fixed subtitles, and a
 * FlowCopyFunction date supplied by the caller. Which subtitle gets shown is decided outside this
 * class. equality and hashing rest only on date.
 */
package app.strings;

public final class CantChangePlanStrings {
    public final String title = "Sorry, you can’t change your plan.";
    /**
     * The five subtitle literals are identical in every instance and are ignored by equals and
     * hashCode. Editing their text therefore never changes equality between two instances.
     */
    public final String subtitleRecentlyChanged = "This is because you changed your plan less than 31 days ago.";
    public final String subtitleRecentPurchase = "Your Acme Telecom plan was purchased less than 31 days ago.";
    public final String subtitleOverdueBalance = "There is currently a bar on this account. Please pay your overdue balance and try again.";
    public final String subtitleNoActiveDirectDebit = "You do not have an active Direct Debit. Please setup a Direct Debit and then try again.";
    public final String subtitlePendingDisconnection = "There is currently a disconnection pending for your account. Please cancel this disconnection and try again.";

    /**
     * The only varying field; a null value is accepted here but makes equals and hashCode throw
     * NullPointerException.
     */
    public final FlowCopyFunction date;

    public CantChangePlanStrings(FlowCopyFunction date) {
        this.date = date;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CantChangePlanStrings)) {
            return false;
        }
        CantChangePlanStrings other = (CantChangePlanStrings) o;
        // Compares only date because every other field is a literal shared by all instances.
        return date.equals(other.date);
    }

    @Override
    public int hashCode() {
        // A fixed offset subtracted from date's hash. If date hashes to 0, the result is
        // -1948797104; larger negative inputs wrap around the int range.
        return date.hashCode() - 1948797104;
    }

    @Override
    public String toString() {
        return "CantChangePlanStrings(title=" + title + ", subtitleRecentlyChanged=" + subtitleRecentlyChanged
                + ", subtitleRecentPurchase=" + subtitleRecentPurchase + ", subtitleOverdueBalance="
                + subtitleOverdueBalance + ", subtitleNoActiveDirectDebit=" + subtitleNoActiveDirectDebit
                + ", subtitlePendingDisconnection=" + subtitlePendingDisconnection + ", date=" + date + ")";
    }
}
