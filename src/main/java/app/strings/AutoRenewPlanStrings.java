/*
 * Holds the auto-renew screen copy. Every text is fixed except skip, which is a styled
 * AnnotatedString supplied by the caller.
 */
package app.strings;

import androidx.compose.ui.text.AnnotatedString;

public final class AutoRenewPlanStrings {
    public final AnnotatedString skip;

    /**
     * skip must be non-null, because equals and hashCode call it directly.
     */
    public AutoRenewPlanStrings(AnnotatedString skip) {
        super();
        this.skip = skip;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AutoRenewPlanStrings)) {
            return false;
        } else {
            var that = (AutoRenewPlanStrings) other;
            // Only skip is compared, because the fixed texts are the same for every instance.
            return this.skip.equals(that.skip);
        }
    }

    @Override
    public int hashCode() {
        // the constant term stands for the fixed fields
        return this.skip.hashCode() - 679605120;
    }

    @Override
    public String toString() {
        return "AutoRenewPlanStrings(title=Your plan., renewTitle=Automatically renew., renewSubTitle=Your plan and allowances will automatically renew each month., ctaContinue=Continue to payment details, ctaContinueOnboarding=Set plan to auto-renew, ctaCancel=Cancel, skip=" + this.skip + ")";
    }
}
