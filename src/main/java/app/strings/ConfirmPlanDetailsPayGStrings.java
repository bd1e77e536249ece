/*
 * Holds the pay-as-you-go new-plan details copy. Only the activation date label is stored; every
 * other text is fixed in toString.
 */
package app.strings;

public final class ConfirmPlanDetailsPayGStrings {
    public final FlowCopyFunction activationDateLabel;

    /**
     * activationDateLabel must be non-null, because equals and hashCode both call it.
     */
    public ConfirmPlanDetailsPayGStrings(FlowCopyFunction activationDateLabel) {
        super();
        this.activationDateLabel = activationDateLabel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ConfirmPlanDetailsPayGStrings)) {
            return false;
        } else {
            var that = (ConfirmPlanDetailsPayGStrings) other;
            // Equality rests on activationDateLabel alone, because the fixed texts are the same
            // for all instances.
            return this.activationDateLabel.equals(that.activationDateLabel);
        }
    }

    @Override
    public int hashCode() {
        // the constant term stands for the fixed fields
        return this.activationDateLabel.hashCode() + 306290801;
    }

    @Override
    public String toString() {
        return "ConfirmPlanDetailsPayGStrings(title=New plan details., autoRenewTitle=Automatically renew., autoRenewLabel=Your plan and allowances will automatically renew each month., continueToPayment=Continue to payment, confirmPlanChange=Confirm plan change, cancel=Cancel, activationDateTitle=Activation date., activationDateLabel=" + this.activationDateLabel + ")";
    }
}
