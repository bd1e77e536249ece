package state;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import app.navigation.DefaultProviders;

/**
 * Holds a static composition local whose default is {@code DefaultProviders} case 22 (null: nothing provided), the case
 * that reads {@code StateKeys.local}. Which library local R8 merged that default from is not known; nothing else reads it.
 */
public final class StateKeys {

    public static final StaticProvidableCompositionLocal local = new StaticProvidableCompositionLocal(new DefaultProviders(22));

    private StateKeys() {
    }
}
