/*
 * Click handler for one plan row, built and remembered by the plan branch of ClickActionWrapper.
 * On click it passes the boxed row index and the plan to onSave. It does nothing while the Loaded
 * state reports a save in progress.
 */
package plans;

import app.injection.SaveState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import plans2.AvailablePlan;
import kotlin.Unit;

public final class SaveClickAction implements Function0 {
    /**
     * Its saveState is read at click time, not at construction, so a save that starts later still
     * blocks clicks.
     */
    public final Loaded saver;
    public final Function2 onSave;
    public final int index;
    public final AvailablePlan item;

    public SaveClickAction(Loaded loadedState, Function2 function2, int i, AvailablePlan availablePlan) {
        this.saver = loadedState;
        this.onSave = function2;
        this.index = i;
        this.item = availablePlan;
    }

    @Override // ex.Function0
    public final Object invoke() {
        // Clicks are ignored while a save is running
        if (this.saver.saveState != SaveState.SaveInProgress) {
            // Boxed because Function2 takes object arguments.
            Integer integer = this.index;
            AvailablePlan item = this.item;
            this.onSave.invoke(integer, item);
        }
        return Unit.INSTANCE;
    }
}
