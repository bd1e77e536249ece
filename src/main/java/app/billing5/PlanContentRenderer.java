/*
 * Two-argument function whose mode decides what it builds from a subscription view model. Modes 0
 * to 2 combine two inputs with the subscription into a SuccessResult holding plan, plan-switch or
 * add-on data; CombineSuspend hands these renderers to k1_2.S. Mode 3, and any other mode, treats
 * the arguments as a Compose Composer plus change bits. It then emits a column showing the
 * subscription's mobile number and payment type.
 */
package app.billing5;

import app.addons3.AddonInfo;

import app.network.SuccessResult;

import app.settings2.Contract;
import app.settings2.Subscription;

import app.strings.Header2;

import app.subscription3.AppScreens;

import app.theme.AppColors;

import app.compose.JavaInterop;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import app.upgrades.UpgradePriceIncreases;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

import plans2.SingleAvailablePlan;

import kotlin.Unit;
import account.api.SubscriptionType;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import java.util.List;

public final class PlanContentRenderer implements Function2 {
    public final int mode;
    public final Subscription viewModel;

    /**
     * The header argument is ignored. This constructor only fixes mode 3, the composable column.
     */
    public PlanContentRenderer(Subscription subscription, Header2 header) {
        this.mode = 3;
        this.viewModel = subscription;
    }
    public PlanContentRenderer(Subscription subscription, int mode) {
        this.mode = mode;
        this.viewModel = subscription;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0 :
                // Mode 0 expects a SingleAvailablePlan first and UpgradePriceIncreases second.
                // Other argument types throw ClassCastException.
                SingleAvailablePlan singleAvailablePlan = (SingleAvailablePlan) obj;
                UpgradePriceIncreases upgradePriceIncreases = (UpgradePriceIncreases) obj2;
                Subscription subscription = viewModel;
                String str = subscription.id;
                Contract contract = subscription.contract;
                // With no contract, the start date stays null and is passed on as null instead of
                // failing.
                java.util.Date str2 = null;
                if (contract != null) {
                    str2 = contract.startDate;
                }
                // The plan, the CPI disclaimer flag and the fixed price dates all come from the
                // same SingleAvailablePlan.
                return new SuccessResult(new SubscriptionAndAvailablePlan(str, str2, upgradePriceIncreases, singleAvailablePlan.getPlan(), singleAvailablePlan.getShowCpiDisclaimer(), (List) singleAvailablePlan.getFixedPriceDates()));
            case 1 :
                Plan plan = (Plan) obj;
                // Mode 1 takes the current Plan first and a SingleAvailablePlan second. It pairs
                // the current plan with the plan that the SingleAvailablePlan offers.
                return new SuccessResult(new SwitchPlanInfo(viewModel.id, plan, ((SingleAvailablePlan) obj2).getPlan()));
            case 2 :
                List list = (List) obj;
                List list2 = (List) obj2;
                Subscription subscription2 = viewModel;
                // A null active-item list is replaced by an empty list, so AddonInfo gets a list
                // for this argument even when the subscription has none.
                List activeItems2 = AppScreens.getActiveItems(subscription2);
                if (activeItems2 == null) {
                    activeItems2 = CollectionsKt.emptyList();
                }
                // The argument order is swapped: the second input list goes first and the first
                // input list goes last.
                return new SuccessResult(new AddonInfo(list2, activeItems2, list));
            default :
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Example: changed 2 gives 2 & 3 = 2, so skipping is false and flags is 0. Changed
                // 3 gives skipping true and flags 1.
                boolean skipping = (changed & 3) != 2;
                int flags = changed & 1;
                Composer impl = composer;
                // When shouldExecute returns false, nothing is emitted and the group is skipped instead.
                if (impl.shouldExecute(skipping, flags)) {
                    // This measure policy stacks children from top to bottom, aligned to the start
                    // edge.
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // The key hash, the composition locals and the materialized modifier are
                    // captured before the node starts, then written onto it below.
                    int hashCode = impl.getCompoundKeyHash();
                    CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 layoutNodeFactory = ComposeUiNode.Companion.getConstructor();
                    impl.startReusableNode();
                    // The node is built from the factory while inserting; otherwise the existing
                    // one is used.
                    if (impl.getInserting()) {
                        impl.createNode(layoutNodeFactory);
                    } else {
                        impl.useNode();
                    }
                    // Node properties are set between startReusableNode and endNode; keep them inside that span.
                    JavaInterop.set(composer, columnMeasurePolicy, (Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaInterop.set(composer, localMap, (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 function2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Integer valueOf = hashCode;
                    JavaInterop.set(composer, valueOf, function2);
                    JavaInterop.reconcile(composer, (Function1) ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    JavaInterop.set(composer, modifier, (Function2) ComposeUiNode.Companion.getSetModifier());
                    Subscription subscription3 = viewModel;
                    String str3 = subscription3.getMobileNumber();
                    ProvidableCompositionLocal compositionLocal = TypographyKt.getLocalTypography();
                    Composer impl2 = composer;
                    // The mobile number is drawn in the primary color, using the bodyLarge style
                    // read from LocalTypography.
                    JavaInterop.Text(str3, null, AppColors.getPrimary(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) impl2.consume(compositionLocal)).getBodyLarge(), composer, 384, 0, 131066);
                    SubscriptionType subType = subscription3.getSubscriptionType();
                    // Ordinal 0 maps to the monthly label and 1 to the pay-as-you-go label. Any
                    // further SubscriptionType constant throws NoWhenBranchMatchedException.
                    int ordinal = subType.ordinal();
                    String str4;
                    if (ordinal == 0) {
                        str4 = "Pay monthly.";
                    } else if (ordinal == 1) {
                        str4 = "Pay as you go.";
                    } else throw new NoWhenBranchMatchedException();

                    Typography themeValues = (Typography) impl2.consume(compositionLocal);
                    // The second line uses the subtle color and the labelMedium style.
                    JavaInterop.Text(str4, null, AppColors.getSubtle(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, themeValues.getLabelMedium(), composer, 384, 0, 131066);
                    // endNode closes the column node opened above. Both Text calls are emitted
                    // inside it, so they become its children.
                    impl.endNode();
                } else {
                    impl.skipToGroupEnd();
                }
                // The drawn path and the skipped path both return Unit.
                return Unit.INSTANCE;
        }
    }
}
