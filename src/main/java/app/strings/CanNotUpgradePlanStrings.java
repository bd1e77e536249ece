/*
 * Carries the copy for each reason a plan upgrade is refused: pay as you go, overdue balance,
 * disconnected, pending disconnection, in contract, no Direct Debit and a plan type that can't be
 * upgraded. Each reason pairs a fixed title, which appears only in toString, with a stored
 * subtitle. Two subtitles are one-argument Kotlin functions, so their text comes from a value the
 * caller passes in; the other five are prebuilt AnnotatedString values. equals and hashCode read
 * only the seven stored subtitles.
 */
package app.strings;

import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.functions.Function1;

public final class CanNotUpgradePlanStrings {
    /**
     * A one-argument function that yields the pay-as-you-go subtitle. equals and toString use the
     * function object itself, not its output.
     */
    public final Function1 paygSubtitle;
    public final AnnotatedString creditControlSubtitle;
    public final AnnotatedString disconnectedSubtitle;
    public final AnnotatedString pendingDisconnectionSubtitle;
    public final Function1 contractedSubtitle;
    public final AnnotatedString noDDPaymentTypeSubtitle;
    public final AnnotatedString notUpgradableSubtitle;

    /**
     * Every argument must be non-null, since equals and hashCode call methods on each.
     */
    public CanNotUpgradePlanStrings(Function1 paygSubtitle,
            AnnotatedString creditControlSubtitle,
            AnnotatedString disconnectedSubtitle,
            AnnotatedString pendingDisconnectionSubtitle,
            Function1 contractedSubtitle,
            AnnotatedString noDDPaymentTypeSubtitle,
            AnnotatedString notUpgradableSubtitle) {
        super();
        this.paygSubtitle = paygSubtitle;
        this.creditControlSubtitle = creditControlSubtitle;
        this.disconnectedSubtitle = disconnectedSubtitle;
        this.pendingDisconnectionSubtitle = pendingDisconnectionSubtitle;
        this.contractedSubtitle = contractedSubtitle;
        this.noDDPaymentTypeSubtitle = noDDPaymentTypeSubtitle;
        this.notUpgradableSubtitle = notUpgradableSubtitle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CanNotUpgradePlanStrings)) {
            return false;
        } else {
            var that = (CanNotUpgradePlanStrings) other;
            // Compares the seven stored subtitles in declaration order and stops at the first
            // mismatch. The two function fields match only as far as their own equals allows.
            return this.paygSubtitle.equals(that.paygSubtitle) && this.creditControlSubtitle.equals(that.creditControlSubtitle) && this.disconnectedSubtitle.equals(that.disconnectedSubtitle) && this.pendingDisconnectionSubtitle.equals(that.pendingDisconnectionSubtitle) && this.contractedSubtitle.equals(that.contractedSubtitle) && this.noDDPaymentTypeSubtitle.equals(that.noDDPaymentTypeSubtitle) && this.notUpgradableSubtitle.equals(that.notUpgradableSubtitle);
        }
    }

    @Override
    public int hashCode() {
        // the constant terms stand for the fixed title fields
        int result = ((this.paygSubtitle.hashCode() - 242737053) * 31 - 415234514) * 31;
        // Each stored field is added, then the running value is multiplied by 31, offset by a
        // fixed term and multiplied by 31 again. Order matters, so swapping two fields changes the
        // hash, and int arithmetic wraps silently on overflow.
        result = ((this.creditControlSubtitle.hashCode() + result) * 31 + 2061014117) * 31;
        result = ((this.disconnectedSubtitle.hashCode() + result) * 31 - 636336004) * 31;
        result = ((this.pendingDisconnectionSubtitle.hashCode() + result) * 31 + 671182605) * 31;
        result = ((this.contractedSubtitle.hashCode() + result) * 31 + 1314159819) * 31;
        result = ((this.noDDPaymentTypeSubtitle.hashCode() + result) * 31 + 92860776) * 31;
        // The last field is added with no trailing multiply.
        return this.notUpgradableSubtitle.hashCode() + result;
    }

    @Override
    public String toString() {
        return "CanNotUpgradePlanStrings(canNotUpgradeTitle=Sorry, you can’t upgrade., canNotUpgradeNowTitle=Sorry, you can’t upgrade right now., paygTitle=You are currently on a Pay As You Go plan., paygSubtitle=" + this.paygSubtitle + ", creditControlTitle=You have an overdue balance., creditControlSubtitle=" + this.creditControlSubtitle + ", disconnectedTitle=Your account has been disconnected., disconnectedSubtitle=" + this.disconnectedSubtitle + ", pendingDisconnectionTitle=Your account is being disconnected., pendingDisconnectionSubtitle=" + this.pendingDisconnectionSubtitle + ", contractedTitle=It's too early for you to upgrade., contractedSubtitle=" + this.contractedSubtitle + ", noDDPaymentTypeTitle=You don't have an active Direct Debit., noDDPaymentTypeSubtitle=" + this.noDDPaymentTypeSubtitle + ", notUpgradableTitle=Your plan type can't be upgraded., notUpgradableSubtitle=" + this.notUpgradableSubtitle + ")";
    }
}
