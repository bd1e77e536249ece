package layouts;

import androidx.compose.foundation.layout.RowScope;

/**
 * Compose foundation's Row scope object ({@code RowScopeInstance}), internal to Kotlin callers outside foundation;
 * decompiled Kotlin layout code reads it through here (its {@code weight}/{@code align} modifiers).
 */
public final class RowScopeInstance {
    public static final RowScope INSTANCE = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;

    private RowScopeInstance() {
    }
}
