package app.strings;

/**
 * Holds the copy for the screen shown after a move to a new plan. It has nine builders supplied by
 * the caller: MessageFactory subtitles and average-cost bullets for the debit and credit cases,
 * and FlowCopyFunction bullets and summaries. The title, the "Here's why" heading and the feedback
 * question and buttons are literals that appear only in toString. equals walks all nine fields in
 * declaration order, and hashCode chains their hashes with a few fixed constants.
 */
public final class ProRataScreenStrings {
    public final MessageFactory debitSubtitle;
    public final MessageFactory creditSubtitle;
    public final FlowCopyFunction upfrontCostBullet1;
    public final MessageFactory planChangedBullet2;
    public final FlowCopyFunction daysLeftBullet3;
    public final MessageFactory debitAverageCostBullet4;
    public final MessageFactory creditAverageCostBullet4;
    public final FlowCopyFunction creditSummary;
    public final FlowCopyFunction debitSummary;

    /**
     * Several neighbouring parameters share a type, such as debitSubtitle and creditSubtitle, or
     * creditSummary and debitSummary. Passing such a pair in the wrong order still compiles but
     * silently swaps the two fields.
     */
    public ProRataScreenStrings(MessageFactory debitSubtitle, MessageFactory creditSubtitle, FlowCopyFunction upfrontCostBullet1, MessageFactory planChangedBullet2, FlowCopyFunction daysLeftBullet3, MessageFactory debitAverageCostBullet4, MessageFactory creditAverageCostBullet4, FlowCopyFunction creditSummary, FlowCopyFunction debitSummary) {
        this.debitSubtitle = debitSubtitle;
        this.creditSubtitle = creditSubtitle;
        this.upfrontCostBullet1 = upfrontCostBullet1;
        this.planChangedBullet2 = planChangedBullet2;
        this.daysLeftBullet3 = daysLeftBullet3;
        this.debitAverageCostBullet4 = debitAverageCostBullet4;
        this.creditAverageCostBullet4 = creditAverageCostBullet4;
        this.creditSummary = creditSummary;
        this.debitSummary = debitSummary;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProRataScreenStrings)) {
            return false;
        }
        ProRataScreenStrings proRataScreenStrings = (ProRataScreenStrings) obj;
        // The comparison stops at the first mismatch. The nine fields are the only state, so two
        // instances built from equal builders are equal.
        return this.debitSubtitle.equals(proRataScreenStrings.debitSubtitle) && this.creditSubtitle.equals(proRataScreenStrings.creditSubtitle) && this.upfrontCostBullet1.equals(proRataScreenStrings.upfrontCostBullet1) && this.planChangedBullet2.equals(proRataScreenStrings.planChangedBullet2) && this.daysLeftBullet3.equals(proRataScreenStrings.daysLeftBullet3) && this.debitAverageCostBullet4.equals(proRataScreenStrings.debitAverageCostBullet4) && this.creditAverageCostBullet4.equals(proRataScreenStrings.creditAverageCostBullet4) && this.creditSummary.equals(proRataScreenStrings.creditSummary) && this.debitSummary.equals(proRataScreenStrings.debitSummary);
    }

    @Override
    public int hashCode() {
        int result = (this.debitSubtitle.hashCode() - 1751857285) * 31;
        // Each step multiplies by 31 before the next field is added, so debitSubtitle, first in
        // the chain, carries the largest multiplier. Because 31 is odd, a change in any single
        // field's hash always changes the final result.
        result = ((this.creditSubtitle.hashCode() + result) * 31 + 2068064472) * 31;
        result = (this.upfrontCostBullet1.hashCode() + result) * 31;
        result = (this.planChangedBullet2.hashCode() + result) * 31;
        result = (this.daysLeftBullet3.hashCode() + result) * 31;
        result = (this.debitAverageCostBullet4.hashCode() + result) * 31;
        result = (this.creditAverageCostBullet4.hashCode() + result) * 31;
        result = (this.creditSummary.hashCode() + result) * 31;
        // Three fixed constants follow debitSummary. They are the same for every instance, so they
        // shift every hash alike and never tell two objects apart; the arithmetic wraps on int
        // overflow.
        return (((this.debitSummary.hashCode() + result) * 31 - 209740746) * 31 + 88775) * 31 + 2529;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProRataScreenStrings(title=");
        sb.append("You\u2019ve moved to a new plan.");
        sb.append(", debitSubtitle=");
        // Appends the MessageFactory and FlowCopyFunction objects through their own toString; none
        // of them is invoked here.
        sb.append(this.debitSubtitle);
        sb.append(", creditSubtitle=");
        sb.append(this.creditSubtitle);
        sb.append(", heresWhy=");
        sb.append("Here\u2019s why: ");
        sb.append(", upfrontCostBullet1=");
        sb.append(this.upfrontCostBullet1);
        sb.append(", planChangedBullet2=");
        sb.append(this.planChangedBullet2);
        sb.append(", daysLeftBullet3=");
        sb.append(this.daysLeftBullet3);
        sb.append(", debitAverageCostBullet4=");
        sb.append(this.debitAverageCostBullet4);
        sb.append(", creditAverageCostBullet4=");
        sb.append(this.creditAverageCostBullet4);
        sb.append(", creditSummary=");
        sb.append(this.creditSummary);
        sb.append(", debitSummary=");
        sb.append(this.debitSummary);
        sb.append(", wasThisHelpful=");
        sb.append("Is this explanation helpful?");
        sb.append(", yesButtonTitle=");
        sb.append("Yes");
        sb.append(", noButtonTitle=");
        sb.append("No");
        sb.append(')');
        return sb.toString();
    }
}
