/*
 * Packages the arguments of one composable call so it can run later as a two-argument function
 * whose first argument is the Composer. The kind field picks which composable invoke calls. The
 * four Object slots, first to fourth, hold that call's arguments and are cast back to the types
 * that kind expects, while flags carries the caller's changed-flags mask. Five constructors fix
 * kind themselves (1, 3, 4, 6 and 9); the generic ones take kind as their last int and differ in
 * which argument they store in first. invoke returns Unit.INSTANCE for every kind and never reads
 * its second argument.
 */
package app.subscription;

import account.TimedValue;

import addons.MakeTopUpState;
import addons.PortingUtils;
import addons.UiScreens;
import addons.WalletUiUtils;

import androidx.lifecycle.v_2;

import app.billing5.ActiveAddon;
import app.billing5.ActiveNordaFenAddon;
import app.billing5.AvailableAddon;

import app.sim.ui.ScreenComposables;

import app.ui5.ErrorViewsKt;
import app.ui5.ItemType;
import app.ui5.UsageComposablesKt;

import app.consent7.ConsentScreens;

import app.ui.screens2.ScreenComposablesKt;

import app.dashboard.ArrayUtils;

import selbemex.EsimScreens;

import app.flows.OtpLoaded;

import functions.Action;
import kotlin.jvm.functions.Function2;
import functions.OneArgFunction;

import app.billing2.ComposeHelpers;

import java.util.Date;

import lambdas.ComposableLambda;

import kotlin.Unit;

import layout.ConnectivityState;
import layout.ElevationDefaults;
import layout.ElevationSpec;
import layout.LayoutDefaults;
import layout.LayoutSpec;
import layout.SurfaceSpec;

import app.network.mappers.LocalizedText;

import modifiers.UiModifier;

import app.network.FailureResult;

import overdue.Loaded;
import app.overdue.LoadedState;

import app.paymentselection.CardInfo;

import androidx.compose.runtime.Composer;
import runtime.RecomposeFlags;

import app.payg.SimUiUtils;

import state.SaveState;

import app.strings.ActivateSimActionsStrings;
import app.strings.Addon;
import strings.CardStrings;
import app.strings.MakeTopUpStrings;
import app.strings.PlanDashboardStrings;
import app.strings.YourUsageStrings;

import app.subscriptions.SubscriptionScreens;

import text.TextState;
import text.TypographySpec;

import typography.TypographyComposables;

import ui.LocalColors;
import ui.ShapeValues;
import ui.TextComposables;
import ui.ThemeComposables;
import ui.ThemeSpacing;
import app.ui.ThemeValues;

import usage.UsageLoaded;

import app.cardui.LoadedSubscription;

public final class ComposableRouter implements Function2 {

    /**
     * Branch selector for invoke: 0 to 21 each map to one composable, and any other value runs
     * ConsentChoiceContent.
     */
    public final int kind;
    /**
     * For many kinds this holds the Action callback, but its position in the target call varies by
     * kind, and in several kinds (for example 2, 5 or 16) it holds a non-Action argument.
     */
    public final Object first;
    /**
     * Most kinds OR in bit 0 before passing this through updateChangedFlags: a stored 4 becomes 4
     * | 1 = 5. Kind 6 instead passes it unchanged as a trailing argument.
     */
    public final int flags;
    public final Object fourth;
    /**
     * The leading argument of the target call in every kind except 1, where first leads, and 12,
     * where this slot is the lambda being invoked.
     */
    public final Object second;
    public final Object third;

    /**
     * Fixes kind 1; the arguments are stored in the same order TextContent takes them, so invoke
     * passes first to fourth straight through.
     */
    public ComposableRouter(Action action, UiModifier modifier, TextState textState, ComposableLambda content, int i) {
        this.kind = 1;
        this.first = action;
        this.second = modifier;
        this.third = textState;
        this.fourth = content;
        this.flags = i;
    }

