/*
 * Bundles the copy for the contract-upgrade flow. It holds nested holders for the upgrade and
 * not-yet states, two teaser holders, and many fixed texts for calendar, call-to-action, contract,
 * delivery and returns sections. Caller-supplied functions, styled texts and message builders
 * cover prices, CPI and fixed-price messages, contract length, returns and delivery for handset
 * and Simo. Equality compares the thirteen constructor-supplied members. Hashing leaves out
 * timeToUpgrade and itsTimeToUpgradeTeaser and uses constant steps for the literal fields.
 * toString prints every field in declaration order.
 */
package app.strings;

import kotlin.jvm.functions.Function1;

import app.coroutines.PriceIncreaseMessage;
import androidx.compose.ui.text.AnnotatedString;
import org.jetbrains.annotations.NotNull;

public final class UpgradeContractStrings {
    /**
     * TimeToUpgrade equals any other TimeToUpgrade, so the timeToUpgrade check in equals holds for
     * any two non-null values; notTimeToUpgrade compares its own factory.
     */
    public final @NotNull TimeToUpgrade timeToUpgrade;
    public final @NotNull NotTimeToUpgrade notTimeToUpgrade;
    /**
     * itsNearlyTimeToUpgradeTeaser enters both equals and hashCode, while itsTimeToUpgradeTeaser
     * enters equals only.
     */
    public final @NotNull ItsNearlyTimeToUpgradeTeaser itsNearlyTimeToUpgradeTeaser;
    public final @NotNull ItsTimeToUpgradeTeaser itsTimeToUpgradeTeaser;

    //Calendar strings
    public final String calendarEvent = "Acme - Upgrade your phone today!";
    public final String calendarEventAction = "Add to your calendar";

    //Upgrade cta strings
    public final @NotNull Function1 monthlyPrice;
    public final @NotNull Function1 upfrontPrice;
    public final String upgradeNow = "Upgrade now";
    public final String viewAllUpgradeDeals = "View all upgrade deals";
    public final String youCanNowUpgrade = "You can now upgrade!";
    public final String thisIncludes = "This includes:";

    //CPI message strings:
    public final @NotNull AnnotatedString cpiMessage;

    //Fixed price message strings
    public final @NotNull MessageFactory fixedPriceMessageSingleIncrease;


    /**
     * The single and double fixed-price messages have different types, MessageFactory and
     * PriceIncreaseMessage, yet both take part in equals and hashCode in the same way.
     */
    public final @NotNull PriceIncreaseMessage fixedPriceMessageDoubleIncrease;
    public final String twentyFourMonthContract = "24 month contract";
    public final @NotNull Function1 contractLength;
    public final String deliveryInfoTitle = "Delivery & Returns information";

    public final String deliveryTitle = "Delivery.";

    /**
     * The two styled delivery texts are declared with no literal between them, so the hash folds
     * them in with no constant step in between.
     */
    public final @NotNull AnnotatedString deliveryInfoHandset;
    public final @NotNull AnnotatedString deliveryInfoSimo;
    public final String planningEsimTitle = "Planning to get an eSIM? ";
    public final String eSimDeliveryInfo = "Your eSIM QR Code will be sent to you by email once your order is processed.";
    public final String returnsTitle = "Returns.";

    public final String returnsInfo = "Changed your mind? No problem.";

    public final String returnsInfoHandset = "If you bought online or over the phone, you can return by post within 30 days. Bought in-store? You have 14 days to return to any Globex store.";
    public final String returnsInfoSimo = "If you bought online or over the phone, you have 30 days to request a return via our CS team. For purchases made in a Globex store, you have 14 days to return in-store.";
    public final String returnsInfo3 = "Please note: If your return isn’t submitted within 30 days, any future requests to terminate will be processed as a cancellation. ";
    public final @NotNull Function1 returnsInfo4;

