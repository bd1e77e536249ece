/*
 * Collects shared labels used across screens. Most are literals, plus four caller-supplied
 * members: a HowDoYouWantToPayStrings, a FlowCopyFunction errorCode, and two DisconnectedStrings.
 * Only those four members vary between instances. equals compares all four, and hashCode mixes
 * them with fixed terms that stand in for the literal fields in declaration order. Equality of the
 * nested HowDoYouWantToPayStrings follows that class's own equals, which in turn rests on its
 * saveCardDescription.
 */
package app.strings;

public final class GenericStrings {
    public final String close = "close";
    public final String save = "Save";
    public final String done = "Done";
    public final String error = "error";
    public final String back = "back";
    public final String ticked = "ticked";
    public final String notTicked = "not ticked";
    public final String titlePrefix = "Title: ";
    public final String next = "Next";
    public final String ok = "Ok";
    public final String confirm = "Confirm";
    public final String expired = "Expired";
    /**
     * The currency symbol kept as a literal, so amount formatting elsewhere can prepend it.
     */
    public final String poundSign = "£";

    /**
     * A nested strings object. Its own equals and hashCode feed directly into this class's.
     */
    public final HowDoYouWantToPayStrings howDoYouWantToPay;

    public final String unableToConnect = "Unable to connect to Acme Telecom";
    /**
     * Caller-supplied, like the two DisconnectedStrings below. A null value throws
     * NullPointerException in equals or hashCode.
     */
    public final FlowCopyFunction errorCode;
    public final String cancel = "Cancel";
    public final String logout = "Log out";
    public final String search = "Search";
    public final String clear = "Clear";
    public final String edit = "Edit";
    public final String continueButton = "Continue";

    /**
     * Two instances of the same type, one for each account kind. The constructor takes
     * disconnectedPayM before disconnectedPayG, and swapping them compiles silently.
     */
    public final DisconnectedStrings disconnectedPayM;
    public final DisconnectedStrings disconnectedPayG;

    /**
     * Printed by toString under the key "new", so logs show "new=" rather than the field name.
     */
    public final String newLabel = "NEW";
    public final String helpHint = "Double tap for more information";
    public final String yes = "Yes";
    public final String no = "No";
    /**
     * These three texts repeat the literals in EnableRoamingStrings. Each class keeps its own
     * copy.
     */
    public final String doItLater = "I’ll do this later";
    public final String waitDialogTitle = "Please wait...";
    public final String waitDialogMessage = "Please do not leave this page.";
    public final String recurring = "Recurring";
    public final String frequentlyAskedQuestions = "Frequently asked questions";
    public final String at = "at";
    public final String add = "Add";

    /**
     * Stores the four varying members in parameter order, with no null checks.
     */
    public GenericStrings(HowDoYouWantToPayStrings howDoYouWantToPay, FlowCopyFunction errorCode, DisconnectedStrings disconnectedPayM, DisconnectedStrings disconnectedPayG) {
        this.howDoYouWantToPay = howDoYouWantToPay;
        this.errorCode = errorCode;
        this.disconnectedPayM = disconnectedPayM;
        this.disconnectedPayG = disconnectedPayG;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GenericStrings)) {
            return false;
        }
        GenericStrings other = (GenericStrings) o;
        // The literals are the same in every instance, so comparing the four supplied members
        // fully decides equality.
        return howDoYouWantToPay.equals(other.howDoYouWantToPay) && errorCode.equals(other.errorCode)
                && disconnectedPayM.equals(other.disconnectedPayM) && disconnectedPayG.equals(other.disconnectedPayG);
    }

    @Override
    public int hashCode() {
        // Folds the members in declaration order with multiplier 31. Each literal field occupies
        // one step as a fixed term, and each supplied member's hash is added at its own position.
        // Because of that, moving a field's declaration without updating this chain leaves the
        // hash inconsistent with the field layout, though equals is unaffected.
        int result = ((howDoYouWantToPay.hashCode() - 141238336) * 31 + 151079568) * 31;
        result = (((((((errorCode.hashCode() + result) * 31 + 2011110042) * 31 + 2004825170) * 31 - 1822469688) * 31
                + 65193517) * 31 + 2155050) * 31 - 502558521) * 31;
        result = (disconnectedPayM.hashCode() + result) * 31;
        // Continues after disconnectedPayG with the fixed terms for the trailing literal fields.
        // The final step below appends the last one.
        result = ((((((((((disconnectedPayG.hashCode() + result) * 31 + 77184) * 31 + 1159971076) * 31 + 88775) * 31
                + 2529) * 31 + 505853839) * 31 + 587178691) * 31 - 386273134) * 31 - 1125249347) * 31 + 2090838752)
                * 31 + 3123;
        return result * 31 + 65665;
    }

    @Override
    public String toString() {
        // Prints every field, including the literals, in declaration order.
        return "GenericStrings(close=" + close + ", save=" + save + ", done=" + done + ", error=" + error
                + ", back=" + back + ", ticked=" + ticked + ", notTicked=" + notTicked + ", titlePrefix=" + titlePrefix
                + ", next=" + next + ", ok=" + ok + ", confirm=" + confirm + ", expired=" + expired
                + ", poundSign=" + poundSign + ", howDoYouWantToPay=" + howDoYouWantToPay
                + ", unableToConnect=" + unableToConnect + ", errorCode=" + errorCode + ", cancel=" + cancel
                + ", logout=" + logout + ", search=" + search + ", clear=" + clear + ", edit=" + edit
                + ", continueButton=" + continueButton + ", disconnectedPayM=" + disconnectedPayM
                + ", disconnectedPayG=" + disconnectedPayG + ", new=" + newLabel + ", helpHint=" + helpHint
                + ", yes=" + yes + ", no=" + no + ", doItLater=" + doItLater + ", waitDialogTitle=" + waitDialogTitle
                + ", waitDialogMessage=" + waitDialogMessage + ", recurring=" + recurring
                + ", frequentlyAskedQuestions=" + frequentlyAskedQuestions + ", at=" + at + ", add=" + add + ")";
    }
}
