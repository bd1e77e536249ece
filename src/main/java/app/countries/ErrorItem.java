/*
 * Singleton error state of SeeAllCountriesUiState, used through its shared INSTANCE.
 */
package app.countries;

public final class ErrorItem extends SeeAllCountriesUiState {
    public static final ErrorItem INSTANCE = new ErrorItem();
}
