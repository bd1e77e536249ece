/*
 * Draws one of two horizontal choice rows that show an amount. Each run opens a row layout node
 * and fills it with an indicator driven by flag, a spacer of width 14, a label that takes the
 * remaining width, and the amount formatted by SharedHelpers.formatAmount. Mode 0 uses
 * RadioIndicator and a "Your balance" label in the default colour. Mode 1 uses
 * ArrayUtils.selectionIndicator and a "Full amount" label, and shows both texts in the subtle app
 * colour. Both modes run the same skip check and the same node setup sequence, and differ only in
 * the children they emit.
 */
package app.ui5;

import app.consent.SharedHelpers;
import app.dashboard.ArrayUtils;
import theme.LocalStringsKt;
import app.strings.AppStrings;
import app.strings.ConfirmNewPlanPaymentStrings;
import app.strings.MakePaymentStrings;
import app.theme.AppColors;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.JavaInterop;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

// Row with a selection indicator, a label and the formatted amount.
public final class BalanceContent implements Function2 {
    public final int mode;
    public final boolean flag;
    public final long amount;

    /**
     * Fixes mode 0, the "Your balance" row with RadioIndicator.
     */
    public BalanceContent(long amount, boolean flag) {
        this.mode = 0;
        this.flag = flag;
        this.amount = amount;
    }

    /**
     * Fixes mode 1, the "Full amount" row with ArrayUtils.selectionIndicator; amount and flag are
     * stored the same way as in mode 0.
     */
    public BalanceContent(boolean flag, MakePaymentStrings strings, long amount) {
        this.mode = 1;
        this.flag = flag;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object source, Object environment) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) source;
                int intValue = ((Integer) environment).intValue();
                Composer composerImpl = composer;
                // The first argument is false only when bits 0–1 equal 2, for example changed 2 or
                // 6; changed 0, 1 or 3 makes it true. When the check fails, only skipToGroupEnd
                // runs and the row keeps its previous content.
                if (!composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    // Children start at the leading edge and are centred vertically within the
                    // row.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                    int hashCode = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // The layout node must be open before its properties are set. The composer
                    // creates a new node while inserting and otherwise reuses the existing one,
                    // and endNode below closes it once the children have been emitted.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    // These setters apply the measure policy, composition locals, compound key
                    // hash and materialized modifier to the node opened above. Everything emitted
                    // from here until endNode becomes a child of this row.
                    JavaInterop.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaInterop.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    JavaInterop.set(composer, Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash());
                    JavaInterop.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    JavaInterop.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                    // flag is the only value from this object that reaches the indicator; null and
                    // the trailing 1 are passed to RadioIndicator as they stand.
                    BillingScreensKt_2Kt.RadioIndicator(null, flag, composer, 0, 1);
                    // A fixed gap of width 14 separates the indicator from the label.
                    SpacerKt.Spacer(JavaInterop.width(companion, 14), composer, 0);
                    if (!(1.0f > 0.0d)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill true makes the label take all the width left after the
                    // indicator, the spacer and the amount, which pushes the amount to the end of
                    // the row.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
                    ConfirmNewPlanPaymentStrings confirmNewPlanPaymentStrings =
                            ((AppStrings) composerImpl.consume(LocalStringsKt.getLocalStrings())).confirmNewPlanPayment;
                    ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    // The label and the amount both use the theme's bodyMedium style, read from
                    // LocalTypography.
                    JavaInterop.Text("Your balance", weight, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((Typography) composerImpl.consume(typographyLocal)).getBodyMedium(), composer, 0, 0, 131068);
                    String K = SharedHelpers.formatAmount(amount, true);
                    TextStyle textStyle = ((Typography) composerImpl.consume(typographyLocal)).getBodyMedium();
                    // The amount is the only text in this mode given a font weight, SemiBold.
                    JavaInterop.Text(K, null, 0L, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            textStyle, composer, 1572864, 0, 131006);
                    // Closes the row node. It must pair with startReusableNode above on every pass
                    // through this branch.
                    composerImpl.endNode();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) source;
                int intValue = ((Integer) environment).intValue();
                Composer composerImpl = composer;
                // Mode 1 runs the same skip check and node setup as mode 0; only the children
                // emitted before endNode differ.
                if (!composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                    int hashCode = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    JavaInterop.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaInterop.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    JavaInterop.set(composer, Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash());
                    JavaInterop.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    JavaInterop.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                    // This mode draws its indicator with ArrayUtils.selectionIndicator instead of
                    // RadioIndicator, still driven by flag.
                    ArrayUtils.selectionIndicator(flag, composer, 0);
                    SpacerKt.Spacer(JavaInterop.width(companion, 14), composer, 0);
                    if (!(1.0f > 0.0d)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
                    ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    TextStyle textStyle = ((Typography) composerImpl.consume(typographyLocal)).getBodyMedium();
                    // Both texts in this mode take the subtle colour from AppColors. The label
                    // uses bodyMedium with weight 1, and the amount uses labelLarge with no extra
                    // font weight.
                    long subtle = AppColors.getSubtle();
                    JavaInterop.Text("Full amount", weight, subtle, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            textStyle, composer, 384, 0, 131064);
                    JavaInterop.Text(SharedHelpers.formatAmount(amount, true), null, subtle, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, ((Typography) composerImpl.consume(typographyLocal)).getLabelLarge(), composer, 384, 0, 131066);
                    composerImpl.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
