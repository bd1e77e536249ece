/*
 * Turns one LeaveRetentionStrings value into a Compose (Composer, Integer) callback that draws
 * PlanChangeContent.AlternativePlans with it. It has two modes, and which constructor was used
 * picks the mode.
 */
package app.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.strings.LeaveRetentionStrings;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentComposable implements Function2 {
    public final int kind;
    public final LeaveRetentionStrings content;

    public ContentComposable(LeaveRetentionStrings leaveRetentionStrings) {
        this.kind = 1;
        this.content = leaveRetentionStrings;
    }

    /**
     * Picking this overload gives kind 0, the mode that never checks the incoming flags.
     */
    public ContentComposable(LeaveRetentionStrings leaveRetentionStrings, int i) {
        this.kind = 0;
        this.content = leaveRetentionStrings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kind 0 checks only that the flags are an Integer and then ignores them, always
                // passing updateChangedFlags(1) in place of the caller's flags.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PlanChangeContent.AlternativePlans(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body runs unless the low two bits equal 2. Flags 2 gives false, which lets
                // shouldExecute skip; flags 3 or 0 gives true.
                boolean z = (intValue & 3) != 2;
                Composer composerImpl = composer2;
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    PlanChangeContent.AlternativePlans(this.content, composer2, 0);
                } else {
                    // Skipping jumps to the end of the group and keeps what was drawn last time.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
