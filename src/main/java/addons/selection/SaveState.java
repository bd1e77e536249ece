/*
 * Base status holder whose save status reads NotSaving unless a subclass overrides it.
 */
package addons.selection;

public abstract class SaveState {
    public app.injection.SaveState getSaveStatus() {
        return app.injection.SaveState.NotSaving;
    }
}
