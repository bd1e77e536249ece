/*
 * Singleton ready state that inherits SaveState's NotSaving status and not-busy flag.
 */
package app.save;

public final class ReadyState extends SaveState {
    public static final ReadyState instance = new ReadyState();
}
