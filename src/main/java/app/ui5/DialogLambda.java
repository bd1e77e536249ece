/*
 * Restart lambda shared by two usage composables. The constructor that is used picks kind, and
 * invoke casts the shared target and extra fields back to the parameter types of that composable
 * before calling it. Kind 0 calls PlanSummary again with a NextPlan, a Boolean and an embedded
 * flag. Kind 1 calls AddOnButton again with a Modifier, a compact flag and a click callback.
 */
package app.ui5;

public final class DialogLambda implements kotlin.jvm.functions.Function2 {
    // Backing composable parameters shared by both types.
    public final Object target;
    public final Object extra;
    public final boolean flag;
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * Set to 0 or 1 by the constructor, and it alone decides how target and extra are cast in
     * invoke.
     */
    public final int kind;

    public DialogLambda(final app.billing5.NextPlan plan, final Boolean showTitle,
                 final boolean isEmbedded, final int changedFlags,
                 final int defaultFlags) {
        this.kind = 0;
        this.target = plan;
        this.extra = showTitle;
        this.flag = isEmbedded;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public DialogLambda(final androidx.compose.ui.Modifier modifier, final boolean compact,
                 final kotlin.jvm.functions.Function0 onClick, final int changedFlags,
                 final int defaultFlags) {
        this.kind = 1;
        this.target = modifier;
        this.flag = compact;
        this.extra = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(final Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                // changedFlags gets bit 0 set before updateChangedFlags, so 2 becomes 3, and
                // defaultFlags passes through as is.
                UsageComposablesKt.PlanSummary((app.billing5.NextPlan) this.target, (Boolean) this.extra, this.flag, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return kotlin.Unit.INSTANCE;
            }

            default: {
                UsageComposablesKt.AddOnButton((androidx.compose.ui.Modifier) this.target, this.flag, (kotlin.jvm.functions.Function0) this.extra, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
