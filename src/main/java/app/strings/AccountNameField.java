package app.strings;

/**
 * The texts of the account-name field of the direct-debit form. Holds no state; all instances
 * are equal.
 */
public final class AccountNameField {

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AccountNameField);
    }

    @Override
    public int hashCode() {
        return AccountNameField.class.hashCode();
    }
}
