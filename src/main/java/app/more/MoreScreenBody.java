package app.more;

import app.core.UnitValue;

import app.functions.Action;
import app.functions.OneArgFunction;
import app.functions.TwoArgFunction;

import app.runtime.ComposableLambdaFactory;
import app.runtime.ComposerHandle;

import app.sidesheet.SideSheetEdgeHelper;

/**
 * Recomposition entry that calls AccountMenu again with the captured values. The incoming changed
 * mask is read but not used.
 */
public final class MoreScreenBody implements TwoArgFunction {
    public final boolean isLoggedIn;
    public final boolean isEnabled;
    public final Action onLogOut;
    public final Action onSurvey;
    public final Action onHelpHub;
    public final Action onRefer;
    public final OneArgFunction onLegalPrivacy;
    public final OneArgFunction onLegalTerms;
    public final Action onPerks;

    /**
     * The trailing int is ignored. The fields follow AccountMenu's parameter order, with the legal
     * callbacks before onPerks, and should stay aligned with it.
     */
    public MoreScreenBody(boolean isLoggedIn, boolean isEnabled, Action onLogOut, Action onSurvey, Action onHelpHub, Action onRefer, OneArgFunction onLegalPrivacy, OneArgFunction onLegalTerms, Action onPerks, int i) {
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
        ComposerHandle composer = (ComposerHandle) composerArg;
        ((Integer) changedArg).intValue();
        // Flags derived from the constant 1 replace whatever mask the caller supplied.
        int x = ComposableLambdaFactory.updateChangedFlags(1);
        SideSheetEdgeHelper.AccountMenu(this.isLoggedIn, this.isEnabled, this.onLogOut, this.onSurvey, this.onHelpHub, this.onRefer, this.onLegalPrivacy, this.onLegalTerms, this.onPerks, composer, x);
        return UnitValue.INSTANCE;
    }
}
