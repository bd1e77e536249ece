/*
 * Emits one row layout node holding a RadioIndicator driven by enabled, a spacer of width 14 and a
 * label that fills the remaining width; useDifferentCard chooses the label text. The steps run in
 * a fixed order: the skip check, then opening or reusing the node, then setting its measure
 * policy, locals, key hash and modifier, then emitting the children, and finally endNode.
 */
package app.ui5;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.JavaInterop;
import kotlin.jvm.functions.Function0;

import app.strings.HowDoYouWantToPayStrings;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

// Row with a selection indicator followed by the card payment label.
public final class CardPaymentContent implements Function2 {
    public final boolean enabled;
    public final boolean useDifferentCard;

    /**
     * Both flags are fixed at construction, so showing a different state needs a new instance.
     */
    public CardPaymentContent(boolean enabled, boolean useDifferentCard, HowDoYouWantToPayStrings strings) {
        this.enabled = enabled;
        this.useDifferentCard = useDifferentCard;
    }

    @Override
    public final Object invoke(Object source, Object environment) {
        Composer composer = (Composer) source;
        int intValue = ((Integer) environment).intValue();
        Composer composerImpl = composer;
        // The first argument is false only when bits 0–1 equal 2, for example changed 2; in that
        // case skipToGroupEnd can leave the row as it was.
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
            // The node has to exist before the setters below run: it is created while inserting
            // and reused otherwise.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // The children emitted after these setters and before endNode become the row's
            // children.
            JavaInterop.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaInterop.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaInterop.set(composer, Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaInterop.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaInterop.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
            BillingScreensKt_2Kt.RadioIndicator(null, enabled, composer, 0, 1);
            SpacerKt.Spacer(JavaInterop.width(companion, 14), composer, 0);
            if (!(1.0f > 0.0d)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true gives the label all the width left after the indicator and
            // the spacer.
            LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
            // Example: useDifferentCard true gives "Use a different card" and false gives
            // "Debit/Credit card"; enabled only affects the indicator.
            String label = useDifferentCard ? "Use a different card" : "Debit/Credit card";
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            JavaInterop.Text(label, weight, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composerImpl.consume(typographyLocal)).getBodyMedium(), composer, 0, 0, 131068);
            // Closes the node opened by startReusableNode; the two calls must stay paired.
            composerImpl.endNode();
        }
        return Unit.INSTANCE;
    }
}
