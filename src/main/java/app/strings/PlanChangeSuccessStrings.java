/*
 * Holds the variable subtitles of a plan-change confirmation: two MessageFactory values, for a new
 * plan with or without automatic renewal, and a one-argument function for a changed plan. The
 * fixed titles and the existing-plan renewal line live only in toString. equals compares all three
 * subtitles, and hashCode mixes all three with two trailing constants.
 */
package app.strings;

import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

public final class PlanChangeSuccessStrings {

    @NotNull
    public final MessageFactory subtitleNewPlanWithAutoRenew;

    @NotNull
    public final MessageFactory subtitleNewPlanNoAutoRenew;

    /**
     * A one-argument function object that this class never calls. Its equality and hash are those
     * of the function object itself, not of any text it returns.
     */
    @NotNull
    public final Function1 subtitleChangePlan;

    /**
     * The two MessageFactory parameters share a type, so swapping them compiles and exchanges the
     * auto-renew and no-auto-renew subtitles.
     */
    public PlanChangeSuccessStrings(@NotNull MessageFactory subtitleNewPlanWithAutoRenew, @NotNull MessageFactory subtitleNewPlanNoAutoRenew, @NotNull Function1 subtitleChangePlan) {
        this.subtitleNewPlanWithAutoRenew = subtitleNewPlanWithAutoRenew;
        this.subtitleNewPlanNoAutoRenew = subtitleNewPlanNoAutoRenew;
        this.subtitleChangePlan = subtitleChangePlan;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PlanChangeSuccessStrings) {
                PlanChangeSuccessStrings that = (PlanChangeSuccessStrings)other;
                if (this.subtitleNewPlanWithAutoRenew.equals(that.subtitleNewPlanWithAutoRenew) && this.subtitleNewPlanNoAutoRenew.equals(that.subtitleNewPlanNoAutoRenew) && this.subtitleChangePlan.equals(that.subtitleChangePlan)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // Constant terms are the precomputed hashes of members with fixed values.
        int result = this.subtitleNewPlanWithAutoRenew.hashCode() - 380035055;
        result = result * 31 + this.subtitleNewPlanNoAutoRenew.hashCode();
        result = result * 31 + this.subtitleChangePlan.hashCode();
        result = result * 31 + 2090616856;
        result = result * 31 - 782427112;
        return result;
    }

    /**
     * Prints the factories and the function through their own toString, not the subtitles they
     * would build.
     */
    public final String toString() {
        return "PlanChangeSuccessStrings(title=That\u2019s all set up!, subtitleExistingPlanAutoRenew=Your plan will automatically renew each month., subtitleNewPlanWithAutoRenew=" + this.subtitleNewPlanWithAutoRenew + ", subtitleNewPlanNoAutoRenew=" + this.subtitleNewPlanNoAutoRenew + ", subtitleChangePlan=" + this.subtitleChangePlan + ", yourPlanTitle=Your plan., changePlanTitle=Your new plan.)";
    }
}
