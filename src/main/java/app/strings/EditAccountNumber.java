/*
 * Holds the account number field's title and its validation message in toString. Instances carry
 * no state, so all are equal and share one fixed hash.
 */
package app.strings;

public final class EditAccountNumber {

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof EditAccountNumber);
    }

    @Override
    public int hashCode() {
        return -242866805;
    }

    @Override
    public String toString() {
        return "EditAccountNumber(title=Account number., accountNumberInvalid=Please enter a valid account number)";
    }
}
