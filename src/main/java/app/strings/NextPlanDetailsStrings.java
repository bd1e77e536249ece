package app.strings;
import kotlin.jvm.functions.Function1;

/**
 * Holds the copy for plan change details. It has two Function1 fields supplied by the caller,
 * expire and start, beside fixed title, current plan and new plan labels that appear only in
 * toString. equals and hashCode use both functions in a fixed order.
 */
public final class NextPlanDetailsStrings {
    public final Function1 expire;
    public final Function1 start;

    public NextPlanDetailsStrings(Function1 expire, Function1 start) {
        this.expire = expire;
        this.start = start;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NextPlanDetailsStrings)) {
            return false;
        }
        NextPlanDetailsStrings nextPlanDetailsStrings = (NextPlanDetailsStrings) obj;
        return this.expire.equals(nextPlanDetailsStrings.expire) && this.start.equals(nextPlanDetailsStrings.start);
    }

    @Override
    public int hashCode() {
        // expire's hash is multiplied by 961 (31 squared), while start's is added unscaled, so the
        // two fields carry different weights in the result.
        int result = ((this.expire.hashCode() + 340329498) * 31 - 782427112) * 31;
        return this.start.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NextPlanDetailsStrings(title=");
        sb.append("Plan details");
        sb.append(", currentPlan=");
        sb.append("Your current plan.");
        sb.append(", expire=");
        sb.append(this.expire);
        sb.append(", newPlan=");
        sb.append("Your new plan.");
        sb.append(", start=");
        sb.append(this.start);
        sb.append(')');
        return sb.toString();
    }
}
