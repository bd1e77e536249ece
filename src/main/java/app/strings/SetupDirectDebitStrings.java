/*
 * Holds copy for the Direct Debit setup form: a fixed subtitle plus four caller-supplied members
 * for the title and the three bank-detail fields. equals compares all four members. hashCode
 * ignores them and returns one constant.
 */
package app.strings;

public final class SetupDirectDebitStrings {
    public final DirectDebitTitles title;
    /**
     * The two literals are joined at compile time into a single constant string.
     */
    public final String subtitle = "This account must be in your name, registered to your address and " +
            "accept Direct Debits.";
    public final AccountNameField accountName;
    public final EditAccountNumber accountNumber;
    public final EditSortCode sortCode;

    /**
     * Stores the four members in declaration order without null checks.
     */
    public SetupDirectDebitStrings(DirectDebitTitles title, AccountNameField accountName, EditAccountNumber accountNumber, EditSortCode sortCode) {
        this.title = title;
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.sortCode = sortCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetupDirectDebitStrings)) {
            return false;
        }
        SetupDirectDebitStrings other = (SetupDirectDebitStrings) o;
        // Compares each member with its own equals. A null member throws NullPointerException.
        return title.equals(other.title) && accountName.equals(other.accountName)
                && accountNumber.equals(other.accountNumber) && sortCode.equals(other.sortCode);
    }

    @Override
    public int hashCode() {
        // Every instance returns this same value whatever its members hold. Equal instances
        // therefore always hash alike, but unequal instances collide too.
        return 1712875332;
    }

    @Override
    public String toString() {
        return "SetupDirectDebitStrings(title=" + title + ", subtitle=" + subtitle + ", accountName=" + accountName
                + ", accountNumber=" + accountNumber + ", sortCode=" + sortCode + ")";
    }
}
