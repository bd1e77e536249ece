/*
 * Composable content for a Disconnected dashboard state, invoked with a Composer and a changed
 * mask. Variant 0 builds a column by hand through the low-level node API. It draws an AsYouGo plan
 * status, a 16-unit spacer and the state's service messages padded on two sides, all wired to the
 * stored content callback. Any other variant delegates to DisconnectedContentKt.AlertBanner. The
 * constructor used fixes the variant.
 */
package app.dashboard2;

import app.ui5.BillingScreensKt;
import app.ui5.UsageComposablesKt;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;
import account.api.SubscriptionType;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import app.compose.JavaInterop;

public final class DashboardContentLambda implements Function2 {

    public final int variant;

    public final Disconnected state;
    public final Function1 content;

    public DashboardContentLambda(Disconnected state, Function1 content) {
        this.variant = 0;
        this.state = state;
        this.content = content;
    }

    /**
     * This overload sets variant 1 whatever its third argument is; the two-argument constructor
     * gives variant 0.
     */
    public DashboardContentLambda(Disconnected state, Function1 content, int i) {
        this.variant = 1;
        this.state = state;
        this.content = content;
    }

    @Override // ex.Function2
    public final Object invoke(Object obj, Object obj2) {

        int variant = this.variant;

        Composer composer = (Composer) obj;

        int changed = (Integer) obj2;

        switch (variant) {
            case 0:

                // With changed equal to 2, (2 & 3) != 2 is false, so shouldExecute may skip the
                // whole group. With 3 or 0 the test is true and the content is emitted.
                boolean notSkipping = (changed & 3) != 2;
                int flags = changed & 1;
                Composer impl = composer;
                if (impl.shouldExecute(notSkipping, flags)) {
                    // A column policy with top arrangement and start alignment measures the
                    // children emitted below.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int hashCode = impl.getCompoundKeyHash();
                    CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();

                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // The order matters: open a reusable node, create it on first insertion or
                    // reuse it on recomposition, then set its properties, emit the children and
                    // close it with endNode.
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    // Each JavaInterop.set pushes one value into the current node through a
                    // ComposeUiNode setter: measure policy, then composition locals, then key
                    // hash, and after the reconcile step the modifier.
                    JavaInterop.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaInterop.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Integer boxedHash = hashCode;
                    JavaInterop.set(composer, boxedHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    JavaInterop.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    JavaInterop.set(composer, resolvedModifier, ComposeUiNode.Companion.getSetModifier());
                    SubscriptionType planCycleStatus = SubscriptionType.AsYouGo;
                    UsageComposablesKt.PlanCycleStatus(planCycleStatus, composer, 6, 0);
                    // One value of 16 serves both as the spacer height and as two of the four
                    // padding arguments; the other two are 0.
                    float padding = 16;
                    SpacerKt.Spacer(JavaInterop.height(modifier, padding), composer, 0);
                    List serviceMessages = this.state.getServiceMessages();
                    Modifier paddedModifier = JavaInterop.padding(modifier, padding, 0.0f, padding, 0.0f);
                    BillingScreensKt.ServiceMessageList(serviceMessages, this.content, paddedModifier, composer, 384, 0);
                    // Closes the node opened by startReusableNode. The skip branch below emits
                    // nothing and jumps to the group end.
                    impl.endNode();
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:

                // The banner's flags come from the constant 1 through updateChangedFlags, not from
                // the incoming changed value.
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                DisconnectedContentKt.AlertBanner(this.state, this.content, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
