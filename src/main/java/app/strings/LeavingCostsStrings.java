/*
 * Holds the copy explaining the cost of leaving a plan: fixed paragraphs and bullets around one
 * caller-supplied MessageFactory used as the second paragraph. Equality and hashing depend on that
 * one member only.
 */
package app.strings;

import org.jetbrains.annotations.NotNull;

public final class LeavingCostsStrings {
    public final String title = "Cost of moving on.";
    public final String paragraph1 = "The cost of leaving depends on how much time is left on your contract and whether you've incurred any additional charges. To calculate this, we:";
    public final String bullet1 = "Add up the remaining monthly charges on your contract (if any), and";
    public final String bullet2 = "Include any other charges up until your last bill.";

    public final @NotNull MessageFactory paragraph2;
    public final String paragraph3 = "If you end your plan today, we’ll text you your estimated final bill with the charges above. Your full outstanding balance will be printed on your final bill (issued the day after your plan is disconnected).";

    /**
     * paragraph2 is the only state that varies between instances, and equals and hashCode call
     * methods on it, so it must not be null.
     */
    public LeavingCostsStrings(@NotNull MessageFactory paragraph2) {
        this.paragraph2 = paragraph2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LeavingCostsStrings)) {
            return false;
        }
        LeavingCostsStrings other = (LeavingCostsStrings) o;
        return paragraph2.equals(other.paragraph2);
    }

    /**
     * Worked example: with paragraph2 hashing to 0, -1509584069 × 31 wraps to 447534117, and
     * adding 1355958678 gives 1803492795.
     */
    @Override
    public final int hashCode() {
        // the constant terms stand for the fixed texts
        return (paragraph2.hashCode() - 1509584069) * 31 + 1355958678;
    }

    @Override
    public final String toString() {
        return "LeavingCostsStrings(title=" + title + ", paragraph1=" + paragraph1 + ", bullet1=" + bullet1
                + ", bullet2=" + bullet2 + ", paragraph2=" + paragraph2 + ", paragraph3=" + paragraph3 + ")";
    }
}
