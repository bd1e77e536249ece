/*
 * Holds the fixed texts for a payment with no Direct Debit yet, including a prompt and a button
 * label to set one up.
 */
package app.strings;

public final class DdNotSetUp {
    public final String paymentDue = "Your payment is due on the";
    public final String recommendYouSetup = "We recommend you setup a Direct Debit.";
    public final String setupDirectDebit = "Set up a Direct Debit";

    /**
     * Any DdNotSetUp counts as equal, since all fields are identical literals; the constant
     * hashCode below matches this.
     */
    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof DdNotSetUp;
    }

    @Override
    public final int hashCode() {
        return 1885891302;
    }

    @Override
    public final String toString() {
        return "DdNotSetUp(paymentDue=" + paymentDue + ", recommendYouSetup=" + recommendYouSetup
                + ", setupDirectDebit=" + setupDirectDebit + ")";
    }
}
