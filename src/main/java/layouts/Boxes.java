package layouts;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Compose foundation's Box measure policy ({@code BoxKt.maybeCachedBoxMeasurePolicy}), which is internal to Kotlin
 * callers outside foundation; decompiled Kotlin layout code reads it through here.
 */
public final class Boxes {
    private Boxes() {
    }

    public static MeasurePolicy maybeCachedBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
