package locals;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import app.navigation.DefaultProviders;

/**
 * Holds a {@code compositionLocalOf} local whose default is {@code DefaultProviders} case 4 (null: nothing provided), the case
 * that reads {@code ServiceHolder.local}. Which library local R8 merged that default from is not known; nothing else reads it.
 */
public final class ServiceHolder {

    public static final ProvidableCompositionLocal local =
            CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new DefaultProviders(4));

    private ServiceHolder() {
    }
}
