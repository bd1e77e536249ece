/*
 * Draws one of two page fragments, chosen by kind. Kind 0 simply calls
 * UsageComposablesKt.LabeledValue again with the title and subtitle. Kind 1 builds its layout by
 * hand: a row as tall as its tallest child's intrinsic height. The row holds a padded icon box
 * with a background that fills that height, and a weighted box holding a column. The column holds
 * a header row (subtitle plus chevron), a spacer and the title. Every layout node follows the same
 * order: capture key hash, locals and materialized modifier, create or reuse the node, set its
 * properties, emit its children, then end it.
 */
package app.ui5;

import app.theme.AppColors;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.compose.JavaInterop;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.weltavik.R;

public final class PageContentLambda implements Function2 {
    /**
     * Either 0 or 1, fixed by which constructor runs. The two constructors differ only in argument
     * order, so (int, String, String) yields kind 1 and (String, String, int) yields kind 0.
     */
    public final int kind;
    public final String title;
    public final String subtitle;
    // Changed flags for kind 0; icon drawable resource for kind 1.
    public final int changedFlags;

    /**
     * Kind 1 constructor: the title ends up below the spacer, and the subtitle sits beside the
     * chevron.
     */
    public PageContentLambda(final int changedFlagsRef, final String titleRef, final String subtitleRef) {
        this.kind = 1;
        this.changedFlags = changedFlagsRef;
        this.title = titleRef;
        this.subtitle = subtitleRef;
    }

