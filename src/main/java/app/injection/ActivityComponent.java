/*
 * Holds the activity-level dependency graph: the shared ServiceLocator and a ViewModelFactory
 * provider whose instance is built lazily.
 */
package app.injection;

import dagger.hilt.internal.GeneratedComponent;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import app.activity.ActivityModule;
import app.activity.ActivityModule2;

public final class ActivityComponent implements ActivityModule, ActivityModule2, GeneratedComponent {
    public final ActivityComponent selfRef = this;
    public final ServiceLocator module;
    public final Provider viewModelFactoryProvider;

    public ActivityComponent(ServiceLocator module) {
        this.module = module;
        // DoubleCheck makes the first get() build one ViewModelFactory and hand back that same
        // instance on every later call.
        this.viewModelFactoryProvider = DoubleCheck.provider(new ViewModelFactoryProvider());
    }
}
