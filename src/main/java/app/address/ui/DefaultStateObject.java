/*
 * Provides one shared default AddressUiState instance, created once during class initialization.
 */
package app.address.ui;

public final class DefaultStateObject extends AddressUiState {
    public static final DefaultStateObject INSTANCE;

    static {
        DefaultStateObject defaultStateObject = new DefaultStateObject();
        INSTANCE = defaultStateObject;
    }
}
