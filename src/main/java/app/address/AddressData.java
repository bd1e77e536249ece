package app.address;

/** The address a loaded address screen shows: whether the line has its billing address on file. */
public final class AddressData {

    public final AddressStatus status;

    public AddressData(AddressStatus status) {
        this.status = status;
    }
}
