package keys;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import app.navigation.DefaultProviders;

/**
 * Holds a {@code compositionLocalOf} local whose default is {@code DefaultProviders} case 25 (null: nothing provided), the case
 * that reads {@code LocalKey.local}. Which library local R8 merged that default from is not known; nothing else reads it.
 */
public final class LocalKey {

    public static final ProvidableCompositionLocal local =
            CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new DefaultProviders(25));

    private LocalKey() {
    }
}
