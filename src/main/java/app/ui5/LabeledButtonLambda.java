/*
 * Draws a row that holds a column of text followed by a ToggleRow. The column takes a weight of 1
 * with fill and is centered vertically. It shows the title in labelLarge and, when a subtitle is
 * set, a spacer of 8 and the subtitle in bodySmall. Each node is emitted by hand through the
 * Compose runtime: startReusableNode, then createNode or useNode depending on getInserting, then
 * the four node setters, then endNode. The setter functions fetched for the row are reused for the
 * column.
 */
package app.ui5;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.compose.JavaInterop;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabeledButtonLambda implements Function2 {
    /**
     * value, is, viewState and the onToggle callback in BarChart pass straight to ToggleRow; to is
     * the title and By the optional subtitle.
     */
    public final Function1 BarChart;
    public final String By;
    public final boolean is;
    public final String to;
    public final long value;
    public final boolean viewState;

    public LabeledButtonLambda(long value, boolean is, boolean viewState, Function1 onToggle, String title, String subtitle) {
        this.value = value;
        this.is = is;
        this.viewState = viewState;
        this.BarChart = onToggle;
        this.to = title;
        this.By = subtitle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Example: changed 2 gives shouldRender false and forceFlag 0; changed 1 gives
        // shouldRender true and forceFlag 1.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = composer;
        Applier applier = composerImpl.getApplier();
        // When this is false, skipToGroupEnd keeps the content from the last run and no nodes are
        // touched.
        if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // While inserting, a new node is created with the ComposeUiNode constructor; otherwise
            // useNode takes the existing one.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            // Setters run in a fixed order: measure policy, composition locals, compound key hash
            // with the reconcile step, then modifier; the column repeats the same order.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaInterop.set(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaInterop.set(composer, rowLocals, setLocals);
            Integer keyHash = rowKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaInterop.set(composer, keyHash, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaInterop.reconcile(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaInterop.set(composer, rowModifier, setModifier);
            // The weight given to LayoutWeightElement below must stay greater than zero. This check guards
            // that constant.
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }

            // With fill set to true, the column takes all the width left after the ToggleRow is
            // measured.
            Modifier weight = new LayoutWeightElement(1.0F, true);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            // The chain applies weight, then vertical centering, then padding through
            // JavaInterop.padding with 4 in its third position.
            Modifier columnModifier = JavaInterop.padding(weight.then(new VerticalAlignElement(alignment)), 0.0F, 0.0F, 4, 0.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            JavaInterop.set(composer, columnPolicy, setMeasurePolicy);
            JavaInterop.set(composer, columnLocals, setLocals);
            JavaInterop.set(composer, columnKeyHash, setKeyHash); JavaInterop.reconcile(composer, applyKeyHash);
            JavaInterop.set(composer, columnMaterialized, setModifier);
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            Composer themeComposer = composer;
            TextStyle titleStyle = ((Typography) themeComposer.consume(typographyLocal)).getLabelLarge();
            // The title always renders, using labelLarge from the current theme.
            JavaInterop.Text(this.to, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131070);
            String subtitle = this.By;
            // The two branches open replace groups with different keys, so Compose keeps the
            // layouts with and without a subtitle apart; endReplaceGroup closes whichever one was
            // opened.
            if (subtitle != null) {
                composerImpl.startReplaceGroup(761531207);
                // A spacer of height 8 separates the title from the subtitle.
                SpacerKt.Spacer(JavaInterop.height(modifierCompanion, 8), composer, 0);
                JavaInterop.Text(subtitle, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) themeComposer.consume(typographyLocal)).getBodySmall(), composer, 0, 0, 131070);
            } else {
                composerImpl.startReplaceGroup(759065250);
            }

            composerImpl.endReplaceGroup();
            // This endNode closes the column; ToggleRow is then emitted into the row, and the
            // second endNode closes the row.
            composerImpl.endNode();
            BillingScreensKt.ToggleRow(this.value, this.is, this.viewState, this.BarChart, composer, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
