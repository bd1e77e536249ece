package providers;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import app.navigation.DefaultProviders;

/**
 * Holds a {@code compositionLocalOf} local whose default is {@code DefaultProviders} case 27 (null: nothing provided), the case
 * that reads {@code ProviderKeys.local}. Which library local R8 merged that default from is not known; nothing else reads it.
 */
public final class ProviderKeys {

    public static final ProvidableCompositionLocal local =
            CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new DefaultProviders(27));

    private ProviderKeys() {
    }
}
