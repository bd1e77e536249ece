/*
 * Composable body for the More screen with two modes chosen by the constructor used. The
 * nine-argument constructor sets variant 0, which emits a column layout node and fills it
 * according to the runtime type of the state: menu items for Loaded, a loading view for
 * LoadingSettings, retry content for ErrorSettings, and nothing otherwise. The ten-argument
 * constructor sets variant 1, which forwards every stored value to SideSheetEdgeHelper.MoreContent
 * with flags from updateChangedFlags(1).
 */
package app.more;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compose.JavaInterop;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import app.sidesheet.SideSheetEdgeHelper;

import overview.ErrorSettings;
import overview.LoadingSettings;

public final class MoreScreenContent implements Function2 {
    /**
     * Fixed by the constructor rather than by its trailing int: 1 for the ten-argument form and 0
     * for the nine-argument one.
     */
    public final int variant;
    public final SettingsItem state;
    public final Function0 onLogOut;
    public final Function0 onSurvey;
    public final Function0 onHelpHub;
    public final Function0 onRefer;
    public final Function0 onPerks;
    public final Function1 onLegalPrivacy;
    public final Function1 onLegalTerms;
    public final Function0 onCoverage;

    /**
     * Takes onPerks before the two legal callbacks, the same order MoreContent receives them in
     * variant 1.
     */
    public MoreScreenContent(SettingsItem state, Function0 onLogOut, Function0 onSurvey, Function0 onHelpHub, Function0 onRefer, Function0 onPerks, Function1 onLegalPrivacy, Function1 onLegalTerms, Function0 onCoverage, int i) {
        this.variant = 1;
        this.state = state;
        this.onLogOut = onLogOut;
        this.onSurvey = onSurvey;
        this.onHelpHub = onHelpHub;
        this.onRefer = onRefer;
        this.onPerks = onPerks;
        this.onLegalPrivacy = onLegalPrivacy;
        this.onLegalTerms = onLegalTerms;
        this.onCoverage = onCoverage;
    }

    /**
     * Takes the legal callbacks before onPerks, unlike the ten-argument constructor, so callers
     * must match this order.
     */
    public MoreScreenContent(SettingsItem state, Function0 onLogOut, Function0 onSurvey, Function0 onHelpHub, Function0 onRefer, Function1 onLegalPrivacy, Function1 onLegalTerms, Function0 onPerks, Function0 onCoverage) {
        this.variant = 0;
        this.state = state;
        this.onLogOut = onLogOut;
        this.onSurvey = onSurvey;
        this.onHelpHub = onHelpHub;
        this.onRefer = onRefer;
        this.onLegalPrivacy = onLegalPrivacy;
        this.onLegalTerms = onLegalTerms;
        this.onPerks = onPerks;
        this.onCoverage = onCoverage;
    }

    @Override // app.functions.TwoArgFunction
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        switch (variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The low two bits of the changed flags decide whether parameters may have
                // changed, and only the value 2 means unchanged; for example changed 6 gives 6 & 3
                // = 2 and changedParams false, while changed 1 gives 1 and changedParams true.
                int i = intValue & 3;
                boolean changedParams = true;
                if (i == 2) {
                    changedParams = false;
                }
                // When shouldExecute returns false the whole node is skipped and the previous
                // content stays in place.
                if (composer.shouldExecute(changedParams, intValue & 1)) {
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // Key hash, composition locals and materialized modifier are read before the
                    // node starts so they can be written into it below.
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                                        Function0 layoutNodeFactory = ComposeUiNode.Companion.getConstructor();
                    Composer composerImpl = composer;
                    composerImpl.startReusableNode();
                    // While inserting, a new node is built from the factory; on recomposition the
                    // existing node at this position is reused instead.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(layoutNodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Measure policy, locals, key hash and modifier are written into the node in
                    // this order, with the deactivated-node check between key hash and modifier.
                    JavaInterop.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaInterop.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Integer keyHashValue = Integer.valueOf(keyHash);
                    JavaInterop.set(composer, keyHashValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    JavaInterop.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    JavaInterop.set(composer, modifier2, ComposeUiNode.Companion.getSetModifier());
                    SettingsItem settingsItem = this.state;
                    // Each state type gets its own replace group with a distinct key, so switching
                    // from LoadingSettings to Loaded replaces the group's content instead of
                    // reusing the loading slots.
                    if (settingsItem instanceof Loaded) {
                        composerImpl.startReplaceGroup(1858108640);
                        Loaded nordaFenViewModel = (Loaded) settingsItem;
                        // Both flags are read from the Loaded state, and the changed flags passed
                        // on are 0.
                        SideSheetEdgeHelper.MoreMenuItems(nordaFenViewModel.isDisconnected(), nordaFenViewModel.getReportProblemEnabled(), this.onLogOut, this.onSurvey, this.onHelpHub, this.onRefer, this.onLegalPrivacy, this.onLegalTerms, this.onPerks, composer, 0);
                        composerImpl.endReplaceGroup();
                    } else if (settingsItem instanceof LoadingSettings) {
                        composerImpl.startReplaceGroup(1861077747);
                        SideSheetEdgeHelper.LoadingContent(composer, 0);
                        composerImpl.endReplaceGroup();
                    } else if (settingsItem instanceof ErrorSettings) {
                        composerImpl.startReplaceGroup(1861079842);
                        // On error the retry content is wired to onCoverage, the only callback
                        // used in this branch.
                        SideSheetEdgeHelper.RetryContent(this.onCoverage, composer, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        // Any other state, including null since instanceof is false for null,
                        // emits an empty group so the group structure stays consistent.
                        composerImpl.startReplaceGroup(1858959435);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the node opened by startReusableNode; every state branch reaches this
                    // line.
                    composerImpl.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                // The incoming changed value is read and dropped; the flags passed to MoreContent
                // come from the constant 1 alone.
                int x = RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsItem state = this.state;
                Function0 onLogOut = this.onLogOut;
                Function0 onSurvey = this.onSurvey;
                Function0 onHelpHub = this.onHelpHub;
                Function0 onRefer = this.onRefer;
                Function0 onPerks = this.onPerks;
                Function1 onLegalPrivacy = this.onLegalPrivacy;
                Function1 onLegalTerms = this.onLegalTerms;
                Function0 onCoverage = this.onCoverage;
                // Forwards the values in MoreContent's order, with onPerks before the legal
                // callbacks.
                SideSheetEdgeHelper.MoreContent(state, onLogOut, onSurvey, onHelpHub, onRefer, onPerks, onLegalPrivacy, onLegalTerms, onCoverage, (Composer) composerArg, x);
                return Unit.INSTANCE;
        }
    }
}
