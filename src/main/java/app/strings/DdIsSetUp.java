/*
 * Groups the fixed Direct Debit schedule, account and sort-code labels with two action texts; with
 * no state beyond literals, every instance equals every other.
 */
package app.strings;

public final class DdIsSetUp {
    public final String willBeTakenOn = "Your Direct Debit will be taken on or around the";
    public final String accountNumber = "Account number: Ending ";
    public final String sortCode = "Sort code: ";
    public final String editDdDetails = "Edit Direct Debit details";
    public final String changePaymentDate = "Change payment date";

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof DdIsSetUp;
    }

    /**
     * Returns one constant because all instances are equal, which keeps hashCode consistent with
     * equals.
     */
    @Override
    public final int hashCode() {
        return 917769225;
    }

    @Override
    public final String toString() {
        return "DdIsSetUp(willBeTakenOn=" + willBeTakenOn + ", accountNumber=" + accountNumber + ", sortCode="
                + sortCode + ", editDdDetails=" + editDdDetails + ", changePaymentDate=" + changePaymentDate + ")";
    }
}