    @Override
    public Object invoke(Object composer, final Object changed) {
        Composer composerValue = (Composer) composer;
        int changedValue = ((Integer) changed).intValue();
        switch (this.kind) {
            case 0: {
                // Sets bit 0 of the stored flags before updateChangedFlags, so 6 becomes 7. The
                // incoming changed value is not what LabeledValue receives.
                UsageComposablesKt.LabeledValue(this.title, this.subtitle, composerValue, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }

            default: {
                // Icon box beside a column: subtitle with a chevron, a spacer, then the title.
                Composer composerImpl = composerValue;
                // The row is emitted when shouldExecute agrees. Its first argument is false only
                // when the low two bits of changed equal 2, as with changed 2 or 6.
                if (composerImpl.shouldExecute((changedValue & 3) != 2, changedValue & 1)) {
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    IntrinsicSize maxSize = IntrinsicSize.Max;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Max intrinsic height makes the row as tall as its tallest child would want.
                    // This gives fillMaxHeight on the icon box a bounded height to fill.
                    Modifier rowModifier = IntrinsicKt.height(modifierCompanion, maxSize);
                    Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
                    // Start arrangement with vertical centering, and the same two values are
                    // reused for the header row further down.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composerValue, 48);
                    // Key hash, composition locals and the materialized modifier are all read
                    // before startReusableNode, then written into the node once it exists.
                    int rowKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowNodeModifier = ComposedModifierKt.materializeModifier(composerValue, rowModifier);
                    // One node constructor and the setter functions below are fetched once and
                    // reused for all five nodes: row, icon box, text box, column and header row.
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    // Inserting is true when this part of the tree is composed for the first time,
                    // so a node is created. On recomposition the existing node is reused instead.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Each setter applies one property to the current node: measure policy,
                    // resolved locals, key hash, then modifier, with reconcile run between the key
                    // hash and the modifier. The four later nodes repeat this same order.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    JavaInterop.set(composerValue, rowPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    JavaInterop.set(composerValue, rowLocals, setLocals);
                    Integer rowKeyHashValue = Integer.valueOf(rowKeyHash);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    JavaInterop.set(composerValue, rowKeyHashValue, setKeyHash);
                    Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    JavaInterop.reconcile(composerValue, applyKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    JavaInterop.set(composerValue, rowNodeModifier, setModifier);
                    Alignment iconAlignment = Alignment.Companion.getCenter();
                    // The background uses AppColors.getIconBackground with a rectangle shape and
                    // comes before the padding in the chain, so the colour also covers the padded
                    // area.
                    Modifier iconBoxModifier = JavaInterop.background(SizeKt.fillMaxHeight(modifierCompanion, 1.0F), AppColors.getIconBackground(), RectangleShapeKt.getRectangleShape());
                    float padding = 16;
                    Modifier iconBoxPadded = JavaInterop.padding(iconBoxModifier, padding, padding, padding, padding);
                    // Centers the icon inside the box, and false keeps the box's minimum
                    // constraints from being passed down to the icon.
                    MeasurePolicy iconBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(iconAlignment, false);
                    int iconBoxKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap iconBoxLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier iconBoxNodeModifier = ComposedModifierKt.materializeModifier(composerValue, iconBoxPadded);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    JavaInterop.set(composerValue, iconBoxPolicy, setMeasurePolicy);
                    JavaInterop.set(composerValue, iconBoxLocals, setLocals);
                    JavaInterop.set(composerValue, iconBoxKeyHash, setKeyHash); JavaInterop.reconcile(composerValue, applyKeyHash);
                    JavaInterop.set(composerValue, iconBoxNodeModifier, setModifier);
                    // The icon is tinted with AppColors.iconTint.
                    JavaInterop.Icon(PainterResources_androidKt.painterResource(this.changedFlags, composerValue, 0), null, null, AppColors.getIconTint(), composerValue, 3128, 4);
                    // Closes the icon box, so the text box that follows becomes the row's second
                    // child rather than a child of the icon box.
                    composerImpl.endNode();
                    // Same padding of 16 on every side as the icon box, but with no background.
                    Modifier textBoxPadded = JavaInterop.padding(modifierCompanion, padding, padding, padding, padding);
                    // With weight 1.0 this check cannot throw, and the clamp to Float.MAX_VALUE
                    // keeps 1.0. The box therefore takes all the row width left after the icon
                    // box, with fill set to true.
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    Modifier textBoxWeighted = textBoxPadded.then(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                    // Top-start alignment places the column at the upper left of the box.
                    MeasurePolicy textBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int textBoxKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap textBoxLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier textBoxNodeModifier = ComposedModifierKt.materializeModifier(composerValue, textBoxWeighted);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    JavaInterop.set(composerValue, textBoxPolicy, setMeasurePolicy);
                    JavaInterop.set(composerValue, textBoxLocals, setLocals);
                    JavaInterop.set(composerValue, textBoxKeyHash, setKeyHash); JavaInterop.reconcile(composerValue, applyKeyHash);
                    JavaInterop.set(composerValue, textBoxNodeModifier, setModifier);
                    // The column stacks the header row, the spacer and the title top to bottom,
                    // aligned to the start.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerValue, 0);
                    int columnKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnNodeModifier = ComposedModifierKt.materializeModifier(composerValue, modifierCompanion);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    JavaInterop.set(composerValue, columnPolicy, setMeasurePolicy);
                    JavaInterop.set(composerValue, columnLocals, setLocals);
                    JavaInterop.set(composerValue, columnKeyHash, setKeyHash); JavaInterop.reconcile(composerValue, applyKeyHash);
                    JavaInterop.set(composerValue, columnNodeModifier, setModifier);
                    // The header row is started while the column is still open, so it becomes the
                    // column's first child.
                    MeasurePolicy headerRowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composerValue, 48);
                    int headerRowKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap headerRowLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier headerRowNodeModifier = ComposedModifierKt.materializeModifier(composerValue, modifierCompanion);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    JavaInterop.set(composerValue, headerRowPolicy, setMeasurePolicy);
                    JavaInterop.set(composerValue, headerRowLocals, setLocals);
                    JavaInterop.set(composerValue, headerRowKeyHash, setKeyHash); JavaInterop.reconcile(composerValue, applyKeyHash);
                    JavaInterop.set(composerValue, headerRowNodeModifier, setModifier);
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // The weight on the subtitle makes it take whatever width the chevron leaves,
                    // which pushes the chevron to the end of the row.
                    Modifier headerWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    // Reads the theme typography from its composition local, and the same local
                    // later supplies bodyMedium for the title.
                    TextStyle headerStyle = ((Typography) composerImpl.consume(typographyLocal)).getHeadlineMedium();
                    JavaInterop.Text(this.subtitle, headerWeight, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composerValue, 0, 0, 131068);
                    // Chevron from R.drawable.ic_chevron_right with no content description. Unlike
                    // the first icon, it gets 0L rather than an app colour as its tint argument.
                    JavaInterop.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_chevron_right, composerValue, 6), null, null, 0L, composerValue, 56, 12);
                    // Ends the header row, so the spacer and title below are children of the
                    // column.
                    composerImpl.endNode();
                    // Vertical gap of 8 between the header row and the title.
                    SpacerKt.Spacer(JavaInterop.height(modifierCompanion, 8), composerValue, 0);
                    TextStyle bodyStyle = ((Typography) composerImpl.consume(typographyLocal)).getBodyMedium();
                    // The title gets a null modifier, so it takes only its natural width within
                    // the column.
                    JavaInterop.Text(this.title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerValue, 0, 0, 131070);
                    // These three endNode calls close, in order, the column, the text box and the
                    // outer row, matching the nodes still open.
                    composerImpl.endNode();
                    composerImpl.endNode();
                    composerImpl.endNode();
                } else {
                    // Skipping leaves the row and its children emitted earlier untouched.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 0 constructor. Its flags get bit 0 set only when invoke forwards them to LabeledValue.
     */
    public PageContentLambda(final String titleRef, final String subtitleRef, final int changedFlagsRef) {
        this.kind = 0;
        this.title = titleRef;
        this.subtitle = subtitleRef;
        this.changedFlags = changedFlagsRef;
    }
}
