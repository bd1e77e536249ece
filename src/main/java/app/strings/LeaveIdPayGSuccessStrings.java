/*
 * Holds copy for the screen shown after a PayG leave request, with parallel PAC and STAC variants
 * of the title, description and next-steps text. Four members come from the caller: two OtpText
 * descriptions, a MessageFactory for balance details, and an OtpText for the clipboard notice. The
 * rest are literals. equals compares exactly those four members, and hashCode mixes them with
 * fixed terms placed where each literal field sits in declaration order.
 */
package app.strings;

public final class LeaveIdPayGSuccessStrings {
    /**
     * PAC and STAC copy come in pairs. The screen picks one of each pair, and that choice is made
     * outside this class.
     */
    public final String pacTitle = "Here’s your PAC.";
    public final String stacTitle = "Here’s your STAC.";

    /**
     * pacDescription and stacDescription share a type, so the constructor cannot catch them being
     * swapped.
     */
    public final OtpText pacDescription;
    public final OtpText stacDescription;

    public final String whatHappensNextTitle = "What happens next?";
    public final String whatHappensNextPacDetail = "Give your PAC to your new network so they can start switching over your number. Your Acme Telecom account will terminate once the switch is complete.";
    public final String whatHappensNextStacDetail = "Give your STAC to your new network, and they’ll take care of the cancellation with us. Once complete, your Acme number will be deactivated.";

    public final String whatDoINeedToPayTitle = "What do I need to pay?";
    public final String whatDoINeedToPayDetail = "There’s no leaving fee to pay.";

    /**
     * The only MessageFactory here. Balance wording comes from it rather than from a literal.
     */
    public final MessageFactory accountBalanceDetails;

    public final String pleaseNoteDetails = "Please note: unused credit cannot be transferred to another account.";

    /**
     * Caller-supplied notice text. It is the last field in both the constructor and the hash
     * chain.
     */
    public final OtpText copiedToClipboard;

    /**
     * Parameter order follows field declaration order. Three of the four parameters are OtpText,
     * so a reordered call still compiles.
     */
    public LeaveIdPayGSuccessStrings(OtpText pacDescription, OtpText stacDescription, MessageFactory accountBalanceDetails, OtpText copiedToClipboard) {
        this.pacDescription = pacDescription;
        this.stacDescription = stacDescription;
        this.accountBalanceDetails = accountBalanceDetails;
        this.copiedToClipboard = copiedToClipboard;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LeaveIdPayGSuccessStrings)) {
            return false;
        }
        LeaveIdPayGSuccessStrings other = (LeaveIdPayGSuccessStrings) o;
        // Literals match across all instances, so these four comparisons fully decide equality.
        // Any null member throws NullPointerException.
        return pacDescription.equals(other.pacDescription) && stacDescription.equals(other.stacDescription)
                && accountBalanceDetails.equals(other.accountBalanceDetails)
                && copiedToClipboard.equals(other.copiedToClipboard);
    }

    @Override
    public int hashCode() {
        // Starts the chain with pacDescription and a fixed term for the two title literals.
        int result = (pacDescription.hashCode() - 971064321) * 31;
        // After stacDescription, five fixed terms stand in for the five literal fields that
        // precede accountBalanceDetails.
        result = ((((((stacDescription.hashCode() + result) * 31 - 205452255) * 31 - 1395978841) * 31 + 1172005212)
                * 31 + 773701122) * 31 - 2132775736) * 31;
        // One fixed term covers pleaseNoteDetails, which sits between accountBalanceDetails and
        // copiedToClipboard.
        result = ((accountBalanceDetails.hashCode() + result) * 31 - 542394722) * 31;
        return copiedToClipboard.hashCode() + result;
    }

    @Override
    public String toString() {
        return "LeaveIdPayGSuccessStrings(pacTitle=" + pacTitle + ", stacTitle=" + stacTitle + ", pacDescription="
                + pacDescription + ", stacDescription=" + stacDescription + ", whatHappensNextTitle="
                + whatHappensNextTitle + ", whatHappensNextPacDetail=" + whatHappensNextPacDetail
                + ", whatHappensNextStacDetail=" + whatHappensNextStacDetail + ", whatDoINeedToPayTitle="
                + whatDoINeedToPayTitle + ", whatDoINeedToPayDetail=" + whatDoINeedToPayDetail
                + ", accountBalanceDetails=" + accountBalanceDetails + ", pleaseNoteDetails=" + pleaseNoteDetails
                + ", copiedToClipboard=" + copiedToClipboard + ")";
    }
}
