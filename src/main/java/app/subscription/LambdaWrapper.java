/*
 * Packs two captured values, an int and a kind into one Function2 that Compose can invoke with a
 * Composer. On invoke it casts the captured values to the types the chosen branch needs and calls
 * that composable. Most of the 25 branches forward updateChangedFlags(flags | 1) as the callee's
 * changed argument; a few pass flags as a plain first argument instead, and branch 15 alone reads
 * the Integer argument to decide whether to skip. Every branch returns Unit. Pairing a kind with
 * the wrong value types only shows up as a ClassCastException at invoke time.
 */
package app.subscription;

import account.AccountLoadedState;

import accountui.AccountScreens;

import androidx.appcompat.widget.r_2;

import animation.AnimationSpecHolder;

import app.lazylist.IndicatorHolder;
import app.lazylist2.BannerState;
import app.navigation2.NavigationDestination;
import app.network.AppCheckState;
import app.service.ServiceMessage;
import app.strings.ChangePlan;
import app.strings.LeavingCostsStrings;
import app.ui.AutoRenewPlanScreens;
import app.strings.AutoRenewPlanStrings;
import app.ui.ComposeFacade;
import app.ui5.BillingScreensKt;
import app.ui5.UsageComposablesKt;

import appcheckui.AppCheckScreens;

import autorenew.AutoRenewPlan;

import banner.BannerFragment;

import bannerui.BannerScreens;

import app.subscriptionstate.SubscriptionState;

import billingui.SubscriptionStateScreens;

import composable.ComposableLambda;

import kotlin.Unit;

import functions.Action;
import kotlin.jvm.functions.Function2;
import functions.OneArgFunction;

import label.LabelKt;

import app.leave.LeavingCostsLoaded;

import leavingcostsui.LeavingCostsScreens;

import nav.result.NavResultObserver;

import navigation.NavController;

import navui.NavigationScreens;

import app.account.FinalOfferConfig;

import plans.SaveStatus;
import plans.SaveStatusScreens;

import runtime.ComposableLambdaFactory;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.screens.ComposeScreens;

import serviceui.ServiceMessageScreens;

import staggered.StaggeredItemProvider;

import app.settings2.Subscription;

import subscriptionsui.SubscriptionScreens;

import app.network.mappers.ComposeDensity;
import app.network.mappers.LocalizedText;

import textui.LocalizedTextScreens;

import java.util.Date;
import java.util.List;

/*
 * Two-argument composable lambda; kind selects which composable call it forwards to.
 */
public final class LambdaWrapper implements Function2 {

    /**
     * Selects the branch in invoke: 0 to 23 each name a specific call, and any other value falls
     * to the AnimationSpecHolder branch.
     */
    public final int kind;
    public final Object first;
    /**
     * Usually the caller's changed flags, ORed with 1 before forwarding. Kinds 9, 11, 15 and 16
     * pass it as the first argument of an Item call instead, and kind 12 passes it as
     * UsageCarousel's last argument.
     */
    public final int flags;
    public final Object second;

    /**
     * Always kind 15; the BannerState, given last, becomes first, and the Object becomes second.
     */
    public LambdaWrapper(int flags, Object second, BannerState bannerState) {
        this.kind = 15;
        this.first = bannerState;
        this.flags = flags;
        this.second = second;
    }

    /**
     * Always kind 8, pairing an observer with the function it passes to ObserveContent.
     */
    public LambdaWrapper(NavResultObserver navResultObserver, OneArgFunction oneArgFunction, int flags) {
        this.kind = 8;
        this.first = navResultObserver;
        this.second = oneArgFunction;
        this.flags = flags;
    }

    /**
     * Always kind 12; the third argument is dropped and the fourth becomes flags.
     */
    public LambdaWrapper(List list, Date date, int unused, int i11) {
        this.kind = 12;
        this.first = list;
        this.second = date;
        this.flags = i11;
    }

    /**
     * Stores a BannerState as first with a caller-chosen kind; the int after second is ignored.
     */
    public LambdaWrapper(BannerState bannerState, int flags, Object second, int unused, int kind) {
        this.kind = kind;
        this.first = bannerState;
        this.flags = flags;
        this.second = second;
    }

