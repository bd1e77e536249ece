/*
 * Supplies a shared error UiState value through the static INSTANCE field.
 */
package actions;

public final class ErrorLoadState extends UiState {

    public static final ErrorLoadState INSTANCE = new ErrorLoadState();
}
