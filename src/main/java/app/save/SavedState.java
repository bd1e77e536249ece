/*
 * Singleton saved state that keeps the inherited NotSaving status and busy false.
 */
package app.save;

public final class SavedState extends SaveState {
    public static final SavedState instance = new SavedState();
}
