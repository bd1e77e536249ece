/*
 * Field-less ConsentUiState subtype, used through its one shared INSTANCE.
 */
package app.consent.state;

public final class ConsentLoadingState extends ConsentUiState {
    public static final ConsentLoadingState INSTANCE = new ConsentLoadingState();
}
