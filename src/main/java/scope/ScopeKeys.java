package scope;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import app.navigation.DefaultProviders;

/**
 * Holds a static composition local whose default is {@code DefaultProviders} case 23 (null: nothing provided), the case
 * that reads {@code ScopeKeys.local}. Which library local R8 merged that default from is not known; nothing else reads it.
 */
public final class ScopeKeys {

    public static final StaticProvidableCompositionLocal local = new StaticProvidableCompositionLocal(new DefaultProviders(23));

    private ScopeKeys() {
    }
}
