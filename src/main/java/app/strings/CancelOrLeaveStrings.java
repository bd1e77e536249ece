/*
 * Groups the texts for a leave-or-cancel screen. Fixed titles and subtitles cover cancelling a
 * plan, cancelling a SIM, switching network and cancelling a disconnection request. One
 * function-valued entry builds the leaving-costs button label. That function is the only field, so
 * equality and hashing depend on it alone; the fixed texts appear only in toString.
 */
package app.strings;
import kotlin.jvm.functions.Function1;

public final class CancelOrLeaveStrings {
    /**
     * Takes one argument and yields the leaving-costs button text. It must be non-null, because
     * equals and hashCode call methods on it.
     */
    public final Function1 leavingCostsButton;

    public CancelOrLeaveStrings(Function1 leavingCostsButton) {
        this.leavingCostsButton = leavingCostsButton;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof CancelOrLeaveStrings))
            return false;
        CancelOrLeaveStrings that = (CancelOrLeaveStrings) other;
        return leavingCostsButton.equals(that.leavingCostsButton);
    }

    /**
     * Adds a fixed offset to the function's hash, so equal objects still get equal hashes. For
     * example, a function hash of 1 gives 812372473, and sums past Integer.MAX_VALUE wrap to
     * negative values.
     */
    @Override
    public int hashCode() {
        // Constant term stands in for the fixed fields.
        return leavingCostsButton.hashCode() + 812372472;
    }

    @Override
    public String toString() {
        return "CancelOrLeaveStrings(title=" + "Leave Brightwave." + ", subtitle=" + "While we’d hate to see you go, here’s everything you need to know to move on. " + ", cancelPlanButtonTitle=" + "Cancel my plan" + ", cancelPlanButtonSubtitle=" + "Your account will be disconnected and you’ll lose your current mobile number." + ", cancelPlanPayGButtonTitle=" + "Cancel my SIM" + ", cancelPlanPayGButtonSubtitle=" + "Your account will be terminated and you’ll lose your current mobile number." + ", switchNetworkButtonTitle=" + "Switch to another network" + ", switchNetworkButtonSubtitle=" + "Request a PAC to switch your number to another network, or a STAC if you want to ditch your number." + ", cancelDisconnectionButtonTitle=" + "Cancel disconnection request via LIVE Chat" + ", leavingCostsButton=" + leavingCostsButton + ")";
    }
}
