/*
 * Holds the fixed texts confirming a plan change: a title, a subtitle saying the change completes
 * within about thirty minutes, and a heading for the new plan. All instances are equal and share
 * one constant hash.
 */
package app.strings;

public final class ChangePlanSuccess {

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ChangePlanSuccess))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -118271713;
    }

    @Override
    public String toString() {
        return "ChangePlanSuccess(title=" + "That’s all set up!" + ", subtitle=" + "Your plan change will complete in the next 30 minutes or so, and the new details will show on your account." + ", yourNewPlan=" + "Your new plan." + ")";
    }
}
