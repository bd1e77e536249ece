/*
 * Bundles many composable bodies behind one two-argument function: kind picks the body in invoke,
 * while first and second carry the values that body needs. invoke gets the composer in obj and an
 * Integer of changed flags in obj2. Most kinds cast first and second to a screen's arguments, such
 * as a view model and EventBus or a destination and its NavArgs, and forward them with t_2.x(1) as
 * the flags. Kinds 4, 12, 14 and 17 build their content inline and may skip drawing, and every
 * branch returns b0_2.a.
 */
package app.ui.screen;

import account.AccountViewModel;

import app.addons4.AddonsViewModel;

import app.ui5.BillingScreensKt;
import app.ui5.ContextComposableLambda;
import app.ui5.ScreenStyle;

import app.biometric.BiometricSettingsViewModel;

import app.ui.b2_2;
import app.ui.e7_2;
import app.ui.f7_2;
import app.ui.t6_2;

import catalog.PurchaseType;

import app.ui.screens2.ScreenComposablesKt;

import deleteaccount.DeleteAccountViewModel;

import app.navigation.destinations.AddSubscriptionScreenDestination;
import app.navigation.destinations.AddSubscriptionStatusCheckerScreenDestination;
import app.navigation.destinations.AddonSuccessScreenDestination;
import app.navigation.destinations.AddonsDetailScreenDestination;
import app.navigation.destinations.AddonsScreenDestination;
import app.navigation.destinations.AutoRenewScreenDestination;
import app.navigation.destinations.ScreenDestination2;

import app.navigation.EventBus;

import ex.n;

import app.subscription3.AppScreens;

import g0.a2_2;
import g0.c2_2;
import g0.g2_2;
import g0.h1_2;
import g0.v_2;
import g0.w_2;

import g1.l0_2;
import g1.m;
import g1.r1_2;
import g1.t2_2;
import g1.t_2;

import app.network.mappers.m0_2;

import app.injection.BaseViewModel;

import java.util.List;

import app.leaveid2.LeaveIdViewModel;

import app.login.LoginScreenKt;
import app.login.LoginViewModel;

import app.more.OverviewViewModel;

import nav.NavArgs;

import app.subscription2.NavigatorAdapter;

import app.ui.plan.PlanScreensKt;

import profile.ProfileModel;

import app.purchases.Purchase;

import qw.b0_2;

import ui.signin.ReminderViewModel;

import app.renewal.RenewalViewModel;

import screenkit.DialogScreens;
import addons.PortingUtils;
import addons.UiScreens;

import app.ui.screens.AppUiUtils;

import app.service.ServiceMessage;

import servicemessage.ServiceMessageViewModel;

import app.settings2.SubscriptionsViewModel;

import app.consent.SharedHelpers;

import app.sidesheet.SideSheetEdgeHelper;

import app.strings.LoginDetailsStrings;
import app.strings.PurchaseHistoryStrings;

import app.subscriptions.SubscriptionScreens;

import app.theme.AppColors;

import usage.Group;
import usage.Loaded;
import usage.PayGUsageViewModel;
import usage.UsageFilter;

import v2.x1_2;

import w1.p_2;

public final class ComposableDispatcher implements n {
    /**
     * Chooses the branch in invoke: 0 to 28 have cases, with 20 to 23 sharing one, and any other
     * value runs the default AutoRenewScreenDestination body.
     */
    public final int kind;
    /**
     * Primary argument, read as obj4 in invoke and cast per kind, e.g. a view model, Purchase,
     * Loaded, List or destination; for kind 17 it is the action.
     */
    public final Object first;
    /**
     * Secondary argument, read as obj3: mostly an EventBus or NavArgs, otherwise a callback,
     * NavigatorAdapter, PurchaseHistoryStrings, LoginDetailsStrings' action or, for kind 17, the
     * ServiceMessage.
     */
    public final Object second;