    /**
     * obj must be the Composer. A slot holding the wrong type for its kind throws
     * ClassCastException here, at call time, not at construction.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // The Action is kept in first but passed as the third argument, after the connectivity
            // state and the failure.
            case 0:
                ViewUtils.showConnectionErrorContent((ConnectivityState) this.second, (FailureResult) this.third, (Action) this.first, (PreloadStyle) this.fourth, (Composer) obj, RecomposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                TextComposables.TextContent((Action) this.first, (UiModifier) this.second, (TextState) this.third, (ComposableLambda) this.fourth, (Composer) obj, RecomposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                ThemeComposables.ThemeContent((LocalColors) this.second, (ThemeSpacing) this.third, (ThemeValues) this.first, (ComposableLambda) this.fourth, (Composer) obj, RecomposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                TypographyComposables.TypographyContent((TypographySpec) this.second, (ComposableLambda) this.third, (ShapeValues) this.first, (ComposableLambda) this.fourth, (Composer) obj, RecomposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                LayoutSpec layoutSpec = LayoutDefaults.DEFAULT;
                ElevationDefaults.ElevationContent((UiModifier) this.second, (ElevationSpec) this.third, (SurfaceSpec) this.first, (ComposableLambda) this.fourth, (Composer) obj, RecomposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                UsageComposablesKt.UsageSection((UiModifier) this.second, (PlanDashboardStrings) this.third, (TimedValue) this.first, (Date) this.fourth, (Composer) obj, RecomposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Unlike the other kinds, flags is not folded into the changed mask:
            // updateChangedFlags receives a constant, and flags is passed as the last argument.
            case 6:
                ErrorViewsKt.showOptionalBanner((UiModifier) this.second, (Action) this.first, (Action) this.third, (ComposableLambda) this.fourth, (Composer) obj, RecomposeFlags.updateChangedFlags(3073), this.flags);
                return Unit.INSTANCE;
            case 7:
                EsimScreens.ReplacementOption((String) this.second, (String) this.third, (ItemType) this.fourth, (Action) this.first, (Composer) obj, RecomposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                SimUiUtils.SimSaveStateContent((UiModifier) this.second, (Action) this.first, (ActivateSimActionsStrings) this.third, (SaveState) this.fourth, (Composer) obj, RecomposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Built by the String constructor: new ComposableRouter(t, b, l, a, 4) calls
            // FindOutMoreCard(t, b, l, a, composer, updateChangedFlags(5)).
            case 9:
                ScreenComposables.FindOutMoreCard((String) this.second, (String) this.third, (String) this.fourth, (Action) this.first, (Composer) obj, RecomposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 10:
                EsimScreens.BillingEmailConfirmation((OtpLoaded) this.second, (OneArgFunction) this.third, (Action) this.first, (Action) this.fourth, (Composer) obj, RecomposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 11:
                ScreenComposables.AddonCard((ActiveNordaFenAddon) this.second, (OneArgFunction) this.third, (UiModifier) this.first, (Date) this.fourth, (Composer) obj, RecomposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Calls the stored lambda itself with third, first and fourth; here the OR with 1 is
            // applied to the result of updateChangedFlags rather than before it.
            case 12:
                ((ComposableLambda) this.second).invoke(this.third, this.first, this.fourth, (Composer) obj, RecomposeFlags.updateChangedFlags(this.flags) | 1);
                return Unit.INSTANCE;
            case 13:
                ComposeHelpers.rememberLifecycleObserver((Boolean) this.second, this.third, (v_2) this.first, (OneArgFunction) this.fourth, (Composer) obj, RecomposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 14:
                ComposeHelpers.PaymentSummary((Loaded) this.second, (Action) this.first, (Action) this.third, (OneArgFunction) this.fourth, (Composer) obj, RecomposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 15:
                ArrayUtils.render((LoadedState) this.second, (OneArgFunction) this.third, (OneArgFunction) this.fourth, (Action) this.first, (Composer) obj, RecomposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 16:
                PortingUtils.showTopUpSlider((MakeTopUpStrings) this.second, (MakeTopUpState) this.third, (OneArgFunction) this.first, (OneArgFunction) this.fourth, (Composer) obj, RecomposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 17:
                UiScreens.PaymentFooter((CardInfo) this.second, (LocalizedText) this.third, (Action) this.first, (OneArgFunction) this.fourth, (Composer) obj, RecomposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 18:
                WalletUiUtils.PaymentCardButton((LoadedSubscription) this.second, (CardStrings) this.third, (Action) this.first, (Action) this.fourth, (Composer) obj, RecomposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 19:
                UiScreens.UsageList((UsageLoaded) this.second, (YourUsageStrings) this.third, (OneArgFunction) this.first, (OneArgFunction) this.fourth, (Composer) obj, RecomposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 20:
                SubscriptionScreens.SubscriptionCard((UiModifier) this.second, (Addon) this.third, (ActiveAddon) this.first, (OneArgFunction) this.fourth, (Composer) obj, RecomposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 21:
                ScreenComposablesKt.ClickableCountryList((UiModifier) this.second, (AvailableAddon) this.third, (ItemType) this.first, (OneArgFunction) this.fourth, (Composer) obj, RecomposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Any kind below 0 or above 21 lands here, with first cast to Boolean.
            default:
                ConsentScreens.ConsentChoiceContent((String) this.second, (ComposableLambda) this.third, (Boolean) this.first, (OneArgFunction) this.fourth, (Composer) obj, RecomposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Generic form whose Action parameter comes second but is stored in first; kind is the last
     * int and flags the one before it. Example: (x, a, y, z, 0, 14) calls PaymentSummary(x, a, y,
     * z, ...).
     */
    public ComposableRouter(Object obj, Action action, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.second = obj;
        this.first = action;
        this.third = obj2;
        this.fourth = obj3;
        this.flags = i;
    }

