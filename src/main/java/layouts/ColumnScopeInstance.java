package layouts;

import androidx.compose.foundation.layout.ColumnScope;

/**
 * Compose foundation's Column scope object ({@code ColumnScopeInstance}), internal to Kotlin callers outside foundation;
 * decompiled Kotlin layout code reads it through here (its {@code weight}/{@code align} modifiers).
 */
public final class ColumnScopeInstance {
    public static final ColumnScope INSTANCE = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;

    private ColumnScopeInstance() {
    }
}
