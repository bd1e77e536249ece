package app.address;

/** State of the address screen: idle or loaded. */
public abstract class AddressState {
}
