/*
 * Provides one shared error AddressUiState instance, created once during class initialization.
 */
package app.address.ui;

public final class ErrorStateObject extends AddressUiState {
    public static final ErrorStateObject INSTANCE;

    static {
        ErrorStateObject errorStateObject = new ErrorStateObject();
        INSTANCE = errorStateObject;
    }
}
