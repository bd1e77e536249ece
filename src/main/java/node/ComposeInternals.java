package node;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Compose statics that are internal to Kotlin callers outside their library (the runtime's
 * {@code updateChangedFlags}, material3's {@code LocalTypography}), read through Java for decompiled
 * Kotlin code that passes its composer by hand.
 */
public final class ComposeInternals {
    private ComposeInternals() {
    }

    /** The runtime's {@code updateChangedFlags}: the changed flags a restarted composable passes on. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** material3's {@code LocalTypography}. */
    public static ProvidableCompositionLocal<Typography> localTypography() {
        return TypographyKt.getLocalTypography();
    }
}
