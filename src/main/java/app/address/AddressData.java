package app.address;

/** The address a loaded address screen shows. */
public final class AddressData {
}
