package scope;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import app.navigation.DefaultProviders;

/**
 * Holds a static composition local whose default is {@code DefaultProviders} case 24 (null: nothing provided), the case
 * that reads {@code ScopeHolder.local}. Which library local R8 merged that default from is not known; nothing else reads it.
 */
public final class ScopeHolder {

    public static final StaticProvidableCompositionLocal local = new StaticProvidableCompositionLocal(new DefaultProviders(24));

    private ScopeHolder() {
    }
}
