/*
 * Holds the copy for a switch request that cannot go ahead, in a pending and a completed variant.
 * Three OtpText fields supplied by the caller hold the two explanations and the view plans text,
 * beside fixed titles and subtitles that appear only in toString. equals compares the three fields
 * in order, and hashCode chains their hashes with two fixed constants between the second and
 * third.
 */
package app.strings;

public final class SwitchUnavailableStrings {
    public final OtpText pendingExplanation;
    public final OtpText completeExplanation;
    public final OtpText viewPlans;

    /**
     * All three parameters share the OtpText type, so passing them in the wrong order compiles but
     * swaps their roles.
     */
    public SwitchUnavailableStrings(OtpText pendingExplanation, OtpText completeExplanation, OtpText viewPlans) {
        this.pendingExplanation = pendingExplanation;
        this.completeExplanation = completeExplanation;
        this.viewPlans = viewPlans;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchUnavailableStrings)) {
            return false;
        }
        SwitchUnavailableStrings switchUnavailableStrings = (SwitchUnavailableStrings) obj;
        // A null field on this object throws NullPointerException when the chain reaches it; the
        // chain stops early at the first unequal field.
        return this.pendingExplanation.equals(switchUnavailableStrings.pendingExplanation) && this.completeExplanation.equals(switchUnavailableStrings.completeExplanation) && this.viewPlans.equals(switchUnavailableStrings.viewPlans);
    }

    @Override
    public int hashCode() {
        int result = (this.pendingExplanation.hashCode() - 1418732171) * 31;
        // The two constants are identical for every instance; they are scaled along with the rest
        // and never tell two objects apart.
        result = (((this.completeExplanation.hashCode() + result) * 31 + 1005936351) * 31 + 738827221) * 31;
        return this.viewPlans.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SwitchUnavailableStrings(pendingTitle=");
        sb.append("Work in progress!");
        sb.append(", completeTitle=");
        sb.append("Already switched.");
        sb.append(", pendingExplanation=");
        sb.append(this.pendingExplanation);
        sb.append(", completeExplanation=");
        sb.append(this.completeExplanation);
        sb.append(", pendingSubtitle=");
        sb.append("Trying to request a switch on an additional plan?");
        sb.append(", completeSubtitle=");
        sb.append("Not the number you are planning to replace?");
        sb.append(", viewPlans=");
        sb.append(this.viewPlans);
        sb.append(')');
        return sb.toString();
    }
}
