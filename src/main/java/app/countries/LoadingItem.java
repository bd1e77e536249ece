/*
 * Singleton loading state of SeeAllCountriesUiState, used through its shared INSTANCE.
 */
package app.countries;

public final class LoadingItem extends SeeAllCountriesUiState {
    public static final LoadingItem INSTANCE = new LoadingItem();
}
