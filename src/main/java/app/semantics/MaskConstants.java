/*
 * Semantics key "SrMasked": when values merge, a non-null parent value wins over the child's.
 */
package app.semantics;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public abstract class MaskConstants {
    public static final SemanticsPropertyKey srMasked = new SemanticsPropertyKey("SrMasked", (parent, child) -> parent != null ? parent : child);
}
