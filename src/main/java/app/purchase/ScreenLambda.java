package app.purchase;

import effects.LaunchedEffectBlock;
import effects.LaunchedEffectTask;

import android.content.Context;

import layout.ExpandedStateCallback;

import updates.UpdateStatus;

import ex.n;

import g0.q_2;

import g1.e1_2;
import g1.f0_2;
import g1.l0_2;
import g1.m;
import g1.r1_2;
import g1.s2_2;
import g1.t_2;

import paymentui.HowDoYouWantToPayScreenKt;

import java.time.LocalDate;

import app.injection.SaveState;

import app.ui5.ScreenStyle;
import design.ScreenScaffoldKt;
import design.ValueCallback;

import n5.u_2;

import qw.b0_2;

import routing.RouteNavigator;

import t2.p0_2;
import t2.z_2;

import app.strings.AppStrings;
import app.strings.SetupDirectDebitStrings;
import app.strings.ConfirmPaymentScreenStrings;
import app.strings.MakePaymentStrings;
import account.DashboardAction;
import app.strings.LoginDetailsStrings;

import app.more.OverviewViewModel;

import transactions.TransactionsViewModel;

import w1.p_2;

/** Composable lambda shared by several screens; {@code kind} selects which body runs. */
public final class ScreenLambda implements n {
    /**
     * kind picks the body that invoke runs. Each value from 0 to 28 has its own case, and any
     * other value, negative ones included, runs the default top-up body.
     */
    public final int kind;
    /**
     * The four slots have no fixed meaning. Each body casts them to its own types, and the
     * constructors fill them in different orders, so pairing a kind with arguments laid out for
     * another kind makes invoke throw ClassCastException at the first cast.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    /**
     * Puts callback in primary, first in secondary, second in tertiary and the e1_2 in quaternary.
     * The kind-27 body stores an e1_2 in an s2_2 local, so an e1_2 also fits the bodies that read
     * quaternary as s2_2.
     */
    public ScreenLambda(kotlin.jvm.functions.Function0 callback, Object first, Object second, androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.primary = callback;
        this.secondary = first;
        this.tertiary = second;
        this.quaternary = state;
    }

    /**
     * Body for kind 15. It expects primary as Context, secondary as WebContentViewModel, tertiary
     * as RouteNavigator and quaternary as s2_2, which is the layout the kind-15 constructor
     * writes. It builds eight callbacks, caches each one in turn, and hands them to
     * WebContentScreen together with the current state.
     */
    private final Object renderContent(Object composerArg, Object changedArg) {
        OverviewViewModel viewModel = (OverviewViewModel) this.secondary;
        RouteNavigator onNavigateBack = (RouteNavigator) this.tertiary;
        Context context = (Context) this.primary;
        s2_2 state$delegate = (s2_2) this.quaternary;
        g1.n composerValue = (g1.n) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 of changed is passed to P as forceCompose, and the low two bits decide
        // shouldCompose. For example, changed = 2 gives false and 0, changed = 3 gives true and 1,
        // and changed = 0 gives true and 0.
        boolean shouldCompose = (changed & 3) != 2;
        int forceCompose = changed & 1;
        l0_2 composer = (l0_2) composerValue;
        // When P returns false, nothing below is built or called. S() runs instead, and the
        // objects stored by earlier passes are left as they are.
        if (composer.P(forceCompose, shouldCompose)) {
            app.more.SettingsItem state = (app.more.SettingsItem) state$delegate.getValue();
            boolean loadChanged = composer.i(viewModel);
            Object cachedLoad = composer.M();
            g1.f_2 empty = m.a;
            // A new load reference is made only when i(viewModel) reports a change or the slot
            // still holds the m.a marker. Otherwise the stored object is reused, so the callback
            // keeps its identity from pass to pass.
            if (loadChanged || cachedLoad == empty) {
                // The name "load" and descriptor "load()V" are passed as plain data. Nothing here
                // checks them against WebContentViewModel, so they must be kept in step by hand if
                // that method is renamed or retyped.
                references.NoArgReference loadReference = new references.NoArgReference(0, viewModel, OverviewViewModel.class, "load", "load()V", 0, 1);
                composer.i0(loadReference);
                cachedLoad = loadReference;
            }
            // The stored object must implement both kx.g_2 and ex.a_2. Storing anything else in
            // this slot makes the double cast throw ClassCastException.
            ex.a_2 onLoad = (ex.a_2) (kx.g_2) cachedLoad;
            boolean dismissChanged = composer.g(onNavigateBack);
            Object cachedDismiss = composer.M();
            if (dismissChanged || cachedDismiss == empty) {
                // The three RouteAction callbacks below are built from the same navigator and
                // differ only by their int (18, 19, 20). Each one gets its own check and slot, so
                // they stay three separate objects.
                cachedDismiss = new routes.RouteAction(onNavigateBack, 18);
                composer.i0(cachedDismiss);
            }
            ex.a_2 onDismiss = (ex.a_2) cachedDismiss;
            boolean nextChanged = composer.g(onNavigateBack);
            Object cachedNext = composer.M();
            if (nextChanged || cachedNext == empty) {
                cachedNext = new routes.RouteAction(onNavigateBack, 19);
                composer.i0(cachedNext);
            }
            ex.a_2 onNext = (ex.a_2) cachedNext;
            boolean renewChanged = composer.i(viewModel);
            Object cachedRenew = composer.M();
            if (renewChanged || cachedRenew == empty) {
                cachedRenew = new app.more.OverviewAction(viewModel, app.more.OverviewAction.Identifier.Logout);
                composer.i0(cachedRenew);
            }
            ex.a_2 onRenew = (ex.a_2) cachedRenew;
            boolean settingsChanged = composer.g(onNavigateBack);
            Object cachedSettings = composer.M();
            if (settingsChanged || cachedSettings == empty) {
                cachedSettings = new routes.RouteAction(onNavigateBack, 20);
                composer.i0(cachedSettings);
            }
            ex.a_2 onOpenAccountSettings = (ex.a_2) cachedSettings;
            boolean eventChanged = composer.i(viewModel);
            Object cachedEvent = composer.M();
            if (eventChanged || cachedEvent == empty) {
                // onEvent takes a String and a Bundle, as its descriptor shows, and the result is
                // used as an ex.k_2 rather than an ex.a_2.
                bridge.EventReference eventReference = new bridge.EventReference(1, viewModel, OverviewViewModel.class, "onEvent",
                        "onEvent(Ljava/lang/String;Landroid/os/Bundle;)Lkotlin/Unit;", 8, 4);
                composer.i0(eventReference);
                cachedEvent = eventReference;
            }
            ex.k_2 onWebViewEvent = (ex.k_2) cachedEvent;
            boolean linkChanged = composer.i(context);
            Object cachedLink = composer.M();
            if (linkChanged || cachedLink == empty) {
                // The link handler depends only on the Context, so a new WebContentViewModel alone
                // does not rebuild it.
                cachedLink = new app.ui.models.LinkHandler(context, 10);
                composer.i0(cachedLink);
            }
            ex.k_2 onLinkClick = (ex.k_2) cachedLink;
            // The non-short-circuit `|` makes both i(viewModel) and i(context) run on every pass.
            // With `||`, the context check would be skipped whenever the view-model check already
            // returned true.
            boolean externalChanged = composer.i(viewModel) | composer.i(context);
            Object cachedExternal = composer.M();
            if (externalChanged || cachedExternal == empty) {
                cachedExternal = new confirmpayment.ContextCallback(15, viewModel, context);
                composer.i0(cachedExternal);
            }
            // The arguments follow the order the locals were built in, and the external-link
            // callback is passed straight from its slot. The trailing 0 is the same value every
            // WebContentScreen call here passes.
            webui.WebScreensKt.WebContentScreen(state, onLoad, onDismiss, onNext, onRenew, onOpenAccountSettings, onWebViewEvent, onLinkClick, (ex.a_2) cachedExternal, composerValue, 0);
        } else {
            composer.S();
        }
        // Every path through this body, skipped or not, returns b0_2.a.
        return b0_2.a;
    }

    /**
     * Body for kind 16. It reads a DocumentsViewModel from secondary, a back callback from
     * primary, an AppNavigator from tertiary and an s2_2 from quaternary, then shows the document
     * content inside ScreenScaffold.
     */
    private final Object renderLoadingScreen(Object composerArg, Object changedArg) {
        documents.DocumentsViewModel viewModel = (documents.DocumentsViewModel) this.secondary;
        ex.a_2 onNavigateBack = (ex.a_2) this.primary;
        navigation.AppNavigator navigator = (navigation.AppNavigator) this.tertiary;
        s2_2 state = (s2_2) this.quaternary;
        g1.n composerValue = (g1.n) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldCompose = (changed & 3) != 2;
        int forceCompose = changed & 1;
        l0_2 composer = (l0_2) composerValue;
        if (composer.P(forceCompose, shouldCompose)) {
            // The config is created on every pass that is not skipped. It differs from the kind-22
            // config only in its third argument, true here and false there.
            ScreenStyle config = new ScreenStyle(false, 0L, true, 0L, 55);
            boolean loadChanged = composer.i(viewModel);
            Object cachedLoad = composer.M();
            if (loadChanged || cachedLoad == m.a) {
                // The reference to DocumentsViewModel.load is cached against the view model, so a
                // new view model produces a new reference on the next pass.
                references.NoArgReference loadReference = new references.NoArgReference(0, viewModel, documents.DocumentsViewModel.class, "load", "load()V", 0, 2);
                composer.i0(loadReference);
                cachedLoad = loadReference;
            }
            // The load reference takes the second ScreenScaffold slot. In every ScreenScaffold
            // call in this class, the last int has bit 0 set when the first argument is null, bit
            // 1 when the second is null and bit 2 when the third is null. Here only the third is
            // null, giving 4.
            ScreenScaffoldKt.ScreenScaffold(config, (ex.a_2) (kx.g_2) cachedLoad, null, onNavigateBack, q1.h_2.d(-1822954623, new confirmpayment.ScreenContentLambda(navigator, viewModel, state, 16), composerValue), composerValue, 24576, 4);
        } else {
            composer.S();
        }
        return b0_2.a;
    }

