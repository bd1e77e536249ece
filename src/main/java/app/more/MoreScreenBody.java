/*
 * Composable body for the More menu items: given a Composer and a changed-flags Integer, it draws
 * SideSheetEdgeHelper.MoreMenuItems with the two flags and seven callbacks captured at
 * construction. The stored values are final, so each invocation renders with the same inputs.
 */
package app.more;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.sidesheet.SideSheetEdgeHelper;

public final class MoreScreenBody implements Function2 {
    public final boolean isLoggedIn;
    public final boolean isEnabled;
    public final Function0 onLogOut;
    public final Function0 onSurvey;
    public final Function0 onHelpHub;
    public final Function0 onRefer;
    public final Function1 onLegalPrivacy;
    public final Function1 onLegalTerms;
    public final Function0 onPerks;

    public MoreScreenBody(boolean isLoggedIn, boolean isEnabled, Function0 onLogOut, Function0 onSurvey, Function0 onHelpHub, Function0 onRefer, Function1 onLegalPrivacy, Function1 onLegalTerms, Function0 onPerks, int i) {
        this.isLoggedIn = isLoggedIn;
        this.isEnabled = isEnabled;
        this.onLogOut = onLogOut;
        this.onSurvey = onSurvey;
        this.onHelpHub = onHelpHub;
        this.onRefer = onRefer;
        this.onLegalPrivacy = onLegalPrivacy;
        this.onLegalTerms = onLegalTerms;
        this.onPerks = onPerks;
    }

    @Override // app.functions.TwoArgFunction
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer; anything else fails with ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changedArg must be an Integer for the cast above, but its value is dropped; the flags
        // passed on come only from updateChangedFlags(1).
        int x = RecomposeScopeImplKt.updateChangedFlags(1);
        SideSheetEdgeHelper.MoreMenuItems(this.isLoggedIn, this.isEnabled, this.onLogOut, this.onSurvey, this.onHelpHub, this.onRefer, this.onLegalPrivacy, this.onLegalTerms, this.onPerks, composer, x);
        return Unit.INSTANCE;
    }
}
