package app.billing5;

import app.addons3.AddonInfo;

import app.network.SuccessResult;

import app.settings2.Contract;
import app.settings2.Subscription;

import app.strings.Header2;

import app.subscription3.AppScreens;

import app.theme.AppColors;

import app.ui.ComposeFacade;
import app.ui.ComposeLocalKey;
import app.ui.ThemeValues;

import app.upgrades.UpgradePriceIncreases;

import errors.BranchError;

import functions.Function2;

import composelayout.Arrangement;
import composelayout.ColumnLayoutFactory;
import composelayout.ColumnMeasurePolicy;

import composeruntime.Anchor;
import composeruntime.ComposableLambdaFactory;
import composeruntime.Composer;
import composeruntime.ComposerImpl;
import composeruntime.CompositionLocal;

import plans2.SingleAvailablePlan;

import core.Unit;

import collections.Collections2;

import composenode.ComposeNodeFactory;
import composenode.LayoutNodeDefinitions;
import composenode.LayoutNodeFactory;

import composeui.Alignment;
import composeui.Modifier2;
import composeui.ModifierChainKt;
import composeui.ModifierCompanion;

import java.util.List;

public final class PlanContentRenderer implements Function2 {
    public final int mode;
    public final Subscription viewModel;

    /**
     * header is ignored; this constructor always selects mode 3, the composable column.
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
        // Modes 0 to 2 wrap combined data in a SuccessResult; every other mode renders UI.
        switch (mode) {
            case 0 :
                SingleAvailablePlan singleAvailablePlan = (SingleAvailablePlan) obj;
                UpgradePriceIncreases upgradePriceIncreases = (UpgradePriceIncreases) obj2;
                Subscription subscription = viewModel;
                String str = subscription.id;
                Contract contract = subscription.contract;
                // Start date stays null when the subscription has no contract.
                String str2 = null;
                if (contract != null) {
                    str2 = contract.startDate;
                }
                return new SuccessResult(new SubscriptionAndAvailablePlan(str, str2, upgradePriceIncreases, singleAvailablePlan.plan, singleAvailablePlan.showCpiDisclaimer, singleAvailablePlan.fixedPriceDates));
            case 1 :
                // obj is the current plan and obj2 holds the plan to switch to.
                Plan plan = (Plan) obj;
                return new SuccessResult(new SwitchPlanInfo(viewModel.id, plan, ((SingleAvailablePlan) obj2).plan));
            case 2 :
                List list = (List) obj;
                List list2 = (List) obj2;
                Subscription subscription2 = viewModel;
                List activeItems2 = AppScreens.getActiveItems(subscription2);
                // A missing active list becomes empty, so AddonInfo never gets null here.
                if (activeItems2 == null) {
                    activeItems2 = Collections2.EMPTY_LIST;
                }
                // Argument order matters: the second input comes first and the first input last.
                return new SuccessResult(new AddonInfo(list2, activeItems2, list));
            default :
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // skipping is false only when the low two bits of changed are exactly 2.
                boolean skipping = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                // When P returns false, nothing is emitted and S is called instead.
                if (impl.P(flags, skipping)) {
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnLayoutFactory.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                    int hashCode = Long.hashCode(impl.T);
                    Anchor localMap = impl.m();
                    Modifier2 modifier = ModifierChainKt.materialize(composer, ModifierCompanion.INSTANCE);
                    ComposeNodeFactory.Companion.getClass();
                    LayoutNodeFactory layoutNodeFactory = LayoutNodeDefinitions.constructor;
                    impl.b0();
                    // The node is built from the factory when the S flag is set; otherwise l0 is
                    // called.
                    if (impl.S) {
                        impl.l(layoutNodeFactory);
                    } else {
                        impl.l0();
                    }
                    // Node properties are set between b0 and q(true); keep them inside that span.
                    ComposableLambdaFactory.set(LayoutNodeDefinitions.setMeasurePolicy, composer, columnMeasurePolicy);
                    ComposableLambdaFactory.set(LayoutNodeDefinitions.setCompositionLocals, composer, localMap);
                    Function2 function2 = LayoutNodeDefinitions.setCompositeKeyHash;
                    Integer valueOf = hashCode;
                    ComposableLambdaFactory.set(function2, composer, valueOf);
                    ComposableLambdaFactory.apply(composer, LayoutNodeDefinitions.applyCheck);
                    ComposableLambdaFactory.set(LayoutNodeDefinitions.setModifier, composer, modifier);
                    Subscription subscription3 = viewModel;
                    String str3 = subscription3.mobileNumber;
                    CompositionLocal compositionLocal = ComposeLocalKey.localThemeValues;
                    ComposerImpl impl2 = (ComposerImpl)composer;
                    ComposeFacade.text(str3, null, AppColors.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues)impl2.k(compositionLocal)).density, composer, 384, 0, 131066);
                    SubscriptionType subType = subscription3.subscriptionType;
                    int ordinal = subType.ordinal();
                    String str4;
                    // Only the first two SubscriptionType ordinals have a label; any other throws
                    // BranchError.
                    if (ordinal == 0) {
                        str4 = "Pay monthly.";
                    } else if (ordinal == 1) {
                        str4 = "Pay as you go.";
                    } else throw new BranchError(8);

                    ThemeValues themeValues = (ThemeValues) impl2.k(compositionLocal);
                    ComposeFacade.text(str4, null, AppColors.subtle, 0L, null, 0L, null, 0L, 0, false, 0, 0, themeValues.labelDensity, composer, 384, 0, 131066);
                    // Closes the column after both text lines are emitted.
                    impl.q(true);
                } else {
                    impl.S();
                }
                return Unit.INSTANCE;
        }
    }
}
