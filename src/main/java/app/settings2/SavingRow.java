/*
 * Composable body for a subscription row that calls AppUiUtils.planDetails with a saving flag and
 * save and cancel actions. The four-argument constructor sets variant 0, which builds a row layout
 * node through the app's composer engine and draws planDetails inside it. The five-argument
 * constructor sets variant 1, which calls planDetails directly with flags from
 * updateChangedFlags(7). Both variants need composerArg to be a ComposerHandle and changedArg an
 * Integer.
 */
package app.settings2;

import app.core.UnitValue;

import app.functions.Action;
import app.functions.TwoArgFunction;

import app.layout.LayoutArrangement;
import app.layout.RowLayoutFactory;
import app.layout.RowPolicy;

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

import app.ui.screens.AppUiUtils;

public final class SavingRow implements TwoArgFunction {
    public final int variant;
    public final Subscription legalItem;
    public final boolean isSaving;
    public final Action onSave;
    public final Action onCancel;

    /**
     * Both constructors store onSave and onCancel the same way; only the variant differs, and the
     * trailing int is not kept.
     */
    public SavingRow(Subscription subscription, boolean isSaving, Action onSave, Action onCancel) {
        this.variant = 0;
        this.legalItem = subscription;
        this.isSaving = isSaving;
        this.onCancel = onCancel;
        this.onSave = onSave;
    }

    public SavingRow(Subscription subscription, boolean isSaving, Action onSave, Action onCancel, int i) {
        this.variant = 1;
        this.legalItem = subscription;
        this.isSaving = isSaving;
        this.onCancel = onCancel;
        this.onSave = onSave;
    }

    @Override // app.functions.TwoArgFunction
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        switch (variant) {
            case 0:
                ComposerHandle composer = (ComposerHandle) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Low two bits of changed equal to 2 mean unchanged: changed 2 gives changedParams
                // false, while changed 5 gives 5 & 3 = 1 and true.
                int i = intValue & 3;
                boolean changedParams = true;
                if (i == 2) {
                    changedParams = false;
                }
                // The engine's shouldExecute takes the low bit first and the changed flag second;
                // when it returns false the row is skipped whole.
                if (((ComposerEngine) composer).shouldExecute(intValue & 1, changedParams)) {
                    RowPolicy measurePolicy = RowLayoutFactory.rowMeasurePolicy(LayoutArrangement.start, LayoutAlignment.top, composer, 48);
                    // The 64-bit composite key is folded to an int as (int)(v ^ (v >>> 32)); for
                    // example a key of 0x100000002 folds to 3.
                    int keyHash = Long.hashCode(((ComposerEngine) composer).compositeKeyHash);
                    LocalValues localMap = ((ComposerEngine) composer).currentCompositionLocalMap();
                    Modifier2 modifier2 = ModifierChainKt.materialize(composer, ModifierCompanion.INSTANCE);
                    UiNodeSpec.Companion.getClass();
                    LayoutNodeFactory layoutNodeFactory = LayoutNodeDefinitions.constructor;
                    ComposerEngine composerImpl = (ComposerEngine) composer;
                    composerImpl.startReusableNode();
                    // Inserting builds a new node from the factory; otherwise the node already at
                    // this position is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(layoutNodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposableLambdaFactory.set(LayoutNodeDefinitions.setMeasurePolicy, composer, measurePolicy);
                    ComposableLambdaFactory.set(LayoutNodeDefinitions.setCompositionLocals, composer, localMap);
                    Integer keyHashValue = Integer.valueOf(keyHash);
                    ComposableLambdaFactory.set(LayoutNodeDefinitions.setCompositeKeyHash, composer, keyHashValue);
                    ComposableLambdaFactory.reconcile(composer, LayoutNodeDefinitions.reconcileBlock);
                    ComposableLambdaFactory.set(LayoutNodeDefinitions.setModifier, composer, modifier2);
                    // planDetails runs inside the row node, after its policy, locals, key hash and
                    // modifier are set, so it lays out as the row's content.
                    AppUiUtils.planDetails(this.legalItem, this.isSaving, this.onSave, this.onCancel, composer, 6);
                    // Ends the node opened by startReusableNode before returning.
                    composerImpl.end(true);
                } else {
                    ((ComposerEngine) composer).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                ComposerHandle composer2 = (ComposerHandle) composerArg;
                ((Integer) changedArg).intValue();
                // The caller's changed value is ignored; planDetails gets flags derived from the
                // constant 7 alone.
                int x = ComposableLambdaFactory.updateChangedFlags(7);
                AppUiUtils.planDetails(this.legalItem, this.isSaving, this.onSave, this.onCancel, composer2, x);
                return UnitValue.INSTANCE;
        }
    }
}
