/*
 * Builds one of two composable bodies. The constructor that was called picks which. The
 * two-argument constructor sets kind 0: invoke emits a column layout node holding the plan cycle
 * status, a 16-unit spacer and the service message list. The three-argument constructor sets kind
 * 1, which hands the same Disconnected value and callback to ComposeHelpers.DialogContent. The
 * kind-0 path follows the node steps in order: start, create or reuse, set properties, emit
 * children, end.
 */
package account;

import app.payg.ComposeHelpers;
import app.ui5.BillingScreensKt;
import app.ui5.UsageComposablesKt;
import common.UnitValue;
import functions.OneArgFunction;
import functions.TwoArgFunction;
import layout.Arrangements;
import layout.ColumnLayoutFactory;
import layout.ColumnPolicy;
import layout.LayoutHelpers;
import layout.ModifierSizes;
import nodes.ComposeNodeFactory;
import nodes.LayoutNodeDefinitions;
import nodes.LayoutNodeFactory;
import runtime.ComposableLambdaFactory;
import runtime.ComposeContext;
import runtime.ComposeContextImpl;
import runtime.ScopeAnchor;
import ui.Alignments;
import ui.Modifier2;
import ui.ModifierChainKt;
import ui.ModifierCompanion;

import java.util.List;

public final class DashboardSectionLambda extends java.lang.Object implements TwoArgFunction {
    public final int kind;
    public final Disconnected items;
    public final OneArgFunction onAction;

    /**
     * Chooses kind 0, the inline column layout.
     */
    public DashboardSectionLambda(Disconnected disconnected, OneArgFunction oneArgFunction) {
        this.kind = 0;
        this.items = disconnected;
        this.onAction = oneArgFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ComposeContext composer = (ComposeContext) obj;
                int r0 = (Integer) obj2;
                // Worked values: flags 2 gives i3 false and i2 0. Flags 3 gives i3 true and i2 1.
                // shouldExecute uses these two values to decide between emitting and skipping.
                boolean i3 = (r0 & 3) != 2;
                int i2 = r0 & 1;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldExecute(i2, i3)) {
                    ColumnPolicy rememberMeasurePolicy = ColumnLayoutFactory.rememberMeasurePolicy(Arrangements.Top,
                            Alignments.Start, composer, 0);
                    // The long composite key hash is folded to an int with Long.hashCode so it can
                    // be set on the node below.
                    int r3 = java.lang.Long.hashCode(composerImpl.compositeKeyHash);
                    ScopeAnchor r4 = composerImpl.currentAnchor();
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier2 materializeModifier = ModifierChainKt.materializeModifier(composer, modifierCompanion);
                    ComposeNodeFactory.Constructor.getClass();
                    LayoutNodeFactory layoutNodeFactory = LayoutNodeDefinitions.LayoutNodeConstructor;
                    // startNode must come before createNode or useNode. The matching endNode(true)
                    // after the children closes the node.
                    composerImpl.startNode();
                    // While the composer is inserting, a new node is built from the layout node
                    // factory. Otherwise the current node is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(layoutNodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Measure policy, anchor and key hash are set before EndNodeBlock is emitted.
                    // The modifier is set after it.
                    ComposableLambdaFactory.set(LayoutNodeDefinitions.SetMeasurePolicy, composer, rememberMeasurePolicy);
                    ComposableLambdaFactory.set(LayoutNodeDefinitions.SetAnchor, composer, r4);
                    ComposableLambdaFactory.set(LayoutNodeDefinitions.SetCompositeKeyHash, composer,
                            java.lang.Integer.valueOf(r3));
                    ComposableLambdaFactory.emitEndNode(composer, LayoutNodeDefinitions.EndNodeBlock);
                    ComposableLambdaFactory.set(LayoutNodeDefinitions.SetModifier, composer, materializeModifier);
                    UsageComposablesKt.PlanCycleStatus(null, composer, 0, 1);
                    // The same 16 is used for the spacer height and for the message list's
                    // horizontal padding.
                    float spacing = 16;
                    LayoutHelpers.Spacer(composer, ModifierSizes.height(modifierCompanion, spacing));
                    List serviceMessages = this.items.serviceMessages;
                    Modifier2 padding = LayoutHelpers.paddingHorizontal(modifierCompanion, spacing, 0.0F, 2);
                    BillingScreensKt.ServiceMessageList(serviceMessages, this.onAction, padding, composer, 384, 0);
                    composerImpl.endNode(true);
                } else {
                    // If shouldExecute says no, the whole group is skipped and no children are
                    // emitted.
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ComposeContext composer2 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                // Kind 1 ignores the caller's flags and passes updateChangedFlags(1) to
                // DialogContent.
                int i5 = ComposableLambdaFactory.updateChangedFlags(1);
                ComposeHelpers.DialogContent(this.items, this.onAction, composer2, i5);
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * The int only picks this constructor. Its value is not stored, so kind is always 1.
     */
    public DashboardSectionLambda(Disconnected disconnected, OneArgFunction oneArgFunction, int i) {
        this.kind = 1;
        this.items = disconnected;
        this.onAction = oneArgFunction;
    }
}