    /**
     * Generic form taking the Action last and storing it in first; for kind 7 this gives
     * ReplacementOption(obj, obj2, obj3, action).
     */
    public ComposableRouter(Object obj, Object obj2, Object obj3, Action action, int i, int i2) {
        this.kind = i2;
        this.second = obj;
        this.third = obj2;
        this.fourth = obj3;
        this.first = action;
        this.flags = i;
    }

    /**
     * All-Object form: the third argument is stored in first and the fourth in fourth. For kind 2
     * this gives ThemeContent(obj, obj2, obj3, obj4), because that call reads second, third,
     * first, fourth.
     */
    public ComposableRouter(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.second = obj;
        this.third = obj2;
        this.first = obj3;
        this.fourth = obj4;
        this.flags = i;
    }

    /**
     * Fixes kind 9; the three strings fill second to fourth in the order FindOutMoreCard takes
     * them.
     */
    public ComposableRouter(String title, String body, String linkText, Action action, int i) {
        this.kind = 9;
        this.second = title;
        this.third = body;
        this.fourth = linkText;
        this.first = action;
        this.flags = i;
    }

    /**
     * Fixes kind 6; the trailing int becomes flags, which invoke hands to showOptionalBanner as
     * its last argument.
     */
    public ComposableRouter(UiModifier modifier, Action action, Action action2, ComposableLambda composableLambda, int i, int i2) {
        this.kind = 6;
        this.second = modifier;
        this.first = action;
        this.third = action2;
        this.fourth = composableLambda;
        this.flags = i2;
    }

    /**
     * Fixes kind 4; surfaceSpec is stored in first, and invoke passes it third to
     * ElevationContent.
     */
    public ComposableRouter(UiModifier modifier, ElevationSpec elevationSpec, SurfaceSpec surfaceSpec, ComposableLambda composableLambda, int i) {
        this.kind = 4;
        LayoutSpec layoutSpec = LayoutDefaults.DEFAULT;
        this.second = modifier;
        this.third = elevationSpec;
        this.first = surfaceSpec;
        this.fourth = composableLambda;
        this.flags = i;
    }

    /**
     * Fixes kind 3; shapeValues is stored in first, so TypographyContent receives typography,
     * lambda, shape and content in that order.
     */
    public ComposableRouter(TypographySpec typographySpec, ComposableLambda composableLambda, ShapeValues shapeValues, ComposableLambda content, int i) {
        this.kind = 3;
        this.second = typographySpec;
        this.third = composableLambda;
        this.first = shapeValues;
        this.fourth = content;
        this.flags = i;
    }
}
