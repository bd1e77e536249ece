/*
 * Field-less ConsentUiState subtype, used through its one shared INSTANCE.
 */
package app.consent.state;

public final class ConsentErrorState extends ConsentUiState {
    public static final ConsentErrorState INSTANCE = new ConsentErrorState();
}