    /**
     * Takes the thirteen varying members in declaration order and stores each unchanged. equals
     * calls a method on every one of them, so a null member would throw NullPointerException
     * there.
     */
    public UpgradeContractStrings(@NotNull TimeToUpgrade timeToUpgrade,
    @NotNull NotTimeToUpgrade notTimeToUpgrade, @NotNull ItsNearlyTimeToUpgradeTeaser itsNearlyTimeToUpgradeTeaser,
    @NotNull ItsTimeToUpgradeTeaser itsTimeToUpgradeTeaser, @NotNull Function1 monthlyPrice,
    @NotNull Function1 upfrontPrice,
    @NotNull AnnotatedString cpiMessage,
    @NotNull MessageFactory fixedPriceMessageSingleIncrease,
    @NotNull PriceIncreaseMessage fixedPriceMessageDoubleIncrease,
    @NotNull Function1 contractLength,
    @NotNull AnnotatedString deliveryInfoHandset,
    @NotNull AnnotatedString deliveryInfoSimo, @NotNull Function1 returnsInfo4
) {
        this.timeToUpgrade = timeToUpgrade;
        this.notTimeToUpgrade = notTimeToUpgrade;
        this.itsNearlyTimeToUpgradeTeaser = itsNearlyTimeToUpgradeTeaser;
        this.itsTimeToUpgradeTeaser = itsTimeToUpgradeTeaser;
        this.monthlyPrice = monthlyPrice;
        this.upfrontPrice = upfrontPrice;
        this.cpiMessage = cpiMessage;
        this.fixedPriceMessageSingleIncrease = fixedPriceMessageSingleIncrease;
        this.fixedPriceMessageDoubleIncrease = fixedPriceMessageDoubleIncrease;
        this.contractLength = contractLength;
        this.deliveryInfoHandset = deliveryInfoHandset;
        this.deliveryInfoSimo = deliveryInfoSimo;
        this.returnsInfo4 = returnsInfo4;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpgradeContractStrings)) {
            return false;
        }
        UpgradeContractStrings other = (UpgradeContractStrings) o;
        // Compares the thirteen supplied members in declaration order and stops at the first
        // mismatch; the literal texts are identical on every instance and are skipped.
        return timeToUpgrade.equals(other.timeToUpgrade) && notTimeToUpgrade.equals(other.notTimeToUpgrade)
                && itsNearlyTimeToUpgradeTeaser.equals(other.itsNearlyTimeToUpgradeTeaser)
                && itsTimeToUpgradeTeaser.equals(other.itsTimeToUpgradeTeaser)
                && monthlyPrice.equals(other.monthlyPrice) && upfrontPrice.equals(other.upfrontPrice)
                && cpiMessage.equals(other.cpiMessage)
                && fixedPriceMessageSingleIncrease.equals(other.fixedPriceMessageSingleIncrease)
                && fixedPriceMessageDoubleIncrease.equals(other.fixedPriceMessageDoubleIncrease)
                && contractLength.equals(other.contractLength)
                && deliveryInfoHandset.equals(other.deliveryInfoHandset)
                && deliveryInfoSimo.equals(other.deliveryInfoSimo) && returnsInfo4.equals(other.returnsInfo4);
    }

    @Override
    public final int hashCode() {
        // constant terms stand for the fixed texts and for the members whose hash code never changes
        int result = (notTimeToUpgrade.hashCode() - 476040233) * 31;
        // After itsNearlyTimeToUpgradeTeaser, three constant steps stand in for
        // itsTimeToUpgradeTeaser and the two calendar literals before monthlyPrice. Leaving a
        // member out never breaks the equals and hashCode contract; it only spreads hashes less.
        result = ((((itsNearlyTimeToUpgradeTeaser.hashCode() + result) * 31 + 1655175437) * 31 - 1774621105) * 31
                - 772917915) * 31;
        result = (monthlyPrice.hashCode() + result) * 31;
        // After upfrontPrice, four constant steps match the four literal texts declared before
        // cpiMessage.
        result = (((((upfrontPrice.hashCode() + result) * 31 - 178255182) * 31 - 1233476183) * 31 + 240137184) * 31
                + 1015998957) * 31;
        // Each step computes (fieldHash + result) × 31 in int arithmetic. For example, a running
        // value of 1 and a field hash of 2 give 93, and large values wrap past Integer.MAX_VALUE.
        result = (cpiMessage.hashCode() + result) * 31;
        result = (fixedPriceMessageSingleIncrease.hashCode() + result) * 31;
        // The one constant here matches twentyFourMonthContract, the only literal between the
        // double-increase message and contractLength.
        result = ((fixedPriceMessageDoubleIncrease.hashCode() + result) * 31 - 821472176) * 31;
        // The two constants after contractLength match deliveryInfoTitle and deliveryTitle,
        // declared before deliveryInfoHandset.
        result = (((contractLength.hashCode() + result) * 31 + 939757481) * 31 + 1761641114) * 31;
        result = (deliveryInfoHandset.hashCode() + result) * 31;
        // Seven constants follow deliveryInfoSimo, one for each literal from planningEsimTitle
        // through returnsInfo3, before returnsInfo4 is added with no multiply after it.
        result = ((((((((deliveryInfoSimo.hashCode() + result) * 31 + 123058650) * 31 + 558431467) * 31 - 242343061)
                * 31 + 1966874554) * 31 - 1264036628) * 31 + 1506918149) * 31 + 1692687495) * 31;
        return returnsInfo4.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints every field, literal and supplied, in declaration order, including the nested
        // holders' own toString output.
        return "UpgradeContractStrings(timeToUpgrade=" + timeToUpgrade + ", notTimeToUpgrade=" + notTimeToUpgrade
                + ", itsNearlyTimeToUpgradeTeaser=" + itsNearlyTimeToUpgradeTeaser + ", itsTimeToUpgradeTeaser="
                + itsTimeToUpgradeTeaser + ", calendarEvent=" + calendarEvent + ", calendarEventAction="
                + calendarEventAction + ", monthlyPrice=" + monthlyPrice + ", upfrontPrice=" + upfrontPrice
                + ", upgradeNow=" + upgradeNow + ", viewAllUpgradeDeals=" + viewAllUpgradeDeals
                + ", youCanNowUpgrade=" + youCanNowUpgrade + ", thisIncludes=" + thisIncludes + ", cpiMessage="
                + cpiMessage + ", fixedPriceMessageSingleIncrease=" + fixedPriceMessageSingleIncrease
                + ", fixedPriceMessageDoubleIncrease=" + fixedPriceMessageDoubleIncrease
                + ", twentyFourMonthContract=" + twentyFourMonthContract + ", contractLength=" + contractLength
                + ", deliveryInfoTitle=" + deliveryInfoTitle + ", deliveryTitle=" + deliveryTitle
                + ", deliveryInfoHandset=" + deliveryInfoHandset + ", deliveryInfoSimo=" + deliveryInfoSimo
                + ", planningEsimTitle=" + planningEsimTitle + ", eSimDeliveryInfo=" + eSimDeliveryInfo
                + ", returnsTitle=" + returnsTitle + ", returnsInfo=" + returnsInfo + ", returnsInfoHandset="
                + returnsInfoHandset + ", returnsInfoSimo=" + returnsInfoSimo + ", returnsInfo3=" + returnsInfo3
                + ", returnsInfo4=" + returnsInfo4 + ")";
    }
}
