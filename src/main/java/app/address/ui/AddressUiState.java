package app.address.ui;

/** UI state of the address form: default, loading or error. */
public abstract class AddressUiState {
}
