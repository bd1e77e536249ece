/*
 * Provides one shared loading AddressUiState instance, created once during class initialization.
 */
package app.address.ui;

public final class LoadingStateObject extends AddressUiState {
    public static final LoadingStateObject INSTANCE;

    static {
        LoadingStateObject loadingStateObject = new LoadingStateObject();
        INSTANCE = loadingStateObject;
    }
}
