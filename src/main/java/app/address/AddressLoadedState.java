/*
 * Loaded variant of AddressState that wraps one AddressData. Two instances are equal only when
 * they hold the very same AddressData object, and the hash code comes from that object.
 */
package app.address;

public final class AddressLoadedState extends AddressState {

    public final AddressData addressState;

    public AddressLoadedState(AddressData addressState) {
        this.addressState = addressState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AddressLoadedState candidate)) return false;
        // Compares by reference, so two distinct AddressData objects with equal contents still
        // make the states unequal.
        if (addressState != candidate.addressState) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null addressState, because a null one throws NullPointerException here.
        return addressState.hashCode();
    }

    @Override
    public final String toString() {
        return "Loaded(addressState=" + addressState + ")";
    }
}
