/*
 * Supplies a shared idle UiState value through the static INSTANCE field.
 */
package actions;

public final class IdleLoadState extends UiState {

    public static final IdleLoadState INSTANCE = new IdleLoadState();
}
