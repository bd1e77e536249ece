/*
 * Holds the copy for a plan dashboard: three fixed allowance headings and six caller-supplied
 * members named for remaining amounts, renewal, expiry and rollover. The members are of four
 * kinds: MessageFactory, PlansScreenLambdas, FlowCopyFunction and a raw Kotlin one-argument
 * function. Equality, hashing and toString treat all six as the object's value.
 */
package app.strings;

import androidx.annotation.NonNull;
import app.plans.ui.PlansScreenLambdas;
import kotlin.jvm.functions.Function1;

public final class PlanDashboardStrings {
    public final String dataAllowanceTitle = "Data remaining.";
    public final String textAllowanceTitle = "Texts remaining.";
    public final String minutesAllowanceTitle = "Minutes remaining.";

    public final @NonNull MessageFactory amountAndRemainingTexts;
    public final @NonNull
    MessageFactory amountAndRemainingMinutes;

    /**
     * Data takes a PlansScreenLambdas where texts and minutes take a MessageFactory; equals and
     * hashCode rely on whichever type's own equals and hashCode is stored here.
     */
    public final @NonNull PlansScreenLambdas amountAndRemainingData;


    public final @NonNull FlowCopyFunction renewDate;
    public final @NonNull
    Function1 expireDate;

    public final @NonNull
    MessageFactory rolloverDetails;

    /**
     * Stores each argument unchanged. The androidx NonNull annotation only documents the contract,
     * so a null would surface as a NullPointerException in equals or hashCode.
     */
    public PlanDashboardStrings(
    @NonNull MessageFactory amountAndRemainingTexts,
    @NonNull MessageFactory amountAndRemainingMinutes,
    @NonNull PlansScreenLambdas amountAndRemainingData,
    @NonNull FlowCopyFunction renewDate,
    @NonNull Function1 expireDate,
    @NonNull MessageFactory rolloverDetails) {
        this.amountAndRemainingTexts = amountAndRemainingTexts;
        this.amountAndRemainingMinutes = amountAndRemainingMinutes;
        this.amountAndRemainingData = amountAndRemainingData;
        this.renewDate = renewDate;
        this.expireDate = expireDate;
        this.rolloverDetails = rolloverDetails;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlanDashboardStrings)) {
            return false;
        }
        PlanDashboardStrings other = (PlanDashboardStrings) o;
        // Compares the six supplied members in declaration order and stops at the first mismatch;
        // the literal headings are the same on every instance.
        return amountAndRemainingTexts.equals(other.amountAndRemainingTexts)
                && amountAndRemainingMinutes.equals(other.amountAndRemainingMinutes)
                && amountAndRemainingData.equals(other.amountAndRemainingData) && renewDate.equals(other.renewDate)
                && expireDate.equals(other.expireDate) && rolloverDetails.equals(other.rolloverDetails);
    }

    @Override
    public final int hashCode() {
        // the constant term stands for the fixed titles
        int result = (amountAndRemainingTexts.hashCode() - 1502009749) * 31;
        // No literal lies between the supplied fields in declaration order, so after the first
        // step each field is just added and multiplied by 31, with no constant.
        result = (amountAndRemainingMinutes.hashCode() + result) * 31;
        result = (amountAndRemainingData.hashCode() + result) * 31;
        result = (renewDate.hashCode() + result) * 31;
        result = (expireDate.hashCode() + result) * 31;
        // rolloverDetails is the last field and is added without a trailing multiply.
        return rolloverDetails.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "PlanDashboardStrings(dataAllowanceTitle=" + dataAllowanceTitle + ", textAllowanceTitle="
                + textAllowanceTitle + ", minutesAllowanceTitle=" + minutesAllowanceTitle
                + ", amountAndRemainingTexts=" + amountAndRemainingTexts + ", amountAndRemainingMinutes="
                + amountAndRemainingMinutes + ", amountAndRemainingData=" + amountAndRemainingData + ", renewDate="
                + renewDate + ", expireDate=" + expireDate + ", rolloverDetails=" + rolloverDetails + ")";
    }
}
