/*
 * Creates a new ViewModelFactory on every get(); ActivityComponent wraps it in DoubleCheck so only
 * one is kept per component.
 */
package app.injection;

import javax.inject.Provider;
import app.viewmodel.ViewModelFactory;

public final class ViewModelFactoryProvider implements Provider {
    @Override
    public final Object get() {
        return new ViewModelFactory();
    }
}
