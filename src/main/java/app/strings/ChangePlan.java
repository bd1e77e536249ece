/*
 * Bundles the texts for a change-plan screen and its turn-off-auto-renew dialog: PayM and PayG
 * titles, an empty state, price-increase notices, and confirm and cancel labels. Four entries vary
 * and are kept as fields: a styled skip label, plus three functions that build the renew-date,
 * discard-message and fixed-price-increase texts. The rest are literals inside toString.
 */
package app.strings;

import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.functions.Function1;

public final class ChangePlan {
    public final AnnotatedString skipCta;
    public final Function1 autoRenewDate;
    public final Function1 discardMessage;
    public final Function1 priceIncreaseFixed;

    public ChangePlan(AnnotatedString skipCta, Function1 autoRenewDate, Function1 discardMessage,
                      Function1 priceIncreaseFixed) {
        this.skipCta = skipCta;
        this.autoRenewDate = autoRenewDate;
        this.discardMessage = discardMessage;
        this.priceIncreaseFixed = priceIncreaseFixed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ChangePlan))
            return false;
        ChangePlan that = (ChangePlan) other;
        // Stops at the first differing field. Every field must be non-null, or this call throws
        // NullPointerException.
        return skipCta.equals(that.skipCta) && autoRenewDate.equals(that.autoRenewDate)
                && discardMessage.equals(that.discardMessage) && priceIncreaseFixed.equals(that.priceIncreaseFixed);
    }

    /**
     * Folds the four fields into a running total in toString order. The total is multiplied by 31
     * before each later entry, and a fixed constant is added for every literal entry between
     * fields: five after skipCta, two after autoRenewDate, seven after discardMessage. Inserting
     * or moving an entry needs a matching step at the same position. All arithmetic wraps silently
     * on int overflow.
     */
    @Override
    public int hashCode() {
        // Constant terms stand in for the fixed fields.
        int result = (((((skipCta.hashCode() * 31 + 2069217864) * 31 + 1741568189) * 31 - 705972303) * 31 + 2090616856) * 31
                + 845516891) * 31;
        result = (((autoRenewDate.hashCode() + result) * 31 - 1287134685) * 31 - 853311331) * 31;
        result = ((((((((discardMessage.hashCode() + result) * 31 - 683143192) * 31 + 1543875765) * 31 + 1787969602) * 31 - 1125305569)
                * 31 + 1850707957) * 31 + 995862428) * 31 + 1775082232) * 31;
        return priceIncreaseFixed.hashCode() + result;
    }

    @Override
    public String toString() {
        return "ChangePlan(skipCta=" + skipCta + ", titlePayM=" + "Change your plan." + ", titlePayG=" + "Choose a plan." + ", currentPlanPayM=" + "Your current plan." + ", currentPlanPayG=" + "Your plan." + ", availablePlans=" + "Available plans." + ", autoRenewDate=" + autoRenewDate + ", turnOffAutoRenew=" + "Turn off auto-renew" + ", discardTitle=" + "Are you sure?" + ", discardMessage=" + discardMessage + ", confirmCta=" + "Yes, turn off auto-renew" + ", cancelCta=" + "No, keep auto-renew" + ", emptyStateTitle=" + "Looks like we don't have any plans available." + ", emptyStateText=" + "Unfortunately we don’t seem to have any plans available for you at the moment. Please check back later." + ", priceIncreaseTitle=" + "Price increase." + ", fixedPriceIncreaseTitle=" + "Fixed-price increase." + ", priceIncreaseCPI=" + "Monthly price will increase by the CPI rate of inflation +3.9% each April." + ", priceIncreaseFixed=" + priceIncreaseFixed + ")";
    }

}
