/*
 * Holds the copy for the screen shown once a PAC or STAC has been issued. Fixed titles and
 * explanations cover what happens next, what remains to pay and keeping the Direct Debit active.
 * Five members are supplied by the caller: two one-argument functions for the code descriptions, a
 * MessageFactory for the account balance text, a styled text and a function for the
 * copied-to-clipboard notice. Equality, hashing and toString treat the object as a value made of
 * those five members.
 */
package app.strings;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.text.AnnotatedString;
import org.jetbrains.annotations.NotNull;

public final class LeaveIdSuccessStrings {
    public final String pacTitle = "Here’s your PAC.";
    public final String stacTitle = "Here’s your STAC.";
    /**
     * Raw Kotlin Function1 values name neither argument nor result types, so both are fixed only
     * by the code that constructs this object.
     */
    public final @NotNull Function1 pacDescription;
    public final @NotNull Function1 stacDescription;
    public final String whatHappensNextTitle = "What happens next?";
    public final String whatHappensNextPacDetail = "Give your PAC to your new network so they can start switching over your number. Your Acme account will disconnect once the switch is complete.";
    public final String whatHappensNextStacDetail = "Give your STAC to your new network, and they’ll take care of the cancellation with us. Once complete, your contract will end and your Acme number will be deactivated.";
    public final String whatDoINeedToPayTitle = "What do I need to pay?";
    public final String whatDoINeedToPayDetail = "This will depend on how much time is left on your contract and whether there are any additional charges. To calculate this, we:";
    public final String whatDoINeedToPayBullet1 = "Add up the remaining monthly charges on your contract (if any), and";
    public final String whatDoINeedToPayBullet2 = "Include any other charges up until your last bill.";
    public final @NotNull MessageFactory accountBalanceDetails;
    public final @NotNull AnnotatedString keepInMindDetails;
    public final String doNotCancelYourDirectDebitTitle = "DO NOT cancel your Direct Debit.";
    public final String doNotCancelYourDirectDebitDetail = "We need an active Direct Debit to take the final payment. You will not be charged after that date.";
    public final @NotNull Function1 copiedToClipboard;

    /**
     * Every argument is stored unchanged. equals and hashCode call a method on each one, so a null
     * passed despite the NotNull annotations would throw NullPointerException there.
     */
    public LeaveIdSuccessStrings(@NotNull Function1 pacDescription, @NotNull Function1 stacDescription,
    @NotNull MessageFactory accountBalanceDetails, @NotNull AnnotatedString keepInMindDetails,
    @NotNull Function1 copiedToClipboard) {
        this.pacDescription = pacDescription;
        this.stacDescription = stacDescription;
        this.accountBalanceDetails = accountBalanceDetails;
        this.keepInMindDetails = keepInMindDetails;
        this.copiedToClipboard = copiedToClipboard;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LeaveIdSuccessStrings)) {
            return false;
        }
        LeaveIdSuccessStrings other = (LeaveIdSuccessStrings) o;
        // Compares the five supplied members in declaration order and stops at the first mismatch;
        // the literal texts are identical on every instance and are skipped.
        return pacDescription.equals(other.pacDescription) && stacDescription.equals(other.stacDescription)
                && accountBalanceDetails.equals(other.accountBalanceDetails)
                && keepInMindDetails.equals(other.keepInMindDetails)
                && copiedToClipboard.equals(other.copiedToClipboard);
    }

    @Override
    public final int hashCode() {
        // the constant terms stand for the fixed texts
        int result = (pacDescription.hashCode() - 971064321) * 31;
        // After stacDescription is folded in, seven constant steps follow, matching the seven
        // literal texts declared between it and accountBalanceDetails. Each step multiplies the
        // running value by 31 and adds a constant.
        result = ((((((((stacDescription.hashCode() + result) * 31 - 205452255) * 31 + 1469934742) * 31 + 1941517825)
                * 31 + 773701122) * 31 + 2026860953) * 31 + 2139768796) * 31 - 1100183648) * 31;
        // accountBalanceDetails is followed directly by keepInMindDetails, with no literal between
        // them, so no constant step separates them.
        result = (accountBalanceDetails.hashCode() + result) * 31;
        // The two constant steps here match the two Direct Debit literals declared between
        // keepInMindDetails and copiedToClipboard.
        result = (((keepInMindDetails.hashCode() + result) * 31 + 2035149584) * 31 + 164307197) * 31;
        // copiedToClipboard is the last field, so its hash is added without a further multiply.
        // Reordering these steps changes every hash value, but it keeps the contract as long as
        // hashCode uses only fields that equals compares.
        return copiedToClipboard.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists every field, literal ones included, in declaration order; the function and factory
        // members print through their own toString.
        return "LeaveIdSuccessStrings(pacTitle=" + pacTitle + ", stacTitle=" + stacTitle + ", pacDescription="
                + pacDescription + ", stacDescription=" + stacDescription + ", whatHappensNextTitle="
                + whatHappensNextTitle + ", whatHappensNextPacDetail=" + whatHappensNextPacDetail
                + ", whatHappensNextStacDetail=" + whatHappensNextStacDetail + ", whatDoINeedToPayTitle="
                + whatDoINeedToPayTitle + ", whatDoINeedToPayDetail=" + whatDoINeedToPayDetail
                + ", whatDoINeedToPayBullet1=" + whatDoINeedToPayBullet1 + ", whatDoINeedToPayBullet2="
                + whatDoINeedToPayBullet2 + ", accountBalanceDetails=" + accountBalanceDetails
                + ", keepInMindDetails=" + keepInMindDetails + ", doNotCancelYourDirectDebitTitle="
                + doNotCancelYourDirectDebitTitle + ", doNotCancelYourDirectDebitDetail="
                + doNotCancelYourDirectDebitDetail + ", copiedToClipboard=" + copiedToClipboard + ")";
    }
}