    /**
     * Body for kind 18. It shows the transactions content inside ScreenScaffold, with a cached
     * TransactionsAction as the second argument and primary as the back callback.
     */
    private final Object renderListScreen(Object composerArg, Object changedArg) {
        TransactionsViewModel viewModel = (TransactionsViewModel) this.secondary;
        ex.a_2 value = (ex.a_2) this.primary;
        navigation.AppNavigator navigator = (navigation.AppNavigator) this.tertiary;
        s2_2 state = (s2_2) this.quaternary;
        g1.n composerValue = (g1.n) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldCompose = (changed & 3) != 2;
        int forceCompose = changed & 1;
        l0_2 composer = (l0_2) composerValue;
        if (composer.P(forceCompose, shouldCompose)) {
            boolean actionChanged = composer.i(viewModel);
            Object cachedAction = composer.M();
            if (actionChanged || cachedAction == m.a) {
                cachedAction = new transactions.TransactionsAction(viewModel, 1);
                composer.i0(cachedAction);
            }
            // The first and third ScreenScaffold arguments are null, so the last int is 5 (1 + 4).
            // ScreenContentLambda gets viewModel before navigator here, the opposite of kinds 16
            // and 23.
            ScreenScaffoldKt.ScreenScaffold(null, (ex.a_2) cachedAction, null, value, q1.h_2.d(1156107221, new confirmpayment.ScreenContentLambda(viewModel, navigator, state, 17), composerValue), composerValue, 24576, 5);
        } else {
            composer.S();
        }
        return b0_2.a;
    }

    /**
     * Body for kind 19. It has the same shape as kind 18 but uses a ReceiptsViewModel and
     * ScreenContentLambda kind 19.
     */
    private final Object renderDetailsScreen(Object composerArg, Object changedArg) {
        receipts.ReceiptsViewModel viewModel = (receipts.ReceiptsViewModel) this.secondary;
        ex.a_2 value = (ex.a_2) this.primary;
        navigation.AppNavigator navigator = (navigation.AppNavigator) this.tertiary;
        s2_2 state = (s2_2) this.quaternary;
        g1.n composerValue = (g1.n) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldCompose = (changed & 3) != 2;
        int forceCompose = changed & 1;
        l0_2 composer = (l0_2) composerValue;
        if (composer.P(forceCompose, shouldCompose)) {
            boolean actionChanged = composer.i(viewModel);
            Object cachedAction = composer.M();
            if (actionChanged || cachedAction == m.a) {
                cachedAction = new receipts.ReceiptsAction(viewModel, 1);
                composer.i0(cachedAction);
            }
            ScreenScaffoldKt.ScreenScaffold(null, (ex.a_2) cachedAction, null, value, q1.h_2.d(30947028, new confirmpayment.ScreenContentLambda(viewModel, navigator, state, 19), composerValue), composerValue, 24576, 5);
        } else {
            composer.S();
        }
        return b0_2.a;
    }

