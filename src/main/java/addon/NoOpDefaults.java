/*
 * Single shared CancelAddonState, reached through INSTANCE, that declares no members of its own.
 */
package addon;

public final class NoOpDefaults implements CancelAddonState {
    public static final NoOpDefaults INSTANCE = new NoOpDefaults();

}
