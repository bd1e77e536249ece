package app.semantics;

import app.autofill.SemanticsPropertyKey;

public abstract class MaskConstants {
    /**
     * Semantics property key named "SrMasked".
     */
    public static final SemanticsPropertyKey srMasked = new SemanticsPropertyKey("SrMasked");
}