    /**
     * General form: the caller supplies kind and must match first and second to that branch's
     * casts.
     */
    public LambdaWrapper(Object first, Object second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Copies the fields to locals once before the switch; obj2, the Integer changed value, is
        // ignored in every branch except 15.
        int flags = this.flags;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                BannerFragment bannerFragment = (BannerFragment)first;
                // Example: flags 4 forwards updateChangedFlags(5), and flags 5 also forwards
                // updateChangedFlags(5), since bit 0 is already set.
                BannerScreens.BannerContent(bannerFragment, (PreloadStyle)second, (Composer)obj, ComposableLambdaFactory.updateChangedFlags(flags | 1));
                return unit;
            case 1:
                FinalOfferConfig finalOfferConfig = (FinalOfferConfig)first;
                ComposeScreens.FinalOfferContent(finalOfferConfig, (Action)second, (Composer)obj, ComposableLambdaFactory.updateChangedFlags(flags | 1));
                return unit;
            case 2:
                LeavingCostsLoaded leavingCostsLoaded = (LeavingCostsLoaded)first;
                LeavingCostsScreens.LeavingCostsContent(leavingCostsLoaded, (LeavingCostsStrings)second, (Composer)obj, ComposableLambdaFactory.updateChangedFlags(flags | 1));
                return unit;
            case 3:
                AutoRenewPlanStrings autoRenewPlanStrings = (AutoRenewPlanStrings)first;
                AutoRenewPlanScreens.AutoRenewPlanContent(autoRenewPlanStrings, (AutoRenewPlan)second, (Composer)obj, ComposableLambdaFactory.updateChangedFlags(flags | 1));
                return unit;
            case 4:
                ComposeDensity composeDensity = (ComposeDensity)first;
                ComposeFacade.ProvideDensity(composeDensity, (ComposableLambda)second, (Composer)obj, ComposableLambdaFactory.updateChangedFlags(flags | 1));
                return unit;
            case 5:
                SaveStatus saveStatus = (SaveStatus)first;
                SaveStatusScreens.SaveStatusContent(saveStatus, (ChangePlan)second, (Composer)obj, ComposableLambdaFactory.updateChangedFlags(flags | 1));
                return unit;
            case 6:
                r_2 providedValue = (r_2)first;
                // Kinds 6 and 7 differ only in providing one r_2 value or an array of them around
                // the same Function2 content.
                ComposableLambdaFactory.Provide(providedValue, (Function2)second, (Composer)obj, ComposableLambdaFactory.updateChangedFlags(flags | 1));
                return unit;
            case 7:
                ComposableLambdaFactory.ProvideAll((r_2[])first, (Function2)second, (Composer)obj, ComposableLambdaFactory.updateChangedFlags(flags | 1));
                return unit;
            case 8:
                NavResultObserver navResultObserver = (NavResultObserver)first;
                OneArgFunction oneArgFunction = (OneArgFunction)second;
                navResultObserver.ObserveContent(oneArgFunction, (Composer)obj, ComposableLambdaFactory.updateChangedFlags(flags | 1));
                return unit;
            case 9:
                IndicatorHolder indicatorHolder = (IndicatorHolder)first;
                // Item-style calls use flags as their first argument and a fixed
                // updateChangedFlags(1), so the captured flags never reach the changed argument
                // here; kinds 11 and 16 do the same.
                indicatorHolder.Item(flags, second, (Composer)obj, ComposableLambdaFactory.updateChangedFlags(1));
                return unit;
            case 10:
                SubscriptionState subscriptionState = (SubscriptionState)first;
                SubscriptionStateScreens.SubscriptionStateContent(subscriptionState, (Action)second, (Composer)obj, ComposableLambdaFactory.updateChangedFlags(flags | 1));
                return unit;
            case 11:
                LabelKt labelKt = (LabelKt)first;
                labelKt.Item(flags, second, (Composer)obj, ComposableLambdaFactory.updateChangedFlags(1));
                return unit;
            case 12:
                // The changed value is the fourth argument and flags the fifth, the reverse of the
                // order used in the other branches.
                UsageComposablesKt.UsageCarousel((List)first, (Date)second, (Composer)obj, ComposableLambdaFactory.updateChangedFlags(1), flags);
                return unit;
            case 13:
                ServiceMessage serviceMessage = (ServiceMessage)first;
                BillingScreensKt.ServiceMessageContent(serviceMessage, (OneArgFunction)second, (Composer)obj, ComposableLambdaFactory.updateChangedFlags(flags | 1));
                return unit;
            case 14:
                // Takes two composable lambdas, first and second, in that order.
                BillingScreensKt.DualContent((ComposableLambda)first, (ComposableLambda)second, (Composer)obj, ComposableLambdaFactory.updateChangedFlags(flags | 1));
                return unit;
            case 15:
                BannerState bannerState = (BannerState)first;
                Composer composer = (Composer)obj;
                // The only branch that decodes the incoming changed Integer: recompose is false
                // when its low two bits are 2, maskedFlags keeps bit 0, and a false result from P
                // skips the group. For example, an incoming 2 yields recompose false and
                // maskedFlags 0.
                boolean recompose = (((Integer)obj2).intValue() & 3) != 2;
                int maskedFlags = ((Integer)obj2).intValue() & 1;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (!composerImpl.P(maskedFlags, recompose)) {
                    composerImpl.skipToGroupEnd();
                    return unit;
                }
                // Passes a literal 0 as the changed flags rather than deriving them from flags.
                bannerState.Item(flags, second, composer, 0);
                return unit;
            case 16:
                StaggeredItemProvider itemProvider = (StaggeredItemProvider)first;
                itemProvider.Item(flags, second, (Composer)obj, ComposableLambdaFactory.updateChangedFlags(1));
                return unit;
            case 17:
                Subscription subscription = (Subscription)first;
                SubscriptionScreens.SubscriptionCard(subscription, (Action)second, (Composer)obj, ComposableLambdaFactory.updateChangedFlags(flags | 1));
                return unit;
            case 18:
                LocalizedText localizedText = (LocalizedText)first;
                LocalizedTextScreens.LocalizedTextContent(localizedText, (List)second, (Composer)obj, ComposableLambdaFactory.updateChangedFlags(flags | 1));
                return unit;
            case 19:
                AccountLoadedState accountLoadedState = (AccountLoadedState)first;
                AccountScreens.AccountContent(accountLoadedState, (OneArgFunction)second, (Composer)obj, ComposableLambdaFactory.updateChangedFlags(flags | 1));
                return unit;
            case 20:
                ComposableLambda composableLambda = (ComposableLambda)first;
                // Here the 1 is ORed after updateChangedFlags rather than before, so the result
                // always has bit 0 set whatever updateChangedFlags returns.
                composableLambda.invoke(second, (Composer)obj, ComposableLambdaFactory.updateChangedFlags(flags) | 1);
                return unit;
            case 21:
                NavigationDestination destination = (NavigationDestination)first;
                NavigationScreens.NavigationContent(destination, (NavController)second, (Composer)obj, ComposableLambdaFactory.updateChangedFlags(flags | 1));
                return unit;
            case 22:
                AppCheckState appCheckState = (AppCheckState)first;
                AppCheckScreens.AppCheckContent(appCheckState, (Action)second, (Composer)obj, ComposableLambdaFactory.updateChangedFlags(flags | 1));
                return unit;
            case 23:
                ServiceMessage bannerMessage = (ServiceMessage)first;
                ServiceMessageScreens.ServiceMessageBanner(bannerMessage, (Action)second, (Composer)obj, ComposableLambdaFactory.updateChangedFlags(flags | 1));
                return unit;
            // Reached for kind 24 and any other value outside 0 to 23, including negative kinds.
            default:
                AnimationSpecHolder animationSpecHolder = (AnimationSpecHolder)first;
                animationSpecHolder.Content(second, (Composer)obj, ComposableLambdaFactory.updateChangedFlags(flags | 1));
                return unit;
        }
    }
}
