/*
 * Supplies a shared ready UiState value through the static INSTANCE field.
 */
package actions;

public final class ReadyLoadState extends UiState {

    public static final ReadyLoadState INSTANCE = new ReadyLoadState();
}
