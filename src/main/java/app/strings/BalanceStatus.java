/*
 * Holds balance-status copy: one fixed overdue sentence plus three FlowCopyFunction values
 * supplied by the caller. equals and hashCode use only those three values. overdueText is the same
 * in every instance, so it adds only a constant term to the hash.
 */
package app.strings;

public final class BalanceStatus {
    public final FlowCopyFunction overdueTitle;
    public final String overdueText = "Please pay immediately.";
    public final FlowCopyFunction outstandingTitle;
    public final FlowCopyFunction outstandingText;

    /**
     * Stores the arguments without null checks, so a null argument surfaces later as a
     * NullPointerException in equals or hashCode.
     */
    public BalanceStatus(FlowCopyFunction overdueTitle, FlowCopyFunction outstandingTitle, FlowCopyFunction outstandingText) {
        this.overdueTitle = overdueTitle;
        this.outstandingTitle = outstandingTitle;
        this.outstandingText = outstandingText;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BalanceStatus)) {
            return false;
        }
        BalanceStatus other = (BalanceStatus) o;
        return overdueTitle.equals(other.overdueTitle) && outstandingTitle.equals(other.outstandingTitle)
                && outstandingText.equals(other.outstandingText);
    }

    @Override
    public int hashCode() {
        // Folds the three fields in declaration order with multiplier 31. The constant stands in
        // the overdueText slot and is the same for every instance, so only the three supplied
        // hashes vary the result. Reordering these steps changes every hash value.
        int result = (overdueTitle.hashCode() * 31 + 51447998) * 31;
        result = (outstandingTitle.hashCode() + result) * 31;
        return outstandingText.hashCode() + result;
    }

    @Override
    public String toString() {
        return "BalanceStatus(overdueTitle=" + overdueTitle + ", overdueText=" + overdueText + ", outstandingTitle="
                + outstandingTitle + ", outstandingText=" + outstandingText + ")";
    }
}