    public ComposableDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * EventBus comes first in the parameter list but is stored as second, with the view model as
     * first, matching how the forwarding kinds cast them; i is ignored.
     */
    public ComposableDispatcher(EventBus second, BaseViewModel first, int i, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Like the three-argument form with kind moved to the end; i is ignored.
     */
    public ComposableDispatcher(Object first, Object second, int i, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // The leading argument is not stored.
    public ComposableDispatcher(Object source, Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Only kinds 4, 12, 14 and 17 read obj2; the forwarding kinds ignore it. A first or second of
     * the wrong type for the chosen kind fails with ClassCastException at its cast.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = this.second;
        Object obj4 = this.first;

        // Shared result returned by every branch.
        b0_2 unit = b0_2.a;

        switch (this.kind) {
            // Forwarding pattern used by most kinds: cast first and second, hand them to a screen
            // function with the composer, and pass t_2.x(1) rather than obj2.
            case 0: {
                ProRataViewModel proRataViewModel = (ProRataViewModel) obj4;
                EventBus eventBus = (EventBus) obj3;

                SubscriptionScreens.ChangePlanRoute(proRataViewModel, eventBus, (g1.n) obj, t_2.x(1));

                return unit;
            }

            // Same pattern, but second is a NavigatorAdapter rather than an EventBus.
            case 1: {
                OverviewViewModel overviewViewModel = (OverviewViewModel) obj4;
                NavigatorAdapter navigatorAdapter = (NavigatorAdapter) obj3;

                SideSheetEdgeHelper.ScreenContent(overviewViewModel, navigatorAdapter, (g1.n) obj, t_2.x(1));

                return unit;
            }

            case 2: {
                LeaveIdViewModel leaveIdViewModel = (LeaveIdViewModel) obj4;
                EventBus eventBus = (EventBus) obj3;

                PortingUtils.showSwitchScreen(leaveIdViewModel, eventBus, (g1.n) obj, t_2.x(1));

                return unit;
            }

            case 3: {
                SubscriptionsViewModel subscriptionsViewModel = (SubscriptionsViewModel) obj4;
                EventBus eventBus = (EventBus) obj3;

                AppUiUtils.inAppReviewRoute(subscriptionsViewModel, eventBus, (g1.n) obj, t_2.x(1));

                return unit;
            }

            // Builds the layout nodes by hand instead of forwarding: purchase supplies the amount
            // and description, and strings turns the description into display text.
            case 4: {
                Purchase purchase = (Purchase) obj4;
                PurchaseHistoryStrings strings = (PurchaseHistoryStrings) obj3;
                g1.n composer = (g1.n) obj;

                int changed = (Integer) obj2;
                // z is false only when (changed & 3) is 2, e.g. changed 6 gives 2 and false, while
                // changed 5 gives 1 and true; P then decides with bit 0 whether to draw.
                boolean z = (changed & 3) != 2;
                l0_2 builder = (l0_2) composer;

                x1_2 owner = builder.a;

                if (builder.P(changed & 1, z)) {
                    // Row: amount column on the left, description underneath.
                    w1.h_2 alignment = w1.b_2.F;
                    // The row node is filled in a fixed sequence that the column repeats: measure
                    // policy, locals from m(), a hash of builder.T, the v2.g_2.h step, then the
                    // modifier.
                    c2_2 rowPolicy = a2_2.a(g0.j_2.a, alignment, composer, 48);
                    int hash = Long.hashCode(builder.T);
                    r1_2 locals = builder.m();

                    w1.n base = w1.n.e;
                    p_2 rowModifier = w1.a_2.c(composer, base);

                    v2.h_2.p.getClass();

                    v2.f_2 factory = v2.g_2.b;
                    // b0 opens the node; if builder.S is set, l(factory) creates it, otherwise
                    // l0() runs instead, and each open is matched by a q(true) at the end.
                    builder.b0();
                    if (builder.S) {
                        builder.l(factory);
                    } else {
                        builder.l0();
                    }

                    v2.e_2 setPolicy = v2.g_2.f;
                    t_2.v(setPolicy, composer, rowPolicy);
                    v2.e_2 setLocals = v2.g_2.e;
                    t_2.v(setLocals, composer, locals);
                    Integer integer = hash;
                    v2.e_2 setHash = v2.g_2.g;
                    t_2.v(setHash, composer, integer);
                    v2.d_2 helper = v2.g_2.h;
                    t_2.r(composer, helper);
                    v2.e_2 setModifier = v2.g_2.d;
                    t_2.v(setModifier, composer, rowModifier);

                    // Weight is the constant 1.0, so the greater-than-zero check passes and
                    // h0.a_2.a is not reached; a weight of 0 or less would take that path.
                    float f = 1.0f;
                    boolean z2 = f > 0.0;
                    if (!z2) {
                        h0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The column's modifier is built from this weight element rather than from
                    // base, unlike the row.
                    h1_2 weightModifier = new h1_2(f, true);

                    // Column node, opened with the same factory and setters as the row but with
                    // its own policy, locals and hash.
                    w_2 columnPolicy = v_2.a(g0.j_2.c, w1.b_2.H, composer, 0);
                    int hash2 = Long.hashCode(builder.T);
                    r1_2 locals2 = builder.m();
                    p_2 columnModifier = w1.a_2.c(composer, weightModifier);

                    builder.b0();
                    if (builder.S) {
                        builder.l(factory);
                    } else {
                        builder.l0();
                    }

                    t_2.v(setPolicy, composer, columnPolicy);
                    t_2.v(setLocals, composer, locals2);
                    // n5.n.p takes hash2 with setHash and helper, covering in one call the
                    // separate hash and helper steps the row made.
                    n5.n.p(hash2, composer, setHash, composer, helper);
                    t_2.v(setModifier, composer, columnModifier);

                    PurchaseType[] purchaseTypes = PurchaseType.values();
                    builder.X(-1958196504);
                    builder.q(false);

                    // Amount text: purchase.amount formatted by formatPoundsAmount, drawn in
                    // AppColors.subtle with style e of the e7_2 read from f7_2.a.
                    String s = SharedHelpers.formatPoundsAmount(purchase.amount, true);
                    t2_2 local = f7_2.a;
                    m0_2 amountStyle = ((e7_2) builder.k(local)).e;
                    t6_2.b(s, null, AppColors.subtle,
                            0L, null, 0L, null,
                            0L, 0, false, 0, 0, amountStyle,
                            composer, 384, 0, 131066);

                    // g2_2.d(base, 4) gives the element placed between the amount and the
                    // description.
                    g0.d_2.g(composer, g2_2.d(base, 4));

                    // strings.description is invoked with purchase.description and its result cast
                    // to g3.g_2; it is drawn in AppColors.border with style o.
                    g3.g_2 description = (g3.g_2) strings.description.invoke(purchase.description);
                    m0_2 descriptionStyle = ((e7_2) builder.k(local)).o;
                    t6_2.c(description,
                            null, AppColors.border, 0L, null,
                            0L, null, 0L, 0, false, 0, 0, null, null,
                            descriptionStyle,
                            composer, 384, 262138);

                    // The first q(true) closes the column and the second the row, in reverse of
                    // how they were opened.
                    builder.q(true);
                    builder.q(true);

                } else {
                    // Taken when P declines; builder.S() runs and none of the nodes above are
                    // emitted.
                    builder.S();
                }
                return unit;
            }

            case 5: {
                AccountViewModel accountViewModel = (AccountViewModel) obj4;
                EventBus eventBus = (EventBus) obj3;

                SubscriptionScreens.PurchaseHistoryRoute(accountViewModel, eventBus, (g1.n) obj, t_2.x(1));
                return unit;
            }

            case 6: {
                EventBus eventBus = (EventBus) obj3;
                RenewalViewModel renewalViewModel = (RenewalViewModel) obj4;

                AppScreens.AddOnDestinationScreen(eventBus, renewalViewModel, (g1.n) obj, t_2.x(1));
                return unit;
            }

            case 7: {
                BiometricSettingsViewModel biometricSettingsViewModel = (BiometricSettingsViewModel) obj4;
                EventBus eventBus = (EventBus) obj3;

                UiScreens.BillingScreen(biometricSettingsViewModel, eventBus, (g1.n) obj, t_2.x(1));
                return unit;
            }

            case 8: {
                DeleteAccountViewModel deleteAccountViewModel = (DeleteAccountViewModel) obj4;
                EventBus eventBus = (EventBus) obj3;

                DialogScreens.ViewModelDialog(deleteAccountViewModel, eventBus, (g1.n) obj, t_2.x(1));
                return unit;
            }

            case 9: {
                ServiceMessageViewModel serviceMessageViewModel = (ServiceMessageViewModel) obj4;
                EventBus eventBus = (EventBus) obj3;

                AppScreens.LeaveNetworkScreen(serviceMessageViewModel, eventBus, (g1.n) obj, t_2.x(1));
                return unit;
            }

            // first is a usage Group and second an ex.k_2 callback, forwarded to
            // CollapsibleSection.
            case 10: {
                Group group = (Group) obj4;
                ex.k_2 oneArgFunction = (ex.k_2) obj3;

                UiScreens.CollapsibleSection(group, oneArgFunction, (g1.n) obj, t_2.x(1));
                return unit;
            }

            case 11: {
                PayGUsageViewModel payGUsageViewModel = (PayGUsageViewModel) obj4;
                EventBus eventBus = (EventBus) obj3;

                UiScreens.UsageScreen(payGUsageViewModel, eventBus, (g1.n) obj, t_2.x(1));
                return unit;
            }

            // Draws three clickable labels, Data, Minutes and Texts, marking as selected the one
            // equal to loaded.filter; e.g. filter Minutes gives false, true, false.
            case 12: {
                Loaded loaded = (Loaded) obj4;
                ex.k_2 oneArgFunction = (ex.k_2) obj3;
                g1.n composer = (g1.n) obj;

                int changed = (Integer) obj2;
                boolean z = (changed & 3) != 2;
                l0_2 builder = (l0_2) composer;

                if (builder.P(changed & 1, z)) {
                    UsageFilter filter = loaded.filter;
                    boolean data = filter == UsageFilter.Data;

                    // Each label's click handler is a remembered b2_2 wrapping oneArgFunction: it
                    // is rebuilt when g reports oneArgFunction changed or M() returns the m.a
                    // sentinel, then stored with i0; tags 22, 23 and 21 go with Data, Minutes and
                    // Texts.
                    boolean changedData = builder.g(oneArgFunction);
                    Object normalText = builder.M();
                    g1.f_2 empty = m.a;
                    if (changedData || normalText == empty) {
                        normalText = new b2_2(22, oneArgFunction);
                        builder.i0(normalText);
                    }

                    BillingScreensKt.clickableText(0, (ex.a_2) normalText,
                            composer, "Data", data);

                    boolean minutes = filter == UsageFilter.Minutes;
                    boolean changedMinutes = builder.g(oneArgFunction);
                    Object minutesText = builder.M();
                    if (changedMinutes || minutesText == empty) {
                        minutesText = new b2_2(23, oneArgFunction);
                        builder.i0(minutesText);
                    }

                    BillingScreensKt.clickableText(0, (ex.a_2) minutesText,
                            composer, "Minutes", minutes);

                    boolean texts = filter == UsageFilter.Texts;
                    boolean changedTexts = builder.g(oneArgFunction);
                    Object textsText = builder.M();
                    if (changedTexts || textsText == empty) {
                        textsText = new b2_2(21, oneArgFunction);
                        builder.i0(textsText);
                    }

                    BillingScreensKt.clickableText(0, (ex.a_2) textsText,
                            composer, "Texts", texts);
                } else {
                    builder.S();
                }
                return unit;
            }

            // first is a List and second an ex.k_2 callback, forwarded to AddOnsSection.
            case 13: {
                List list = (List) obj4;
                ex.k_2 oneArgFunction = (ex.k_2) obj3;

                SubscriptionScreens.AddOnsSection(list, oneArgFunction, (g1.n) obj, t_2.x(1));
                return unit;
            }

            // Draws a password login field inline with a fixed label, a placeholder of eight
            // bullet characters, false, and the action taken from second.
            case 14: {
                LoginDetailsStrings loginDetailsStrings = (LoginDetailsStrings) obj4;
                ex.a_2 action = (ex.a_2) obj3;
                g1.n composer = (g1.n) obj;

                int changed = (Integer) obj2;
                boolean z = (changed & 3) != 2;

                l0_2 builder = (l0_2) composer;

                if (builder.P(changed & 1, z)) {
                    // getClass() throws NullPointerException when first is null; the strings are
                    // not otherwise read.
                    loginDetailsStrings.getClass();

                    LoginScreenKt.showLoginField("Log in password.", "\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022", false,
                            action, composer, 0, 4);
                } else {
                    builder.S();
                }
                return unit;
            }

            case 15: {
                EventBus eventBus = (EventBus) obj3;
                LoginViewModel loginViewModel = (LoginViewModel) obj4;

                LoginScreenKt.LoginScreen(eventBus, loginViewModel, (g1.n) obj, t_2.x(1));
                return unit;
            }

            case 16: {
                ReminderViewModel reminderViewModel = (ReminderViewModel) obj4;
                EventBus eventBus = (EventBus) obj3;

                PlanScreensKt.LeaveScreen(reminderViewModel, eventBus, (g1.n) obj, t_2.x(1));
                return unit;
            }

            // Unlike the other kinds, first holds the action and second the ServiceMessage.
            case 17: {
                ex.a_2 action = (ex.a_2) obj4;
                ServiceMessage serviceMessage = (ServiceMessage) obj3;
                g1.n composer = (g1.n) obj;

                int changed = (Integer) obj2;
                boolean z = (changed & 3) != 2;
                l0_2 builder = (l0_2) composer;
                if (builder.P(changed & 1, z)) {
                    // Transparent panel with action in the fourth argument; its content is a
                    // composable lambda built by q1.h_2.d around
                    // ContextComposableLambda(serviceMessage, 2, 0).
                    BillingScreensKt.ThumbprintPanel(ScreenStyle.Transparent, null, null, action,
                            q1.h_2.d(764831383, new ContextComposableLambda(serviceMessage, 2, (byte) 0), composer), composer, 24582, 6);
                } else {
                    builder.S();
                }
                return unit;
            }

            case 18: {
                AddonsViewModel addonsViewModel = (AddonsViewModel) obj4;
                EventBus eventBus = (EventBus) obj3;

                DialogScreens.StateScreen(addonsViewModel, eventBus, (g1.n) obj, t_2.x(1));
                return unit;
            }

            case 19: {
                ProfileModel profileModel = (ProfileModel) obj4;
                ex.a_2 action = (ex.a_2) obj3;

                ScreenComposablesKt.ProfileContent(profileModel, action, (g1.n) obj, t_2.x(1));
                return unit;
            }

            // Four kinds share this body: each casts first to ScreenDestination2 and renders its
            // Content with the NavArgs from second.
            case 20:
            case 21:
            case 22:
            case 23: {
                ScreenDestination2 screenDestination2 = (ScreenDestination2) obj4;
                NavArgs navArgs = (NavArgs) obj3;

                screenDestination2.Content(navArgs, (g1.n) obj, t_2.x(1));
                return unit;
            }

            // Kinds 24 to 28 and the default differ only in the destination type that first is
            // cast to.
            case 24: {
                AddSubscriptionScreenDestination addSubscriptionScreenDestination = (AddSubscriptionScreenDestination) obj4;
                NavArgs navArgs = (NavArgs) obj3;

                addSubscriptionScreenDestination.Content(navArgs, (g1.n) obj, t_2.x(1));
                return unit;
            }

            case 25: {
                AddSubscriptionStatusCheckerScreenDestination addSubscriptionStatusCheckerScreenDestination = (AddSubscriptionStatusCheckerScreenDestination) obj4;
                NavArgs navArgs = (NavArgs) obj3;

                addSubscriptionStatusCheckerScreenDestination.Content(navArgs, (g1.n) obj, t_2.x(1));
                return unit;
            }

            case 26: {
                AddonSuccessScreenDestination addonSuccessScreenDestination = (AddonSuccessScreenDestination) obj4;
                NavArgs navArgs = (NavArgs) obj3;

                addonSuccessScreenDestination.Content(navArgs, (g1.n) obj, t_2.x(1));
                return unit;
            }

            case 27: {
                AddonsDetailScreenDestination addonsDetailScreenDestination = (AddonsDetailScreenDestination) obj4;
                NavArgs navArgs = (NavArgs) obj3;

                addonsDetailScreenDestination.Content(navArgs, (g1.n) obj, t_2.x(1));
                return unit;
            }

            case 28: {
                AddonsScreenDestination addonsScreenDestination = (AddonsScreenDestination) obj4;
                NavArgs navArgs = (NavArgs) obj3;

                addonsScreenDestination.Content(navArgs, (g1.n) obj, t_2.x(1));
                return unit;
            }

            // Any kind outside 0 to 28, including negative values, lands here, so first must then
            // be an AutoRenewScreenDestination.
            default: {
                AutoRenewScreenDestination autoRenewScreenDestination = (AutoRenewScreenDestination) obj4;
                NavArgs navArgs = (NavArgs) obj3;

                autoRenewScreenDestination.Content(navArgs, (g1.n) obj, t_2.x(1));
                return unit;
            }
        }
    }
}
