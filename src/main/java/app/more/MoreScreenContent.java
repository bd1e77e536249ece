package app.more;

import app.core.UnitValue;

import app.functions.Action;
import app.functions.OneArgFunction;
import app.functions.TwoArgFunction;

import app.layout.ColumnLayoutFactory;
import app.layout.ColumnPolicy;
import app.layout.LayoutArrangement;

import app.modifier.LayoutAlignment;
import app.modifier.Modifier2;
import app.modifier.ModifierChainKt;
import app.modifier.ModifierCompanion;

import app.node.LayoutNodeDefinitions;
import app.node.LayoutNodeFactory;
import app.node.UiNodeSpec;

import app.runtime.ComposableLambdaFactory;
import app.runtime.ComposerEngine;
import app.runtime.ComposerHandle;
import app.runtime.LocalValues;

import app.sidesheet.SideSheetEdgeHelper;

/**
 * Composable body chosen by variant. Variant 0 lays out a column whose content depends on the
 * runtime type of state. Any other value re-enters MoreSection with the same captured arguments.
 */
public final class MoreScreenContent implements TwoArgFunction {
    public final int variant;
    public final SettingsItem state;
    public final Action onLogOut;
    public final Action onSurvey;
    public final Action onHelpHub;
    public final Action onRefer;
    public final Action onPerks;
    public final OneArgFunction onLegalPrivacy;
    public final OneArgFunction onLegalTerms;
    public final Action onCoverage;

    /**
     * The trailing int is not stored, so this constructor always yields variant 1. Its parameter
     * order differs from the other constructor: onPerks comes before the two legal callbacks here.
     */
    public MoreScreenContent(SettingsItem state, Action onLogOut, Action onSurvey, Action onHelpHub, Action onRefer, Action onPerks, OneArgFunction onLegalPrivacy, OneArgFunction onLegalTerms, Action onCoverage, int i) {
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
     * Builds the variant-0 column body. onPerks comes after the legal callbacks here, so check
     * argument order when switching constructors.
     */
    public MoreScreenContent(SettingsItem state, Action onLogOut, Action onSurvey, Action onHelpHub, Action onRefer, OneArgFunction onLegalPrivacy, OneArgFunction onLegalTerms, Action onPerks, Action onCoverage) {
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
                ComposerHandle composer = (ComposerHandle) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // changedParams is false only when the low two bits equal 2. For example, mask 6
                // gives 2 and allows skipping, while mask 3 gives 3 and forces execution.
                int i = intValue & 3;
                boolean changedParams = true;
                if (i == 2) {
                    changedParams = false;
                }
                if (((ComposerEngine) composer).shouldExecute(intValue & 1, changedParams)) {
                    ColumnPolicy measurePolicy = ColumnLayoutFactory.columnMeasurePolicy(LayoutArrangement.top, LayoutAlignment.start, composer, 0);
                    int keyHash = Long.hashCode(((ComposerEngine) composer).compositeKeyHash);
                    LocalValues localMap = ((ComposerEngine) composer).currentCompositionLocalMap();
                    Modifier2 modifier2 = ModifierChainKt.materialize(composer, ModifierCompanion.INSTANCE);
                    UiNodeSpec.Companion.getClass();
                    LayoutNodeFactory layoutNodeFactory = LayoutNodeDefinitions.constructor;
                    ComposerEngine composerImpl = (ComposerEngine) composer;
                    // Opening the node must come before create-or-reuse and the property setters.
                    // The end(true) after the state branches closes it, so the two must stay
                    // paired.
                    composerImpl.startReusableNode();
                    // While inserting, a fresh layout node is created. Otherwise the node already
                    // in this slot is reused and only updated by the setters.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(layoutNodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposableLambdaFactory.set(LayoutNodeDefinitions.setMeasurePolicy, composer, measurePolicy);
                    ComposableLambdaFactory.set(LayoutNodeDefinitions.setCompositionLocals, composer, localMap);
                    Integer keyHashValue = Integer.valueOf(keyHash);
                    ComposableLambdaFactory.set(LayoutNodeDefinitions.setCompositeKeyHash, composer, (Object) keyHashValue);
                    ComposableLambdaFactory.reconcile(composer, LayoutNodeDefinitions.reconcileBlock);
                    ComposableLambdaFactory.set(LayoutNodeDefinitions.setModifier, composer, (Object) modifier2);
                    SettingsItem settingsItem = this.state;
                    // Each state type gets its own replace group with a distinct key. Changing the
                    // state type then replaces that group's contents instead of reusing slots from
                    // another branch.
                    if (settingsItem instanceof NordaFenViewModel) {
                        composerImpl.startReplaceGroup(1858108640);
                        NordaFenViewModel nordaFenViewModel = (NordaFenViewModel) settingsItem;
                        // AccountMenu's parameter order puts the legal callbacks before onPerks,
                        // unlike the field order.
                        SideSheetEdgeHelper.AccountMenu(nordaFenViewModel.session.isLoggedIn, nordaFenViewModel.isEnabled, this.onLogOut, this.onSurvey, this.onHelpHub, this.onRefer, this.onLegalPrivacy, this.onLegalTerms, this.onPerks, composer, 0);
                        composerImpl.end(false);
                    } else if (settingsItem instanceof ConnectionService) {
                        composerImpl.startReplaceGroup(1861077747);
                        SideSheetEdgeHelper.SpacedDivider(composer, 0);
                        composerImpl.end(false);
                    } else if (settingsItem instanceof QrCodeFragment) {
                        composerImpl.startReplaceGroup(1861079842);
                        SideSheetEdgeHelper.RetryButton(this.onCoverage, composer, 0);
                        composerImpl.end(false);
                    } else {
                        // Unmatched state types still open and close a group, so the column always
                        // holds exactly one child group.
                        composerImpl.startReplaceGroup(1858959435);
                        composerImpl.end(false);
                    }
                    composerImpl.end(true);
                } else {
                    ((ComposerEngine) composer).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                // The caller's changed mask is read but discarded. MoreSection gets flags derived
                // from the constant 1 instead.
                int x = ComposableLambdaFactory.updateChangedFlags(1);
                SettingsItem state = this.state;
                Action onLogOut = this.onLogOut;
                Action onSurvey = this.onSurvey;
                Action onHelpHub = this.onHelpHub;
                Action onRefer = this.onRefer;
                Action onPerks = this.onPerks;
                OneArgFunction onLegalPrivacy = this.onLegalPrivacy;
                OneArgFunction onLegalTerms = this.onLegalTerms;
                Action onCoverage = this.onCoverage;
                SideSheetEdgeHelper.MoreSection(state, onLogOut, onSurvey, onHelpHub, onRefer, onPerks, onLegalPrivacy, onLegalTerms, onCoverage, (ComposerHandle) composerArg, x);
                return UnitValue.INSTANCE;
        }
    }
}
