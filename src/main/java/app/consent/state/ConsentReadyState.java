/*
 * Field-less ConsentUiState subtype, used through its one shared INSTANCE.
 */
package app.consent.state;

public final class ConsentReadyState extends ConsentUiState {
    public static final ConsentReadyState INSTANCE = new ConsentReadyState();
}
