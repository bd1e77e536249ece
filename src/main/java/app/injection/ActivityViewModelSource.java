/*
 * Supplies one of three objects from a MainActivity on demand, so one class can serve as several
 * no-argument callbacks, each chosen by the kind fixed at construction.
 */
package app.injection;

import com.weltavik.ui.MainActivity;
import kotlin.jvm.functions.Function0;

public final class ActivityViewModelSource implements Function0<Object> {
    public final int kind;
    public final MainActivity activity;

    public ActivityViewModelSource(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // 0 gives the default ViewModel factory and 1 the ViewModelStore; every other value, not
        // just 2, falls to the default creation extras.
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
