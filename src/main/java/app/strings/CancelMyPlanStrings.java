/*
 * Carries the cancel-plan screen copy. Three fixed titles, an in-contract title and a
 * prefer-to-wait prompt appear only in toString, while the stored fields hold the parts that vary.
 * Five of those are one-argument Kotlin functions that produce text from a value the caller
 * supplies, and one is a prebuilt AnnotatedString footnote. equals and hashCode look only at the
 * six stored fields, in declaration order.
 */
package app.strings;

import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.functions.Function1;

public final class CancelMyPlanStrings {
    public final Function1 cancelPlan30DaysSubtitle;
    public final AnnotatedString cancelPlanFootnote;
    public final Function1 cancelPlan90DaysSubtitle;
    public final Function1 cancelPlan90DaysLiveChat;
    public final Function1 cancelPlanInContractSubtitle;
    public final Function1 cancelPlanPreferToWaitDescription;

    /**
     * Each argument must be non-null, as equals and hashCode call methods on all six.
     */
    public CancelMyPlanStrings(Function1 cancelPlan30DaysSubtitle, AnnotatedString cancelPlanFootnote,
            Function1 cancelPlan90DaysSubtitle, Function1 cancelPlan90DaysLiveChat,
            Function1 cancelPlanInContractSubtitle, Function1 cancelPlanPreferToWaitDescription) {
        super();
        this.cancelPlan30DaysSubtitle = cancelPlan30DaysSubtitle;
        this.cancelPlanFootnote = cancelPlanFootnote;
        this.cancelPlan90DaysSubtitle = cancelPlan90DaysSubtitle;
        this.cancelPlan90DaysLiveChat = cancelPlan90DaysLiveChat;
        this.cancelPlanInContractSubtitle = cancelPlanInContractSubtitle;
        this.cancelPlanPreferToWaitDescription = cancelPlanPreferToWaitDescription;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CancelMyPlanStrings)) {
            return false;
        } else {
            var that = (CancelMyPlanStrings) other;
            return this.cancelPlan30DaysSubtitle.equals(that.cancelPlan30DaysSubtitle) && this.cancelPlanFootnote.equals(that.cancelPlanFootnote) && this.cancelPlan90DaysSubtitle.equals(that.cancelPlan90DaysSubtitle) && this.cancelPlan90DaysLiveChat.equals(that.cancelPlan90DaysLiveChat) && this.cancelPlanInContractSubtitle.equals(that.cancelPlanInContractSubtitle) && this.cancelPlanPreferToWaitDescription.equals(that.cancelPlanPreferToWaitDescription);
        }
    }

    @Override
    public int hashCode() {
        // the constant terms stand for the fixed title fields
        int result = (this.cancelPlan30DaysSubtitle.hashCode() + 1713540190) * 31;
        // The footnote and the 90-day subtitle are folded with a plain multiply by 31 and no fixed
        // term between them, unlike the steps around the live-chat and in-contract fields.
        result = (this.cancelPlanFootnote.hashCode() + result) * 31;
        result = (this.cancelPlan90DaysSubtitle.hashCode() + result) * 31;
        // Here a fixed term sits between two stored fields: add the field, multiply by 31, add the
        // constant, then multiply by 31 again.
        result = ((this.cancelPlan90DaysLiveChat.hashCode() + result) * 31 + 1617792436) * 31;
        result = ((this.cancelPlanInContractSubtitle.hashCode() + result) * 31 + 578613109) * 31;
        // The final field is added with no trailing multiply, so the hash ends on its value plus
        // everything folded before it.
        return this.cancelPlanPreferToWaitDescription.hashCode() + result;
    }

    @Override
    public String toString() {
        return "CancelMyPlanStrings(cancelPlanTitle=Cancelling your plan., cancelButtonTitle=I’m ready to cancel, changedMindButtonTitle=I’ve changed my mind, cancelPlan30DaysSubtitle=" + this.cancelPlan30DaysSubtitle + ", cancelPlanFootnote=" + this.cancelPlanFootnote + ", cancelPlan90DaysSubtitle=" + this.cancelPlan90DaysSubtitle + ", cancelPlan90DaysLiveChat=" + this.cancelPlan90DaysLiveChat + ", cancelPlanInContractTitle=You’re in contract., cancelPlanInContractSubtitle=" + this.cancelPlanInContractSubtitle + ", cancelPlanPreferToWaitSubtitle=Prefer to wait?, cancelPlanPreferToWaitDescription=" + this.cancelPlanPreferToWaitDescription + ")";
    }
}
