/*
 * Singleton SaveStatus variant inheriting getSaveState, which returns SaveState.NotSaving.
 */
package app.valnofen;

public final class DefaultSaveState extends SaveStatus {

    public static final DefaultSaveState INSTANCE = new DefaultSaveState();
}