    /**
     * Body for kind 20. It reads the e1_2 from primary, a modifier from secondary, content from
     * tertiary and an overlay from quaternary. It then emits one Box-like node that holds content
     * followed by the overlay.
     */
    private final Object renderScaffold(Object composerArg, Object changedArg) {
        p_2 modifier = (p_2) this.secondary;
        e1_2 isExpanded$delegate = (e1_2) this.primary;
        q1.c_2 content = (q1.c_2) this.tertiary;
        overlays.OverlayContent it = (overlays.OverlayContent) this.quaternary;
        g1.n composerValue = (g1.n) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldCompose = (changed & 3) != 2;
        int forceCompose = changed & 1;
        l0_2 composer = (l0_2) composerValue;
        if (composer.P(forceCompose, shouldCompose)) {
            // Unlike the other caches, this one checks only for the m.a marker and compares no
            // input. primary is final, so within one instance the captured isExpanded$delegate
            // never changes anyway.
            Object cachedCallback = composer.M();
            g1.f_2 empty = m.a;
            if (cachedCallback == empty) {
                cachedCallback = new ExpandedStateCallback(isExpanded$delegate, 10);
                composer.i0(cachedCallback);
            }
            // The cached callback is attached to the caller's modifier through z_2.m. The node
            // below gets this combined modifier, after w1.a_2.c has processed it, rather than the
            // bare one.
            p_2 modifier2 = z_2.m(modifier, (ex.k_2) cachedCallback);
            p0_2 rememberBoxMeasurePolicy = q_2.d(w1.b_2.e, true);
            // Long.hashCode folds the 64-bit T into an int as (int) (T ^ (T >>> 32)). For example,
            // T = 0x1_0000_0002 gives 1 ^ 2 = 3.
            int compositeKeyHash = Long.hashCode(composer.T);
            r1_2 currentCompositionLocalMap = composer.m();
            p_2 materializedModifier = w1.a_2.c(composerValue, modifier2);
            // The getClass call throws NullPointerException when v2.h_2.p is null, before any node
            // work begins.
            v2.h_2.p.getClass();
            v2.f_2 constructor = v2.g_2.b;
            // Emit the Box layout node, creating it on first composition and reusing it afterwards.
            composer.b0();
            // composer.S picks between l(constructor) and l0(). Both branches are needed, because
            // dropping either one breaks the create-or-reuse step described above.
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.l0();
            }
            // The five t_2.v and t_2.r calls, keyed by g_2.f, e, g, h and d, run after the node
            // branch and before content. Content therefore always runs after these values are
            // written.
            t_2.v(v2.g_2.f, composerValue, rememberBoxMeasurePolicy);
            t_2.v(v2.g_2.e, composerValue, currentCompositionLocalMap);
            // The int key is boxed once here and passed to t_2.v as an Integer.
            Integer valueOf = compositeKeyHash;
            t_2.v(v2.g_2.g, composerValue, valueOf);
            t_2.r(composerValue, v2.g_2.h);
            t_2.v(v2.g_2.d, composerValue, materializedModifier);
            // content is invoked with 0 as its int and runs before the overlay, so the overlay is
            // emitted after it.
            content.invoke(composerValue, Integer.valueOf(0));
            // The toggle follows the same rule as the callback above: it is built once from
            // primary and kept while the slot holds it.
            Object cachedToggle = composer.M();
            if (cachedToggle == empty) {
                cachedToggle = new app.payments.effects.StateToggle(isExpanded$delegate, 26);
                composer.i0(cachedToggle);
            }
            it.Content((ex.a_2) cachedToggle, composerValue, 6);
            // q(true) runs only on the branch that called b0(). The skipped branch calls S() and
            // neither of the two.
            composer.q(true);
        } else {
            composer.S();
        }
        return b0_2.a;
    }

    /**
     * Body for kind 21. There is no skip check; every call goes straight to AccountItemContent
     * with t_2.x(1).
     */
    private final Object showDialogContent(Object composerArg, Object changedArg) {
        // The four fields are handed on unchanged, with the item first and then the three
        // callbacks in primary, tertiary, quaternary order.
        accountitems.AccountItem item = (accountitems.AccountItem) this.secondary;
        ex.a_2 onFirstClick = (ex.a_2) this.primary;
        ex.a_2 onSecondClick = (ex.a_2) this.tertiary;
        ex.a_2 onThirdClick = (ex.a_2) this.quaternary;
        g1.n composerValue = (g1.n) composerArg;
        ((Integer) changedArg).getClass();
        accountui.AccountScreensKt.AccountItemContent(item, onFirstClick, onSecondClick, onThirdClick, composerValue, t_2.x(1));
        return b0_2.a;
    }

    /**
     * Body for kind 22. The cached ContactsAction goes into the third ScreenScaffold slot instead
     * of the second, so the last int is 2, with only bit 1 set.
     */
    private final Object renderFormScreen(Object composerArg, Object changedArg) {
        contacts.ContactsViewModel viewModel = (contacts.ContactsViewModel) this.secondary;
        ex.a_2 value = (ex.a_2) this.primary;
        navigation.AppNavigator navigator = (navigation.AppNavigator) this.tertiary;
        s2_2 state = (s2_2) this.quaternary;
        g1.n composerValue = (g1.n) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldCompose = (changed & 3) != 2;
        int forceCompose = changed & 1;
        l0_2 composer = (l0_2) composerValue;
        if (composer.P(forceCompose, shouldCompose)) {
            // The third argument is false here, against true in the otherwise equal kind-16
            // config.
            ScreenStyle config = new ScreenStyle(false, 0L, false, 0L, 55);
            boolean actionChanged = composer.i(viewModel);
            Object cachedAction = composer.M();
            if (actionChanged || cachedAction == m.a) {
                cachedAction = new contacts.ContactsAction(viewModel, 1);
                composer.i0(cachedAction);
            }
            ScreenScaffoldKt.ScreenScaffold(config, null, (ex.a_2) cachedAction, value, q1.h_2.d(2005857411, new confirmpayment.ScreenContentLambda(viewModel, navigator, state, 23), composerValue), composerValue, 24576, 2);
        } else {
            composer.S();
        }
        return b0_2.a;
    }

    /**
     * Body for kind 23. Nothing is cached, because every ScreenScaffold argument is either null or
     * taken straight from a field. The navigator sits in secondary and the view model in tertiary,
     * which is the reverse of kinds 18, 19 and 22.
     */
    private final Object renderEmptyState(Object composerArg, Object changedArg) {
        ex.a_2 value = (ex.a_2) this.primary;
        navigation.AppNavigator navigator = (navigation.AppNavigator) this.secondary;
        support.SupportViewModel viewModel = (support.SupportViewModel) this.tertiary;
        s2_2 state = (s2_2) this.quaternary;
        g1.n composerValue = (g1.n) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldCompose = (changed & 3) != 2;
        int forceCompose = changed & 1;
        l0_2 composer = (l0_2) composerValue;
        if (composer.P(forceCompose, shouldCompose)) {
            // All three leading arguments are null, so the last int is 7 (1 + 2 + 4).
            ScreenScaffoldKt.ScreenScaffold(null, null, null, value, q1.h_2.d(-1196254259, new confirmpayment.ScreenContentLambda(navigator, viewModel, state, 24), composerValue), composerValue, 24576, 7);
        } else {
            composer.S();
        }
        return b0_2.a;
    }

    /**
     * Body for kind 24. Here primary holds the ProfileViewModel and secondary holds the
     * AppNavigator, swapped compared with kinds 4, 10 and 13. Mixing these up only shows up as a
     * ClassCastException at run time.
     */
    private final Object renderAccountForm(Object composerArg, Object changedArg) {
        navigation.AppNavigator navigator = (navigation.AppNavigator) this.secondary;
        servicemessage.ServiceMessageViewModel viewModel = (servicemessage.ServiceMessageViewModel) this.primary;
        Context context = (Context) this.tertiary;
        s2_2 state$delegate = (s2_2) this.quaternary;
        g1.n composerValue = (g1.n) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldCompose = (changed & 3) != 2;
        int forceCompose = changed & 1;
        l0_2 composer = (l0_2) composerValue;
        if (composer.P(forceCompose, shouldCompose)) {
            servicemessage.ServiceMessage state = (servicemessage.ServiceMessage) state$delegate.getValue();
            // Four NavigatorAction callbacks are made from the same navigator, with ints 0 to 3.
            // Each has its own check and slot, so a new navigator rebuilds all four.
            boolean dismissChanged = composer.g(navigator);
            Object cachedDismiss = composer.M();
            g1.f_2 empty = m.a;
            if (dismissChanged || cachedDismiss == empty) {
                cachedDismiss = new profile.NavigatorAction(navigator, 0);
                composer.i0(cachedDismiss);
            }
            ex.a_2 onDismiss = (ex.a_2) cachedDismiss;
            boolean loadChanged = composer.i(viewModel);
            Object cachedLoad = composer.M();
            if (loadChanged || cachedLoad == empty) {
                references.NoArgReference loadReference = new references.NoArgReference(0, viewModel, servicemessage.ServiceMessageViewModel.class, "load", "load()V", 0, 15);
                composer.i0(loadReference);
                cachedLoad = loadReference;
            }
            ex.a_2 onLoad = (ex.a_2) (kx.g_2) cachedLoad;
            // The UrlOpener depends on the Context alone, and its int 11 sets it apart from the
            // one with int 10 in kind 15.
            boolean linkChanged = composer.i(context);
            Object cachedLink = composer.M();
            if (linkChanged || cachedLink == empty) {
                cachedLink = new app.ui.models.LinkHandler(context, 11);
                composer.i0(cachedLink);
            }
            ex.k_2 onLinkClick = (ex.k_2) cachedLink;
            boolean tabChanged = composer.g(navigator);
            Object cachedTab = composer.M();
            if (tabChanged || cachedTab == empty) {
                cachedTab = new profile.NavigatorAction(navigator, 1);
                composer.i0(cachedTab);
            }
            ex.a_2 onTabChanged = (ex.a_2) cachedTab;
            boolean submitChanged = composer.g(navigator);
            Object cachedSubmit = composer.M();
            if (submitChanged || cachedSubmit == empty) {
                cachedSubmit = new profile.NavigatorAction(navigator, 2);
                composer.i0(cachedSubmit);
            }
            ex.a_2 onSubmit = (ex.a_2) cachedSubmit;
            boolean lastChanged = composer.g(navigator);
            Object cachedLast = composer.M();
            if (lastChanged || cachedLast == empty) {
                cachedLast = new profile.NavigatorAction(navigator, 3);
                composer.i0(cachedLast);
            }
            // ProfileScreen gets the callbacks in the order dismiss, load, link, tab, submit,
            // last. The NavigatorAction with int 3 is passed straight from its slot.
            accountui.AccountScreensKt.ProfileScreen(state, onDismiss, onLoad, onLinkClick, onTabChanged, onSubmit, (ex.a_2) cachedLast, composerValue, 0);
        } else {
            composer.S();
        }
        return b0_2.a;
    }

    /**
     * Body for kind 25. Like kind 21, it has no skip check and passes the four fields to AddonCard
     * with t_2.x(7).
     */
    private final Object renderPaymentSheet(Object composerArg, Object changedArg) {
        p_2 modifier = (p_2) this.secondary;
        addons.Addon addon = (addons.Addon) this.primary;
        design.DisplaySettings settings = (design.DisplaySettings) this.tertiary;
        ex.k_2 onDismissRequest = (ex.k_2) this.quaternary;
        g1.n composerValue = (g1.n) composerArg;
        ((Integer) changedArg).getClass();
        addonui.AddonCardsKt.AddonCard(modifier, addon, settings, onDismissRequest, composerValue, t_2.x(7));
        return b0_2.a;
    }

    /**
     * Body for kind 26. It mirrors kind 25 with an AccountResult in primary, and calls
     * AccountCard.
     */
    private final Object renderPaymentOptions(Object composerArg, Object changedArg) {
        p_2 modifier = (p_2) this.secondary;
        accounts.AccountResult accountResult = (accounts.AccountResult) this.primary;
        design.DisplaySettings settings = (design.DisplaySettings) this.tertiary;
        ex.k_2 onAction = (ex.k_2) this.quaternary;
        g1.n composerValue = (g1.n) composerArg;
        ((Integer) changedArg).getClass();
        addonui.AddonCardsKt.AccountCard(modifier, accountResult, settings, onAction, composerValue, t_2.x(7));
        return b0_2.a;
    }

    /**
     * Body for kind 27. It reads a SettingsViewModel from secondary, a u_2 from primary, an
     * AppNavigator from tertiary and an e1_2 from quaternary. It starts an effect keyed on the
     * settings state and then shows SettingsScreen.
     */
    private final Object renderSettingsScreen(Object composerArg, Object changedArg) {
        app.login.LoginViewModel viewModel = (app.login.LoginViewModel) this.secondary;
        u_2 onNavigateToLink = (u_2) this.primary;
        navigation.AppNavigator navigator = (navigation.AppNavigator) this.tertiary;
        // quaternary must be an e1_2 here, not just any s2_2, or the cast throws
        // ClassCastException.
        s2_2 isUpdateAvailable$delegate = (e1_2) this.quaternary;
        g1.n composerValue = (g1.n) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldCompose = (changed & 3) != 2;
        int forceCompose = changed & 1;
        l0_2 composer = (l0_2) composerValue;
        if (composer.P(forceCompose, shouldCompose)) {
            // t_2.f is called on every pass that is not skipped, and its result is one of the
            // effect's change inputs. If it returns a different object, the effect below is
            // rebuilt.
            s2_2 state$delegate = t_2.f(viewModel.uiState, composerValue);
            // The strings come from LocalStrings through composer.k rather than from a field, so a
            // change in that value also rebuilds the effect.
            LoginDetailsStrings strings = ((AppStrings) composer.k(theme.LocalStringsKt.getLocalStrings())).login;
            app.login.AccountState effectKey = (app.login.AccountState) state$delegate.getValue();
            // All four checks use `|`, so each one runs on every pass, and a change in any of them
            // rebuilds the effect.
            boolean effectChanged = composer.g(state$delegate) | composer.i(onNavigateToLink) | composer.g(strings) | composer.i(viewModel);
            Object cachedEffect = composer.M();
            g1.f_2 empty = m.a;
            if (effectChanged || cachedEffect == empty) {
                LaunchedEffectBlock effect = new LaunchedEffectBlock(onNavigateToLink, strings, viewModel, state$delegate, null, 8);
                composer.i0(effect);
                cachedEffect = effect;
            }
            // f0_2.d takes the effect together with the state value read just above as its key.
            f0_2.d((n) cachedEffect, composerValue, effectKey);
            // The state is read a second time after the effect call, and SettingsScreen gets this
            // later value rather than effectKey.
            app.login.AccountState state = (app.login.AccountState) state$delegate.getValue();
            UpdateStatus updateStatus = (UpdateStatus) isUpdateAvailable$delegate.getValue();
            boolean navigateUpChanged = composer.g(navigator);
            Object cachedNavigateUp = composer.M();
            if (navigateUpChanged || cachedNavigateUp == empty) {
                // This reference names navigation.Navigator and "navigateUp()Z" as its owner and
                // descriptor, while its receiver is the AppNavigator from tertiary.
                settings.SettingsReference navigateUpReference = new settings.SettingsReference(0, navigator, navigation.AppNavigator.class, "navigateUp", "navigateUp()Z", 8, 1);
                composer.i0(navigateUpReference);
                cachedNavigateUp = navigateUpReference;
            }
            ex.a_2 onNavigateUp = (ex.a_2) cachedNavigateUp;
            boolean userInfoChanged = composer.i(viewModel);
            Object cachedUserInfo = composer.M();
            if (userInfoChanged || cachedUserInfo == empty) {
                // fetchUserInfo returns a Job, as its descriptor shows, but it is stored as an
                // ex.a_2 like the callbacks that return nothing.
                cachedUserInfo = new settings.SettingsReference(0, viewModel, app.login.LoginViewModel.class, "fetchUserInfo", "fetchUserInfo()Lkotlinx/coroutines/Job;", 8, 2);
                composer.i0(cachedUserInfo);
            }
            ex.a_2 onGetUserInformation = (ex.a_2) cachedUserInfo;
            boolean loginChanged = composer.i(viewModel);
            Object cachedLogin = composer.M();
            if (loginChanged || cachedLogin == empty) {
                cachedLogin = new settings.SettingsAction(viewModel, 1);
                composer.i0(cachedLogin);
            }
            ex.a_2 onOpenLogin = (ex.a_2) cachedLogin;
            boolean logoutChanged = composer.i(viewModel);
            Object cachedLogout = composer.M();
            if (logoutChanged || cachedLogout == empty) {
                cachedLogout = new settings.SettingsAction(viewModel, 2);
                composer.i0(cachedLogout);
            }
            ex.a_2 onLogout = (ex.a_2) cachedLogout;
            boolean deleteChanged = composer.i(viewModel);
            Object cachedDelete = composer.M();
            if (deleteChanged || cachedDelete == empty) {
                cachedDelete = new settings.SettingsAction(viewModel, 3);
                composer.i0(cachedDelete);
            }
            ex.a_2 onDeleteAccount = (ex.a_2) cachedDelete;
            boolean biometricsChanged = composer.i(viewModel);
            Object cachedBiometrics = composer.M();
            if (biometricsChanged || cachedBiometrics == empty) {
                // The biometrics toggle takes a boolean, as "(Z)V" shows, so it is cast to ex.k_2.
                // The no-argument references are cast to ex.a_2.
                contacts.ToggleReference toggleReference = new contacts.ToggleReference(1, viewModel, app.login.LoginViewModel.class, "onBiometricsToggled", "onBiometricsToggled(Z)V", 0, 6);
                composer.i0(toggleReference);
                cachedBiometrics = toggleReference;
            }
            ex.k_2 onBiometricsToggled = (ex.k_2) (kx.g_2) cachedBiometrics;
            boolean resetErrorChanged = composer.i(viewModel);
            Object cachedResetError = composer.M();
            if (resetErrorChanged || cachedResetError == empty) {
                references.NoArgReference functionReference = new references.NoArgReference(0, viewModel, app.login.LoginViewModel.class, "resetBiometricsError", "resetBiometricsError()V", 0, 21);
                composer.i0(functionReference);
                cachedResetError = functionReference;
            }
            ex.a_2 onResetBiometricsError = (ex.a_2) (kx.g_2) cachedResetError;
            boolean resetLinkChanged = composer.i(viewModel);
            Object cachedResetLink = composer.M();
            if (resetLinkChanged || cachedResetLink == empty) {
                references.NoArgReference functionReference2 = new references.NoArgReference(0, viewModel, app.login.LoginViewModel.class, "resetLink", "resetLink()V", 0, 22);
                composer.i0(functionReference2);
                cachedResetLink = functionReference2;
            }
            // SettingsScreen gets ten callbacks in the order they were built, followed by two
            // trailing zeros.
            settings.SettingsScreenKt.SettingsScreen(state, updateStatus, onNavigateUp, onGetUserInformation, onOpenLogin, onLogout, onDeleteAccount, onBiometricsToggled, onResetBiometricsError, (ex.a_2) (kx.g_2) cachedResetLink, composerValue, 0, 0);
        } else {
            composer.S();
        }
        return b0_2.a;
    }

    /**
     * Body for kind 28. It reads a StatusViewModel from secondary, an AppNavigator from primary, a
     * Context from tertiary and an s2_2 from quaternary.
     */
    private final Object renderStatusScreen(Object composerArg, Object changedArg) {
        app.addons4.AddonsViewModel viewModel = (app.addons4.AddonsViewModel) this.secondary;
        navigation.AppNavigator navigator = (navigation.AppNavigator) this.primary;
        Context context = (Context) this.tertiary;
        s2_2 state$delegate = (s2_2) this.quaternary;
        g1.n composerValue = (g1.n) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldCompose = (changed & 3) != 2;
        int forceCompose = changed & 1;
        l0_2 composer = (l0_2) composerValue;
        if (composer.P(forceCompose, shouldCompose)) {
            app.addons4.AddonsState state = (app.addons4.AddonsState) state$delegate.getValue();
            boolean loadChanged = composer.i(viewModel);
            Object cachedLoad = composer.M();
            g1.f_2 empty = m.a;
            if (loadChanged || cachedLoad == empty) {
                references.NoArgReference loadReference = new references.NoArgReference(0, viewModel, app.addons4.AddonsViewModel.class, "load", "load()V", 0, 27);
                composer.i0(loadReference);
                cachedLoad = loadReference;
            }
            ex.a_2 onLoad = (ex.a_2) (kx.g_2) cachedLoad;
            boolean navigationChanged = composer.g(navigator);
            Object cachedNavigation = composer.M();
            if (navigationChanged || cachedNavigation == empty) {
                cachedNavigation = new profile.NavigatorAction(navigator, 9);
                composer.i0(cachedNavigation);
            }
            ex.a_2 onNavigationActionClick = (ex.a_2) cachedNavigation;
            // The link listener depends on both the view model and the navigator, and `|` makes
            // both checks run every time.
            boolean linkChanged = composer.i(viewModel) | composer.g(navigator);
            Object cachedLink = composer.M();
            if (linkChanged || cachedLink == empty) {
                cachedLink = new listeners.LinkListener(18, viewModel, navigator);
                composer.i0(cachedLink);
            }
            ex.k_2 onLinkClick = (ex.k_2) cachedLink;
            boolean launchChanged = composer.i(context);
            Object cachedLaunch = composer.M();
            if (launchChanged || cachedLaunch == empty) {
                cachedLaunch = new subscription2.UrlOpener(context, 2);
                composer.i0(cachedLaunch);
            }
            // The ContextLauncher is passed straight from its slot as the last callback.
            makepayment.StatusScreenKt.StatusScreen(state, onLoad, onNavigationActionClick, onLinkClick, (ex.a_2) cachedLaunch, composerValue, 0);
        } else {
            composer.S();
        }
        return b0_2.a;
    }

    /**
     * Runs the body selected by kind, with composerArg as the g1.n and changedArg as an Integer.
     * Every path returns b0_2.a. Kinds 3, 12 and 17 leave the switch through break and reach the
     * return at the end.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 reads a DashboardViewModel from secondary, a back callback from
                    // primary, a RouteNavigator from tertiary and an s2_2 from quaternary.
                    account.SubscriptionViewModel viewModel = (account.SubscriptionViewModel) this.secondary;
                    ex.a_2 onNavigateBack = (ex.a_2) this.primary;
                    RouteNavigator routeNavigator = (RouteNavigator) this.tertiary;
                    s2_2 state$delegate = (s2_2) this.quaternary;
                    g1.n composerValue = (g1.n) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceCompose = changed & 1;
                    l0_2 composer = (l0_2) composerValue;
                    if (composer.P(forceCompose, shouldCompose)) {
                        // This is the only body that uses ScaffoldConfig.DEFAULT; the others build
                        // their own config or pass null.
                        ScreenStyle config = ScreenStyle.Default;
                        boolean actionChanged = composer.i(viewModel);
                        Object cachedAction = composer.M();
                        if (actionChanged || cachedAction == m.a) {
                            cachedAction = new DashboardAction(viewModel, 2);
                            composer.i0(cachedAction);
                        }
                        // The second-to-last int is 24582, which is 6 more than the 24576 every
                        // other ScreenScaffold call here passes. The last int, 4, follows the
                        // null-argument pattern.
                        ScreenScaffoldKt.ScreenScaffold(config, (ex.a_2) cachedAction, null, onNavigateBack, q1.h_2.d(130088886, new accordion.ContentLambda(viewModel, routeNavigator, state$delegate, 29), composerValue), composerValue, 24582, 4);
                    } else {
                        composer.S();
                    }
                    return b0_2.a;
                }
            case 1:
                {
                    // Kind 1 reads a BankDetailsViewModel from secondary, an AppNavigator from
                    // primary, BankDetailsStrings from tertiary and an s2_2 from quaternary.
                    app.directdebit.DirectDebitViewModel viewModel = (app.directdebit.DirectDebitViewModel) this.secondary;
                    app.navigation.EventBus navigator = (app.navigation.EventBus) this.primary;
                    s2_2 state$delegate = (s2_2) this.quaternary;
                    SetupDirectDebitStrings strings = (SetupDirectDebitStrings) this.tertiary;
                    g1.n composerValue = (g1.n) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceCompose = changed & 1;
                    l0_2 composer = (l0_2) composerValue;
                    if (composer.P(forceCompose, shouldCompose)) {
                        app.directdebit.SavingState state = (app.directdebit.SavingState) state$delegate.getValue();
                        boolean nameChanged = composer.i(viewModel);
                        Object cachedName = composer.M();
                        g1.f_2 empty = m.a;
                        if (nameChanged || cachedName == empty) {
                            // The three field updaters take a TextFieldValue each, so they are
                            // cast to ex.k_2. The focus, save, load and warning references take no
                            // argument and are cast to ex.a_2.
                            billing.subscription.FunctionReferenceAdapter adapter = new billing.subscription.FunctionReferenceAdapter(1, viewModel, app.directdebit.DirectDebitViewModel.class, "updateAccountName",
                                    "updateAccountName(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 17);
                            composer.i0(adapter);
                            cachedName = adapter;
                        }
                        ex.k_2 onAccountNameChanged = (ex.k_2) (kx.g_2) cachedName;
                        boolean numberChanged = composer.i(viewModel);
                        Object cachedNumber = composer.M();
                        if (numberChanged || cachedNumber == empty) {
                            billing.subscription.FunctionReferenceAdapter adapter = new billing.subscription.FunctionReferenceAdapter(1, viewModel, app.directdebit.DirectDebitViewModel.class, "updateAccountNumber",
                                    "updateAccountNumber(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 18);
                            composer.i0(adapter);
                            cachedNumber = adapter;
                        }
                        ex.k_2 onAccountNumberChanged = (ex.k_2) (kx.g_2) cachedNumber;
                        boolean sortCodeChanged = composer.i(viewModel);
                        Object cachedSortCode = composer.M();
                        if (sortCodeChanged || cachedSortCode == empty) {
                            billing.subscription.FunctionReferenceAdapter adapter = new billing.subscription.FunctionReferenceAdapter(1, viewModel, app.directdebit.DirectDebitViewModel.class, "updateSortCode",
                                    "updateSortCode(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 19);
                            composer.i0(adapter);
                            cachedSortCode = adapter;
                        }
                        ex.k_2 onSortCodeChanged = (ex.k_2) (kx.g_2) cachedSortCode;
                        boolean focusNumberChanged = composer.i(viewModel);
                        Object cachedFocusNumber = composer.M();
                        if (focusNumberChanged || cachedFocusNumber == empty) {
                            app.screens.list.NordaFenAction action = new app.screens.list.NordaFenAction(0, viewModel, app.directdebit.DirectDebitViewModel.class, "navigateToAccountNumberTextField",
                                    "navigateToAccountNumberTextField()V", 0, 23);
                            composer.i0(action);
                            cachedFocusNumber = action;
                        }
                        ex.a_2 focusAccountNumber = (ex.a_2) (kx.g_2) cachedFocusNumber;
                        boolean focusSortCodeChanged = composer.i(viewModel);
                        Object cachedFocusSortCode = composer.M();
                        if (focusSortCodeChanged || cachedFocusSortCode == empty) {
                            app.screens.list.NordaFenAction action = new app.screens.list.NordaFenAction(0, viewModel, app.directdebit.DirectDebitViewModel.class, "navigateToSortCodeTextField",
                                    "navigateToSortCodeTextField()V", 0, 24);
                            composer.i0(action);
                            cachedFocusSortCode = action;
                        }
                        ex.a_2 focusSortCode = (ex.a_2) (kx.g_2) cachedFocusSortCode;
                        boolean saveChanged = composer.i(viewModel);
                        Object cachedSave = composer.M();
                        if (saveChanged || cachedSave == empty) {
                            app.screens.list.NordaFenAction action = new app.screens.list.NordaFenAction(0, viewModel, app.directdebit.DirectDebitViewModel.class, "save", "save()V", 0, 25);
                            composer.i0(action);
                            cachedSave = action;
                        }
                        ex.a_2 onSave = (ex.a_2) (kx.g_2) cachedSave;
                        boolean navigationChanged = composer.g(navigator);
                        Object cachedNavigation = composer.M();
                        if (navigationChanged || cachedNavigation == empty) {
                            cachedNavigation = new credit.NavigationAction(navigator, 2);
                            composer.i0(cachedNavigation);
                        }
                        ex.a_2 navigationAction = (ex.a_2) cachedNavigation;
                        boolean loadChanged = composer.i(viewModel);
                        Object cachedLoad = composer.M();
                        if (loadChanged || cachedLoad == empty) {
                            app.screens.list.NordaFenAction action = new app.screens.list.NordaFenAction(0, viewModel, app.directdebit.DirectDebitViewModel.class, "load", "load()V", 0, 26);
                            composer.i0(action);
                            cachedLoad = action;
                        }
                        ex.a_2 onLoad = (ex.a_2) (kx.g_2) cachedLoad;
                        // The dialog callback is built from the state delegate, navigator and
                        // strings, so a new view model alone leaves it unchanged.
                        boolean dialogChanged = composer.g(state$delegate) | composer.g(navigator) | composer.g(strings);
                        Object cachedDialog = composer.M();
                        if (dialogChanged || cachedDialog == empty) {
                            cachedDialog = new dialogs.DialogAction(navigator, strings, state$delegate);
                            composer.i0(cachedDialog);
                        }
                        ex.a_2 onShowDialogWebView = (ex.a_2) cachedDialog;
                        boolean warningChanged = composer.i(viewModel);
                        Object cachedWarning = composer.M();
                        if (warningChanged || cachedWarning == empty) {
                            app.screens.list.NordaFenAction action = new app.screens.list.NordaFenAction(0, viewModel, app.directdebit.DirectDebitViewModel.class, "dismissWarning", "dismissWarning()V", 0, 22);
                            composer.i0(action);
                            cachedWarning = action;
                        }
                        // BankDetailsScreen gets null first and then the state and eleven
                        // callbacks. The warning reference is cast in place from its slot.
                        paymentui.BankDetailsScreenKt.BankDetailsScreen(null, state, onAccountNameChanged, onAccountNumberChanged, onSortCodeChanged, focusAccountNumber, focusSortCode, onSave, navigationAction, onLoad, onShowDialogWebView, (ex.a_2) (kx.g_2) cachedWarning, composerValue, 0);
                    } else {
                        composer.S();
                    }
                    return b0_2.a;
                }
            case 2:
                {
                    s2_2 state$delegate = (s2_2) this.quaternary;
                    app.navigation.EventBus navigator = (app.navigation.EventBus) this.secondary;
                    // Kind 2 reads ConfirmPaymentStrings from primary, an AppNavigator from
                    // secondary, a ConfirmPaymentViewModel from tertiary and an s2_2 from
                    // quaternary.
                    ConfirmPaymentScreenStrings strings = (ConfirmPaymentScreenStrings) this.primary;
                    credit.LeaveIdViewModel viewModel = (credit.LeaveIdViewModel) this.tertiary;
                    g1.n composerValue = (g1.n) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceCompose = changed & 1;
                    l0_2 composer = (l0_2) composerValue;
                    if (composer.P(forceCompose, shouldCompose)) {
                        // The effect is keyed by the whole ConfirmPaymentState read here. It is
                        // rebuilt when the delegate, navigator or strings change, and the view
                        // model is not one of those inputs.
                        credit.SavingStateBase effectKey = (credit.SavingStateBase) state$delegate.getValue();
                        boolean effectChanged = composer.g(state$delegate) | composer.g(navigator) | composer.g(strings);
                        Object cachedEffect = composer.M();
                        g1.f_2 empty = m.a;
                        if (effectChanged || cachedEffect == empty) {
                            LaunchedEffectTask effect = new LaunchedEffectTask(navigator, strings, state$delegate, null, 21);
                            composer.i0(effect);
                            cachedEffect = effect;
                        }
                        f0_2.d((n) cachedEffect, composerValue, effectKey);
                        // The state is read again after the effect call, and the screen gets this
                        // later value.
                        credit.SavingStateBase state = (credit.SavingStateBase) state$delegate.getValue();
                        boolean payChanged = composer.g(navigator);
                        Object cachedPay = composer.M();
                        if (payChanged || cachedPay == empty) {
                            cachedPay = new credit.NavigationAction(navigator, 3);
                            composer.i0(cachedPay);
                        }
                        ex.a_2 onNavigateToHowDoYouWantToPay = (ex.a_2) cachedPay;
                        boolean loadChanged = composer.i(viewModel);
                        Object cachedLoad = composer.M();
                        if (loadChanged || cachedLoad == empty) {
                            app.screens.list.NordaFenAction action = new app.screens.list.NordaFenAction(0, viewModel, credit.LeaveIdViewModel.class, "load", "load()V", 0, 27);
                            composer.i0(action);
                            cachedLoad = action;
                        }
                        ex.a_2 onLoad = (ex.a_2) (kx.g_2) cachedLoad;
                        boolean completeChanged = composer.g(navigator);
                        Object cachedComplete = composer.M();
                        if (completeChanged || cachedComplete == empty) {
                            cachedComplete = new credit.NavigationAction(navigator, 4);
                            composer.i0(cachedComplete);
                        }
                        ex.a_2 onPaymentComplete = (ex.a_2) cachedComplete;
                        boolean confirmChanged = composer.i(viewModel);
                        Object cachedConfirm = composer.M();
                        if (confirmChanged || cachedConfirm == empty) {
                            app.screens.list.NordaFenAction action = new app.screens.list.NordaFenAction(0, viewModel, credit.LeaveIdViewModel.class, "confirmPayment", "confirmPayment()V", 0, 28);
                            composer.i0(action);
                            cachedConfirm = action;
                        }
                        ex.a_2 onConfirmPayment = (ex.a_2) (kx.g_2) cachedConfirm;
                        boolean warningChanged = composer.i(viewModel);
                        Object cachedWarning = composer.M();
                        if (warningChanged || cachedWarning == empty) {
                            app.screens.list.NordaFenAction action = new app.screens.list.NordaFenAction(0, viewModel, credit.LeaveIdViewModel.class, "dismissWarning", "dismissWarning()V", 0, 29);
                            composer.i0(action);
                            cachedWarning = action;
                        }
                        ex.a_2 onDismissWarning = (ex.a_2) (kx.g_2) cachedWarning;
                        // The web-event handler depends on the state delegate, view model and
                        // navigator. Each check runs because of `|`.
                        boolean webEventChanged = composer.g(state$delegate) | composer.i(viewModel) | composer.g(navigator);
                        Object cachedWebEvent = composer.M();
                        if (webEventChanged || cachedWebEvent == empty) {
                            cachedWebEvent = new handlers.EventHandler(state$delegate, viewModel, navigator, 23);
                            composer.i0(cachedWebEvent);
                        }
                        ex.k_2 onWebViewEvent = (ex.k_2) cachedWebEvent;
                        boolean pinChanged = composer.i(viewModel);
                        Object cachedPin = composer.M();
                        if (pinChanged || cachedPin == empty) {
                            cachedPin = new ValueCallback(23, viewModel);
                            composer.i0(cachedPin);
                        }
                        ex.k_2 onPinChanged = (ex.k_2) cachedPin;
                        boolean paymentActionChanged = composer.i(viewModel);
                        Object cachedPaymentAction = composer.M();
                        if (paymentActionChanged || cachedPaymentAction == empty) {
                            cachedPaymentAction = new confirmpayment.PaymentAction(viewModel, 2);
                            composer.i0(cachedPaymentAction);
                        }
                        // ConfirmPaymentScreen gets the callbacks in the order they were built,
                        // with the PaymentAction passed straight from its slot.
                        confirmation.ConfirmPaymentScreenKt.ConfirmPaymentScreen(state, onNavigateToHowDoYouWantToPay, onLoad, onPaymentComplete, onConfirmPayment, onDismissWarning, onWebViewEvent, onPinChanged, (ex.a_2) cachedPaymentAction, composerValue, 0);
                    } else {
                        composer.S();
                    }
                    return b0_2.a;
                }
            case 3:
                {
                    // Kind 3 has no skip check. It casts the two Strings and the g3.g_2 from
                    // secondary, tertiary and quaternary, and the dismiss callback from primary.
                    String title = (String) this.secondary;
                    String message = (String) this.tertiary;
                    g3.g_2 annotatedText = (g3.g_2) this.quaternary;
                    ex.a_2 onDismiss = (ex.a_2) this.primary;
                    g1.n composerValue = (g1.n) composerArg;
                    ((Integer) changedArg).getClass();
                    premium.PremiumScreensKt.MessageDialog(title, message, annotatedText, onDismiss, composerValue, t_2.x(1));
                    break;
                }
            case 4:
                {
                    // Kind 4 reads a PremiumViewModel from secondary, an AppNavigator from
                    // primary, a Context from tertiary and an s2_2 from quaternary.
                    collection.CollectionFlowViewModel viewModel = (collection.CollectionFlowViewModel) this.secondary;
                    app.navigation.EventBus navigator = (app.navigation.EventBus) this.primary;
                    Context context = (Context) this.tertiary;
                    s2_2 state$delegate = (s2_2) this.quaternary;
                    g1.n composerValue = (g1.n) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceCompose = changed & 1;
                    l0_2 composer = (l0_2) composerValue;
                    if (composer.P(forceCompose, shouldCompose)) {
                        premium.PremiumState state = (premium.PremiumState) state$delegate.getValue();
                        boolean loadChanged = composer.i(viewModel);
                        Object cachedLoad = composer.M();
                        g1.f_2 empty = m.a;
                        if (loadChanged || cachedLoad == empty) {
                            app.overdue.ActionReference loadReference = new app.overdue.ActionReference(0, viewModel, collection.CollectionFlowViewModel.class, "load", "load()V", 0, 5);
                            composer.i0(loadReference);
                            cachedLoad = loadReference;
                        }
                        ex.a_2 onLoad = (ex.a_2) (kx.g_2) cachedLoad;
                        boolean closeChanged = composer.g(navigator);
                        Object cachedClose = composer.M();
                        if (closeChanged || cachedClose == empty) {
                            cachedClose = new credit.NavigationAction(navigator, 7);
                            composer.i0(cachedClose);
                        }
                        ex.a_2 onClose = (ex.a_2) cachedClose;
                        // Three PremiumAction callbacks are made with ints 0, 1 and 2. Each
                        // depends on both the view model and the navigator.
                        boolean resumeChanged = composer.i(viewModel) | composer.g(navigator);
                        Object cachedResume = composer.M();
                        if (resumeChanged || cachedResume == empty) {
                            cachedResume = new premium.PremiumAction(viewModel, navigator, 0);
                            composer.i0(cachedResume);
                        }
                        ex.a_2 onResumePremium = (ex.a_2) cachedResume;
                        boolean renewChanged = composer.i(viewModel) | composer.g(navigator);
                        Object cachedRenew = composer.M();
                        if (renewChanged || cachedRenew == empty) {
                            cachedRenew = new premium.PremiumAction(viewModel, navigator, 1);
                            composer.i0(cachedRenew);
                        }
                        ex.a_2 onRenewPremium = (ex.a_2) cachedRenew;
                        boolean closeoutChanged = composer.i(viewModel) | composer.g(navigator);
                        Object cachedCloseout = composer.M();
                        if (closeoutChanged || cachedCloseout == empty) {
                            cachedCloseout = new premium.PremiumAction(viewModel, navigator, 2);
                            composer.i0(cachedCloseout);
                        }
                        ex.a_2 onCloseoutPremium = (ex.a_2) cachedCloseout;
                        boolean downloadChanged = composer.i(context);
                        Object cachedDownload = composer.M();
                        if (downloadChanged || cachedDownload == empty) {
                            // The two ContextAction callbacks use different ints, 22 for download
                            // and 21 for the external one. Each has its own slot.
                            cachedDownload = new intents.ContextAction(context, 22);
                            composer.i0(cachedDownload);
                        }
                        ex.a_2 onDownload = (ex.a_2) cachedDownload;
                        boolean eventChanged = composer.i(viewModel);
                        Object cachedEvent = composer.M();
                        if (eventChanged || cachedEvent == empty) {
                            bridge.EventReference eventReference = new bridge.EventReference(1, viewModel, collection.CollectionFlowViewModel.class, "onEvent",
                                    "onEvent(Ljava/lang/String;Landroid/os/Bundle;)Lkotlin/Unit;", 8, 3);
                            composer.i0(eventReference);
                            cachedEvent = eventReference;
                        }
                        ex.k_2 onEvent = (ex.k_2) cachedEvent;
                        boolean linkChanged = composer.g(navigator);
                        Object cachedLink = composer.M();
                        if (linkChanged || cachedLink == empty) {
                            cachedLink = new app.ui.models.LinkHandler(navigator.navController.getContext(), 12);
                            composer.i0(cachedLink);
                        }
                        ex.k_2 onLinkClick = (ex.k_2) cachedLink;
                        boolean languageChanged = composer.i(viewModel);
                        Object cachedLanguage = composer.M();
                        if (languageChanged || cachedLanguage == empty) {
                            cachedLanguage = new ValueCallback(24, viewModel);
                            composer.i0(cachedLanguage);
                        }
                        ex.k_2 onLanguageChanged = (ex.k_2) cachedLanguage;
                        boolean externalChanged = composer.i(context);
                        Object cachedExternal = composer.M();
                        if (externalChanged || cachedExternal == empty) {
                            cachedExternal = new intents.ContextAction(context, 21);
                            composer.i0(cachedExternal);
                        }
                        // PremiumScreen gets the state and then ten callbacks, the last of which
                        // is the ContextAction with int 21.
                        premium.PremiumScreensKt.PremiumScreen(state, onLoad, onClose, onResumePremium, onRenewPremium, onCloseoutPremium, onDownload, onEvent, onLinkClick, onLanguageChanged, (ex.a_2) cachedExternal, composerValue, 0);
                    } else {
                        composer.S();
                    }
                    return b0_2.a;
                }
            case 5:
                {
                    s2_2 state$delegate = (s2_2) this.quaternary;
                    // Kind 5 reads a HowDoYouWantToPayViewModel from secondary, an AppNavigator
                    // from primary, PaymentStrings from tertiary and an s2_2 from quaternary.
                    addons.TopUpViewModel viewModel = (addons.TopUpViewModel) this.secondary;
                    app.navigation.EventBus navigator = (app.navigation.EventBus) this.primary;
                    MakePaymentStrings strings = (MakePaymentStrings) this.tertiary;
                    g1.n composerValue = (g1.n) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceCompose = changed & 1;
                    l0_2 composer = (l0_2) composerValue;
                    if (composer.P(forceCompose, shouldCompose)) {
                        // The effect key is only the SaveState part of the state. Other state
                        // changes keep the same key, and the effect object is rebuilt only when
                        // the delegate, view model, navigator or strings change.
                        SaveState saveState = ((addons.CheckoutState) state$delegate.getValue()).getSaveState();
                        boolean effectChanged = composer.g(state$delegate) | composer.i(viewModel) | composer.g(navigator) | composer.g(strings);
                        Object cachedEffect = composer.M();
                        g1.f_2 empty = m.a;
                        if (effectChanged || cachedEffect == empty) {
                            LaunchedEffectBlock effect = new LaunchedEffectBlock(viewModel, navigator, strings, state$delegate, null, 6);
                            composer.i0(effect);
                            cachedEffect = effect;
                        }
                        f0_2.d((n) cachedEffect, composerValue, saveState);
                        // The full state is read after the effect call for the screen.
                        addons.CheckoutState state = (addons.CheckoutState) state$delegate.getValue();
                        boolean saveCardChanged = composer.i(viewModel);
                        Object cachedSaveCard = composer.M();
                        if (saveCardChanged || cachedSaveCard == empty) {
                            cachedSaveCard = new billing.subscription.FunctionReferenceAdapter(1, viewModel, addons.TopUpViewModel.class, "saveNewCard", "saveNewCard(Z)V", 0, 22);
                            composer.i0(cachedSaveCard);
                        }
                        // These callbacks are kept as kx.g_2 and cast to ex.k_2 or ex.a_2 only
                        // when the callback set is assembled. Each of those casts throws
                        // ClassCastException if the stored object lacks that type.
                        kx.g_2 saveNewCard = (kx.g_2) cachedSaveCard;
                        boolean toggleChanged = composer.i(viewModel);
                        Object cachedToggle = composer.M();
                        if (toggleChanged || cachedToggle == empty) {
                            billing.subscription.FunctionReferenceAdapter adapter = new billing.subscription.FunctionReferenceAdapter(1, viewModel, addons.TopUpViewModel.class, "selectToggle",
                                    "selectToggle(Lcom/weltavik/ui/makepayment/howdoyouwanttopay/HowDoYouWantToPayState$SelectedPaymentState;)V",
                                    0, 23);
                            composer.i0(adapter);
                            cachedToggle = adapter;
                        }
                        kx.g_2 selectToggle = (kx.g_2) cachedToggle;
                        boolean warningChanged = composer.i(viewModel);
                        Object cachedWarning = composer.M();
                        if (warningChanged || cachedWarning == empty) {
                            app.overdue.ActionReference reference = new app.overdue.ActionReference(0, viewModel, addons.TopUpViewModel.class, "dismissWarning", "dismissWarning()V", 0, 6);
                            composer.i0(reference);
                            cachedWarning = reference;
                        }
                        kx.g_2 dismissWarning = (kx.g_2) cachedWarning;
                        boolean paymentChanged = composer.i(viewModel);
                        Object cachedPayment = composer.M();
                        if (paymentChanged || cachedPayment == empty) {
                            app.overdue.ActionReference reference = new app.overdue.ActionReference(0, viewModel, addons.TopUpViewModel.class, "makePayment", "makePayment()V", 0, 7);
                            composer.i0(reference);
                            cachedPayment = reference;
                        }
                        kx.g_2 makePayment = (kx.g_2) cachedPayment;
                        boolean loadChanged = composer.i(viewModel);
                        Object cachedLoad = composer.M();
                        if (loadChanged || cachedLoad == empty) {
                            app.overdue.ActionReference reference = new app.overdue.ActionReference(0, viewModel, addons.TopUpViewModel.class, "load", "load()V", 0, 8);
                            composer.i0(reference);
                            cachedLoad = reference;
                        }
                        kx.g_2 load = (kx.g_2) cachedLoad;
                        boolean callbackChanged = composer.i(viewModel);
                        Object cachedCallback = composer.M();
                        if (callbackChanged || cachedCallback == empty) {
                            billing.subscription.FunctionReferenceAdapter adapter = new billing.subscription.FunctionReferenceAdapter(1, viewModel, addons.TopUpViewModel.class, "onCallback", "onCallback(Ljava/lang/String;)V",
                                    0, 24);
                            composer.i0(adapter);
                            cachedCallback = adapter;
                        }
                        kx.g_2 onCallback = (kx.g_2) cachedCallback;
                        boolean cancelChanged = composer.i(viewModel);
                        Object cachedCancel = composer.M();
                        if (cancelChanged || cachedCancel == empty) {
                            app.overdue.ActionReference reference = new app.overdue.ActionReference(0, viewModel, addons.TopUpViewModel.class, "onCancel", "onCancel()V", 0, 9);
                            composer.i0(reference);
                            cachedCancel = reference;
                        }
                        kx.g_2 onCancel = (kx.g_2) cachedCancel;
                        ex.k_2 onPayButtonSelected = (ex.k_2) selectToggle;
                        // The saved-card handler depends on the state delegate and navigator, not
                        // on the view model.
                        boolean savedCardChanged = composer.g(state$delegate) | composer.g(navigator);
                        Object cachedSavedCard = composer.M();
                        if (savedCardChanged || cachedSavedCard == empty) {
                            cachedSavedCard = new dialogs.StateEventHandler(state$delegate, navigator, 3);
                            composer.i0(cachedSavedCard);
                        }
                        ex.k_2 onSavedCardPaymentEvent = (ex.k_2) cachedSavedCard;
                        ex.a_2 onMakePayment = (ex.a_2) makePayment;
                        ex.k_2 onToggleSaveNewCard = (ex.k_2) saveNewCard;
                        ex.a_2 onDismissWarning = (ex.a_2) dismissWarning;
                        boolean navigationChanged = composer.g(navigator);
                        Object cachedNavigation = composer.M();
                        if (navigationChanged || cachedNavigation == empty) {
                            cachedNavigation = new credit.NavigationAction(navigator, 8);
                            composer.i0(cachedNavigation);
                        }
                        ex.a_2 navigationAction = (ex.a_2) cachedNavigation;
                        ex.a_2 onLoad = (ex.a_2) load;
                        ex.k_2 onPaymentCallback = (ex.k_2) onCallback;
                        ex.a_2 onCancelPayment = (ex.a_2) onCancel;
                        // PaymentCallbacks is created anew on every pass that is not skipped,
                        // while the nine callbacks inside it keep their identity through the slots
                        // above. The constructor argument order is pay toggle, saved-card event,
                        // make payment, save-card toggle, dismiss warning, navigation, load,
                        // payment callback, cancel.
                        HowDoYouWantToPayScreenKt.HowDoYouWantToPayScreen(state, new app.paymentselection.HowDoYouWantToPayCallbacks(onPayButtonSelected, onSavedCardPaymentEvent, onMakePayment, onToggleSaveNewCard, onDismissWarning, navigationAction, onLoad, onPaymentCallback, onCancelPayment), composerValue, 0);
                    } else {
                        composer.S();
                    }
                    return b0_2.a;
                }
            case 6:
                {
                    // Kind 6 reads a back callback from primary, a PaymentResultViewModel from
                    // secondary, an AppNavigator from tertiary and an s2_2 from quaternary.
                    // Nothing is cached, and all three leading ScreenScaffold arguments are null,
                    // giving 7.
                    ex.a_2 onNavigateBack = (ex.a_2) this.primary;
                    makepayment.PaymentResultViewModel viewModel = (makepayment.PaymentResultViewModel) this.secondary;
                    navigation.AppNavigator navigator = (navigation.AppNavigator) this.tertiary;
                    s2_2 state$delegate = (s2_2) this.quaternary;
                    g1.n composerValue = (g1.n) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceCompose = changed & 1;
                    l0_2 composer = (l0_2) composerValue;
                    if (composer.P(forceCompose, shouldCompose)) {
                        ScreenScaffoldKt.ScreenScaffold(null, null, null, onNavigateBack, q1.h_2.d(547300598, new confirmpayment.ScreenContentLambda(viewModel, navigator, state$delegate, 2), composerValue), composerValue, 24576, 7);
                    } else {
                        composer.S();
                    }
                    return b0_2.a;
                }
            case 7:
                {
                    // Kind 7 follows the kind-18 shape with an OverviewViewModel and
                    // ScreenContentLambda kind 4.
                    app.more.OverviewViewModel viewModel = (app.more.OverviewViewModel) this.secondary;
                    ex.a_2 onNavigateBack = (ex.a_2) this.primary;
                    navigation.AppNavigator navigator = (navigation.AppNavigator) this.tertiary;
                    s2_2 state$delegate = (s2_2) this.quaternary;
                    g1.n composerValue = (g1.n) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceCompose = changed & 1;
                    l0_2 composer = (l0_2) composerValue;
                    if (composer.P(forceCompose, shouldCompose)) {
                        boolean actionChanged = composer.i(viewModel);
                        Object cachedAction = composer.M();
                        if (actionChanged || cachedAction == m.a) {
                            cachedAction = new app.more.OverviewAction(viewModel, app.more.OverviewAction.Identifier.Survey);
                            composer.i0(cachedAction);
                        }
                        ScreenScaffoldKt.ScreenScaffold(null, (ex.a_2) cachedAction, null, onNavigateBack, q1.h_2.d(-2038801865, new confirmpayment.ScreenContentLambda(viewModel, navigator, state$delegate, 4), composerValue), composerValue, 24576,
                                5);
                    } else {
                        composer.S();
                    }
                    return b0_2.a;
                }
            case 8:
                {
                    // Kind 8 follows the same shape with an ActivityViewModel and
                    // ScreenContentLambda kind 7.
                    activity.ActivityViewModel viewModel = (activity.ActivityViewModel) this.secondary;
                    ex.a_2 onNavigateBack = (ex.a_2) this.primary;
                    navigation.AppNavigator navigator = (navigation.AppNavigator) this.tertiary;
                    s2_2 state$delegate = (s2_2) this.quaternary;
                    g1.n composerValue = (g1.n) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceCompose = changed & 1;
                    l0_2 composer = (l0_2) composerValue;
                    if (composer.P(forceCompose, shouldCompose)) {
                        boolean actionChanged = composer.i(viewModel);
                        Object cachedAction = composer.M();
                        if (actionChanged || cachedAction == m.a) {
                            cachedAction = new activity.ActivityAction(viewModel, 1);
                            composer.i0(cachedAction);
                        }
                        ScreenScaffoldKt.ScreenScaffold(null, (ex.a_2) cachedAction, null, onNavigateBack, q1.h_2.d(-1816078240, new confirmpayment.ScreenContentLambda(viewModel, navigator, state$delegate, 7), composerValue), composerValue, 24576,
                                5);
                    } else {
                        composer.S();
                    }
                    return b0_2.a;
                }
            case 9:
                {
                    // Kind 9 follows the same shape with a SummaryViewModel and
                    // ScreenContentLambda kind 10.
                    summary.SummaryViewModel viewModel = (summary.SummaryViewModel) this.secondary;
                    ex.a_2 onNavigateBack = (ex.a_2) this.primary;
                    navigation.AppNavigator navigator = (navigation.AppNavigator) this.tertiary;
                    s2_2 state$delegate = (s2_2) this.quaternary;
                    g1.n composerValue = (g1.n) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceCompose = changed & 1;
                    l0_2 composer = (l0_2) composerValue;
                    if (composer.P(forceCompose, shouldCompose)) {
                        boolean actionChanged = composer.i(viewModel);
                        Object cachedAction = composer.M();
                        if (actionChanged || cachedAction == m.a) {
                            cachedAction = new summary.SummaryAction(viewModel, 1);
                            composer.i0(cachedAction);
                        }
                        ScreenScaffoldKt.ScreenScaffold(null, (ex.a_2) cachedAction, null, onNavigateBack, q1.h_2.d(-1853290700, new confirmpayment.ScreenContentLambda(viewModel, navigator, state$delegate, 10), composerValue), composerValue, 24576,
                                5);
                    } else {
                        composer.S();
                    }
                    return b0_2.a;
                }
            case 10:
                {
                    // Kind 10 reads a PlanDetailsViewModel from secondary, an AppNavigator from
                    // primary, a PermissionRequester from tertiary and an s2_2 from quaternary.
                    app.account4.ProfileViewModel viewModel = (app.account4.ProfileViewModel) this.secondary;
                    app.navigation.EventBus navigator = (app.navigation.EventBus) this.primary;
                    permissions.PermissionRequester requestPermission = (permissions.PermissionRequester) this.tertiary;
                    s2_2 state$delegate = (s2_2) this.quaternary;
                    g1.n composerValue = (g1.n) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceCompose = changed & 1;
                    l0_2 composer = (l0_2) composerValue;
                    if (composer.P(forceCompose, shouldCompose)) {
                        profile.ProfileState state = (profile.ProfileState) state$delegate.getValue();
                        boolean loadChanged = composer.i(viewModel);
                        Object cachedLoad = composer.M();
                        g1.f_2 empty = m.a;
                        if (loadChanged || cachedLoad == empty) {
                            app.overdue.ActionReference loadReference = new app.overdue.ActionReference(0, viewModel, app.account4.ProfileViewModel.class, "load", "load()V", 0, 22);
                            composer.i0(loadReference);
                            cachedLoad = loadReference;
                        }
                        ex.a_2 onLoad = (ex.a_2) (kx.g_2) cachedLoad;
                        boolean premiumChanged = composer.g(navigator);
                        Object cachedPremium = composer.M();
                        if (premiumChanged || cachedPremium == empty) {
                            cachedPremium = new credit.NavigationAction(navigator, 18);
                            composer.i0(cachedPremium);
                        }
                        ex.a_2 onNavigateToPremium = (ex.a_2) cachedPremium;
                        // The download listener depends on both the PermissionRequester and the
                        // view model, and `|` runs both checks every time.
                        boolean downloadChanged = composer.g(requestPermission) | composer.i(viewModel);
                        Object cachedDownload = composer.M();
                        if (downloadChanged || cachedDownload == empty) {
                            cachedDownload = new listeners.LinkListener(13, requestPermission, viewModel);
                            composer.i0(cachedDownload);
                        }
                        ex.k_2 onDownloadPremium = (ex.k_2) cachedDownload;
                        boolean warningChanged = composer.i(viewModel);
                        Object cachedWarning = composer.M();
                        if (warningChanged || cachedWarning == empty) {
                            app.overdue.ActionReference reference = new app.overdue.ActionReference(0, viewModel, app.account4.ProfileViewModel.class, "onDismissDownloadWarning",
                                    "onDismissDownloadWarning()V", 0, 23);
                            composer.i0(reference);
                            cachedWarning = reference;
                        }
                        app.ui.plan.PlanScreensKt.PlanScreen(state, onLoad, onNavigateToPremium, onDownloadPremium, (ex.a_2) (kx.g_2) cachedWarning, composerValue, 0);
                    } else {
                        composer.S();
                    }
                    return b0_2.a;
                }
            case 11:
                {
                    // Kind 11 reads a BalanceViewModel from primary and an AppNavigator from
                    // secondary, the reverse of kind 4.
                    app.navigation.EventBus navigator = (app.navigation.EventBus) this.secondary;
                    retry.RetryViewModel viewModel = (retry.RetryViewModel) this.primary;
                    Context context = (Context) this.tertiary;
                    s2_2 state$delegate = (s2_2) this.quaternary;
                    g1.n composerValue = (g1.n) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceCompose = changed & 1;
                    l0_2 composer = (l0_2) composerValue;
                    if (composer.P(forceCompose, shouldCompose)) {
                        app.balance.BalanceState state = (app.balance.BalanceState) state$delegate.getValue();
                        boolean topUpChanged = composer.g(navigator);
                        Object cachedTopUp = composer.M();
                        g1.f_2 empty = m.a;
                        if (topUpChanged || cachedTopUp == empty) {
                            cachedTopUp = new credit.NavigationAction(navigator, 19);
                            composer.i0(cachedTopUp);
                        }
                        ex.a_2 onNavigateToTopUpCredit = (ex.a_2) cachedTopUp;
                        boolean loadChanged = composer.i(viewModel);
                        Object cachedLoad = composer.M();
                        if (loadChanged || cachedLoad == empty) {
                            app.overdue.ActionReference loadReference = new app.overdue.ActionReference(0, viewModel, retry.RetryViewModel.class, "load", "load()V", 0, 25);
                            composer.i0(loadReference);
                            cachedLoad = loadReference;
                        }
                        ex.a_2 onLoad = (ex.a_2) (kx.g_2) cachedLoad;
                        // The link callback depends on the view model and the Context, so a change
                        // in either one rebuilds it.
                        boolean linkChanged = composer.i(viewModel) | composer.i(context);
                        Object cachedLink = composer.M();
                        if (linkChanged || cachedLink == empty) {
                            cachedLink = new confirmpayment.ContextCallback(12, viewModel, context);
                            composer.i0(cachedLink);
                        }
                        webui.WebScreensKt.BalanceScreen(state, onNavigateToTopUpCredit, onLoad, (ex.a_2) cachedLink, composerValue, 0);
                    } else {
                        composer.S();
                    }
                    return b0_2.a;
                }
            case 12:
                {
                    // Kind 12 calls the same BalanceScreen as kind 11, but with four values
                    // already built and held in the fields. It has no skip check and no caching,
                    // and it passes t_2.x(1) instead of 0.
                    app.balance.BalanceState state = (app.balance.BalanceState) this.secondary;
                    ex.a_2 onNavigateToTopUpCredit = (ex.a_2) this.primary;
                    ex.a_2 onLoad = (ex.a_2) this.tertiary;
                    ex.a_2 onOpenLink = (ex.a_2) this.quaternary;
                    g1.n composerValue = (g1.n) composerArg;
                    ((Integer) changedArg).getClass();
                    webui.WebScreensKt.BalanceScreen(state, onNavigateToTopUpCredit, onLoad, onOpenLink, composerValue, t_2.x(1));
                    break;
                }
            case 13:
                {
                    // Kind 13 reads a CardsViewModel from secondary, an AppNavigator from primary,
                    // a Context from tertiary and an s2_2 from quaternary.
                    app.constants.AccountViewModel viewModel = (app.constants.AccountViewModel) this.secondary;
                    app.navigation.EventBus navigator = (app.navigation.EventBus) this.primary;
                    s2_2 state$delegate = (s2_2) this.quaternary;
                    Context context = (Context) this.tertiary;
                    g1.n composerValue = (g1.n) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceCompose = changed & 1;
                    l0_2 composer = (l0_2) composerValue;
                    if (composer.P(forceCompose, shouldCompose)) {
                        app.constants.ConstantDefaults state = (app.constants.ConstantDefaults) state$delegate.getValue();
                        boolean loadChanged = composer.i(viewModel);
                        Object cachedLoad = composer.M();
                        g1.f_2 empty = m.a;
                        if (loadChanged || cachedLoad == empty) {
                            app.overdue.ActionReference loadReference = new app.overdue.ActionReference(0, viewModel, app.constants.AccountViewModel.class, "load", "load()V", 0, 26);
                            composer.i0(loadReference);
                            cachedLoad = loadReference;
                        }
                        ex.a_2 onLoad = (ex.a_2) (kx.g_2) cachedLoad;
                        boolean addCardChanged = composer.g(navigator);
                        Object cachedAddCard = composer.M();
                        if (addCardChanged || cachedAddCard == empty) {
                            cachedAddCard = new credit.NavigationAction(navigator, 20);
                            composer.i0(cachedAddCard);
                        }
                        ex.a_2 onNavigateToAddCard = (ex.a_2) cachedAddCard;
                        // The delete handler depends on the state delegate and navigator, not on
                        // the view model.
                        boolean deleteChanged = composer.g(state$delegate) | composer.g(navigator);
                        Object cachedDelete = composer.M();
                        if (deleteChanged || cachedDelete == empty) {
                            cachedDelete = new dialogs.StateEventHandler(state$delegate, navigator, 4);
                            composer.i0(cachedDelete);
                        }
                        ex.k_2 onDeleteCard = (ex.k_2) cachedDelete;
                        boolean externalChanged = composer.i(context);
                        Object cachedExternal = composer.M();
                        if (externalChanged || cachedExternal == empty) {
                            cachedExternal = new intents.ContextAction(context, 25);
                            composer.i0(cachedExternal);
                        }
                        // The fourth SavedCardsScreen argument is always null here.
                        savedcards.SavedCardsScreenKt.SavedCardsScreen(state, onLoad, onNavigateToAddCard, null, onDeleteCard, (ex.a_2) cachedExternal, composerValue, 0);
                    } else {
                        composer.S();
                    }
                    return b0_2.a;
                }
            case 14:
                {
                    // Kind 14 follows the kind-18 shape, but caches a load reference. It passes
                    // the navigator before the view model to ScreenContentLambda kind 14.
                    app.countries.SeeAllCountriesViewModel viewModel = (app.countries.SeeAllCountriesViewModel) this.secondary;
                    ex.a_2 onNavigateBack = (ex.a_2) this.primary;
                    navigation.AppNavigator navigator = (navigation.AppNavigator) this.tertiary;
                    s2_2 state$delegate = (s2_2) this.quaternary;
                    g1.n composerValue = (g1.n) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceCompose = changed & 1;
                    l0_2 composer = (l0_2) composerValue;
                    if (composer.P(forceCompose, shouldCompose)) {
                        boolean loadChanged = composer.i(viewModel);
                        Object cachedLoad = composer.M();
                        if (loadChanged || cachedLoad == m.a) {
                            app.overdue.ActionReference loadReference = new app.overdue.ActionReference(0, viewModel, app.countries.SeeAllCountriesViewModel.class, "load", "load()V", 0, 27);
                            composer.i0(loadReference);
                            cachedLoad = loadReference;
                        }
                        ScreenScaffoldKt.ScreenScaffold(null, (ex.a_2) (kx.g_2) cachedLoad, null, onNavigateBack, q1.h_2.d(1591543125, new confirmpayment.ScreenContentLambda(navigator, viewModel, state$delegate, 14), composerValue), composerValue,
                                24576, 5);
                    } else {
                        composer.S();
                    }
                    return b0_2.a;
                }
            case 15:
                // Kinds 15, 16 and 18 to 28 delegate to private methods that each return b0_2.a
                // themselves.
                return renderContent(composerArg, changedArg);
            case 16:
                return renderLoadingScreen(composerArg, changedArg);
            case 17:
                {
                    // Kind 17 casts a TransactionItem from secondary, two ex.k_2 callbacks from
                    // tertiary and quaternary, and the refresh callback from primary. It has no
                    // skip check.
                    transactions.TransactionItem item = (transactions.TransactionItem) this.secondary;
                    ex.k_2 onFirstAction = (ex.k_2) this.tertiary;
                    ex.k_2 onSecondAction = (ex.k_2) this.quaternary;
                    ex.a_2 onRefreshRequested = (ex.a_2) this.primary;
                    g1.n composerValue = (g1.n) composerArg;
                    ((Integer) changedArg).getClass();
                    savedcards.SavedCardsScreenKt.TransactionRow(item, onFirstAction, onSecondAction, onRefreshRequested, composerValue, t_2.x(1));
                    break;
                }
            case 18:
                return renderListScreen(composerArg, changedArg);
            case 19:
                return renderDetailsScreen(composerArg, changedArg);
            case 20:
                return renderScaffold(composerArg, changedArg);
            case 21:
                return showDialogContent(composerArg, changedArg);
            case 22:
                return renderFormScreen(composerArg, changedArg);
            case 23:
                return renderEmptyState(composerArg, changedArg);
            case 24:
                return renderAccountForm(composerArg, changedArg);
            case 25:
                return renderPaymentSheet(composerArg, changedArg);
            case 26:
                return renderPaymentOptions(composerArg, changedArg);
            case 27:
                return renderSettingsScreen(composerArg, changedArg);
            case 28:
                return renderStatusScreen(composerArg, changedArg);
            default:
                {
                    // This default body runs for every kind outside 0 to 28. It needs a LocalDate
                    // in secondary, a TopUpViewModel in primary, a Context in tertiary and an
                    // AppNavigator in quaternary.
                    LocalDate balance = (LocalDate) this.secondary;
                    addons.TopUpViewModel viewModel = (addons.TopUpViewModel) this.primary;
                    Context context = (Context) this.tertiary;
                    navigation.AppNavigator navigator = (navigation.AppNavigator) this.quaternary;
                    g1.n composerValue = (g1.n) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceCompose = changed & 1;
                    l0_2 composer = (l0_2) composerValue;
                    if (composer.P(forceCompose, shouldCompose)) {
                        // The top-up action depends on both the view model and the Context, and
                        // each check runs because of `|`.
                        boolean topUpChanged = composer.i(viewModel) | composer.i(context);
                        Object cachedTopUp = composer.M();
                        g1.f_2 empty = m.a;
                        if (topUpChanged || cachedTopUp == empty) {
                            cachedTopUp = new topup.TopUpAction(0, viewModel, context);
                            composer.i0(cachedTopUp);
                        }
                        ex.a_2 topUpBalance = (ex.a_2) cachedTopUp;
                        boolean navigationChanged = composer.g(navigator);
                        Object cachedNavigation = composer.M();
                        if (navigationChanged || cachedNavigation == empty) {
                            cachedNavigation = new profile.NavigatorAction(navigator, 12);
                            composer.i0(cachedNavigation);
                        }
                        // PaymentDate gets the LocalDate first, then the top-up action and the
                        // cached NavigatorAction with int 12.
                        makepayment.PaymentDateKt.PaymentDate(balance, topUpBalance, (ex.a_2) cachedNavigation, composerValue, 0);
                    } else {
                        composer.S();
                    }
                    return b0_2.a;
                }
        }
        return b0_2.a;
    }

    /**
     * Puts state in quaternary, first in secondary, second in primary and third in tertiary.
     * Callers pass the secondary value first and the primary value second.
     */
    public ScreenLambda(androidx.compose.runtime.State state, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.quaternary = state;
        this.secondary = first;
        this.primary = second;
        this.tertiary = third;
    }

    /**
     * Puts first in secondary, second in tertiary, third in quaternary and callback in primary.
     */
    public ScreenLambda(Object first, Object second, Object third, kotlin.jvm.functions.Function0 callback, int flags, int kind) {
        this.kind = kind;
        this.secondary = first;
        this.tertiary = second;
        this.quaternary = third;
        this.primary = callback;
    }

    /**
     * Same slot order as the s2_2 constructor above, but with the state passed last as fourth.
     */
    public ScreenLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.secondary = first;
        this.primary = second;
        this.tertiary = third;
        this.quaternary = fourth;
    }

    /**
     * Same slot order as the constructor above, with quaternary typed as a qw.e_2.
     */
    public ScreenLambda(Object first, Object second, Object third, kotlin.Function fourth, int flags, int kind) {
        this.kind = kind;
        this.secondary = first;
        this.primary = second;
        this.tertiary = third;
        this.quaternary = fourth;
    }

    /**
     * The view model goes to secondary, the navigator to primary, extra to tertiary and state to
     * quaternary. Kinds 1, 4, 5, 10 and 13 read their fields in this layout.
     */
    public ScreenLambda(Object extra, app.injection.BaseViewModel viewModel, navigation.AppNavigator navigator, androidx.compose.runtime.State state, int kind) {
        this.kind = kind;
        this.secondary = viewModel;
        this.primary = navigator;
        this.quaternary = state;
        this.tertiary = extra;
    }

    /**
     * Always builds a kind-15 instance, in the layout renderContent reads: Context in primary,
     * view model in secondary, navigator in tertiary and state in quaternary.
     */
    public ScreenLambda(OverviewViewModel viewModel, RouteNavigator navigator, Context context, androidx.compose.runtime.State state) {
        this.kind = 15;
        this.secondary = viewModel;
        this.tertiary = navigator;
        this.primary = context;
        this.quaternary = state;
    }
}
