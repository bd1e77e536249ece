/*
 * Holds the address-picker title and the address-not-listed option text and stores nothing. All
 * instances are equal and share one fixed hash.
 */
package app.strings;

public final class AddressListStrings {
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof AddressListStrings;
    }

    @Override
    public int hashCode() {
        return 106768468;
    }

    @Override
    public String toString() {
        return "AddressListStrings(title=Select your address, myAddressIsntHere=My address isn't here)";
    }
}
