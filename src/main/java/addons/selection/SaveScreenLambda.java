/*
 * Supplies composable content as a Function2 of a composer and its changed flags, with four
 * variants picked by kind, which each constructor fixes. The six Object fields hold different
 * types in each variant, and invoke casts them back in the roles the constructor used. Variants 0
 * to 2 ask the composer whether to run. If they run, they build their callbacks through remembered
 * slots, rebuilt only when a keyed input changes or the slot is still empty, and then draw a panel
 * or the preferences screen; otherwise they skip to the group end. Variant 3 always forwards
 * straight to UpgradeStateContent.
 */
package addons.selection;

import android.content.Context;

import functions.Action;
import functions.Function2;
import functions.OneArgFunction;

import compose.AnimatedState;
import compose.ComposableLambdaFactory;
import compose.ComposerDefaults;
import compose.ComposerEmpty;
import compose.ComposerImpl;
import compose.MutableState;

import app.ui5.BillingScreensKt;
import app.ui5.ScreenStyle;

import composables.ComposableLambdas;

import core.Unit;

import addons.ComposeHelpers;

import app.strings.PreferencesStrings;

import app.navigation.EventBus;

import relink.RelinkSubscriptionScreenNavArgs;
import relink.RelinkViewModel;

import subscription.communication.SubscriptionDetailViewModel;

public final class SaveScreenLambda implements Function2 {
    /**
     * Set only by the constructors, to 0, 1, 2 or 3; invoke sends every value other than 0, 1 and
     * 2 to the upgrade variant.
     */
    public final int kind;
    /**
     * Field roles in order primary, secondary, tertiary, quaternary, scope, state. Kind 0: view
     * model, string, string, action, event bus, state. Kind 1: view model, string,
     * PreferencesStrings, Context, bus, state. Kind 2: view model, nav args, Context, action, bus,
     * state. Kind 3: UpgradeState, three actions, a one-argument function in scope, and an action
     * in state.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object scope;
    public final Object state;

    /**
     * Kind 0. state is declared as MutableState, but invoke casts it to AnimatedState, so the
     * object passed must be both.
     */
    public SaveScreenLambda(AddonsViewModel primary, String secondary, String tertiary, Action quaternary, EventBus scope, MutableState state) {
        kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerRef, Object changed) {
        switch (kind) {
            case 0:
                {
                    AddonsViewModel primary = (AddonsViewModel) this.primary;
                    String secondary = (String) this.secondary;
                    String tertiary = (String) this.tertiary;
                    Action quaternary = (Action) this.quaternary;
                    EventBus scope = (EventBus) this.scope;
                    AnimatedState state = (AnimatedState) this.state;
                    compose.Composer composer = (compose.Composer) composerRef;
                    int changedFlags = (Integer) changed;
                    // The low two bits of the changed flags equal 2 only when the composer may
                    // skip. Changed 2 gives needsExecution false, while 0, 1 or 3 give true; bit 0
                    // goes along as flags, and shouldExecute weighs both.
                    boolean needsExecution = (changedFlags & 3) != 2;
                    int flags = changedFlags & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(flags, needsExecution)) {
                        // The non-short-circuit | makes all three changed calls run on every pass,
                        // so the composer sees the same sequence of checks whether or not an
                        // earlier check reported a change.
                        boolean dirty = impl.changedInstance(primary) | impl.changed(secondary) | impl.changed(tertiary);
                        Object value = impl.rememberedValue();
                        ComposerEmpty empty = ComposerDefaults.Empty;
                        // Empty marks a slot that has never been written, so the first composition
                        // always builds the action; later passes reuse it until the view model or
                        // either string changes.
                        if (dirty || value == empty) {
                            value = new app.plans2.ActionTask(primary, secondary, tertiary, 23);
                            impl.updateRememberedValue(value);
                        }
                        // Case 0 passes no ScreenStyle. The remembered action goes in second and
                        // quaternary fourth, and the body is a composable lambda over primary,
                        // scope, tertiary and state.
                        BillingScreensKt.ThumbprintPanel(null, (Action) value, null, quaternary,
                                ComposableLambdas.composableLambda(1199736597, new app.onboarding.otp.OtpScreenLambda(primary, scope, tertiary, state, 3), composer),
                                composer, 24576, 5);
                    } else {
                        // When skipped, the group's earlier output stands and no callback is
                        // rebuilt.
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    SubscriptionDetailViewModel primary = (SubscriptionDetailViewModel) this.primary;
                    EventBus scope = (EventBus) this.scope;
                    String secondary = (String) this.secondary;
                    PreferencesStrings tertiary = (PreferencesStrings) this.tertiary;
                    Context quaternary = (Context) this.quaternary;
                    AnimatedState state = (AnimatedState) this.state;
                    compose.Composer composer = (compose.Composer) composerRef;
                    int changedFlags = (Integer) changed;
                    boolean needsExecution = (changedFlags & 3) != 2;
                    int flags = changedFlags & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(flags, needsExecution)) {
                        // The current SavingState is read from state on each run; a value of any
                        // other type fails the cast.
                        app.consent7.SavingState value = (app.consent7.SavingState) state.getValue();
                        // Eight remembered slots follow, read in a fixed order that must stay the
                        // same between passes. Four are keyed on the view model alone, one on the
                        // event bus, one on the bus, string and strings together, and the two URL
                        // openers on the Context.
                        boolean smsChanged = impl.changedInstance(primary);
                        Object smsRef = impl.rememberedValue();
                        ComposerEmpty empty = ComposerDefaults.Empty;
                        if (smsChanged || smsRef == empty) {
                            // Wraps the view model's updateSms method. The descriptor (Z)V marks
                            // one boolean parameter and no return value, which is why the handler
                            // is used as a one-argument function.
                            app.biometric.ViewModelEventHandler handler = new app.biometric.ViewModelEventHandler(1, primary, SubscriptionDetailViewModel.class, "updateSms", "updateSms(Z)V", 0, 14);
                            impl.updateRememberedValue(handler);
                            smsRef = handler;
                        }
                        // The remembered object must implement both reflect.ActionWrapper and
                        // OneArgFunction, or one of the two casts throws.
                        OneArgFunction onSms = (OneArgFunction) (reflect.ActionWrapper) smsRef;
                        boolean emailChanged = impl.changedInstance(primary);
                        Object emailRef = impl.rememberedValue();
                        if (emailChanged || emailRef == empty) {
                            app.biometric.ViewModelEventHandler handler = new app.biometric.ViewModelEventHandler(1, primary, SubscriptionDetailViewModel.class, "updateEmail", "updateEmail(Z)V", 0, 15);
                            impl.updateRememberedValue(handler);
                            emailRef = handler;
                        }
                        OneArgFunction onEmail = (OneArgFunction) (reflect.ActionWrapper) emailRef;
                        boolean saveChanged = impl.changedInstance(primary);
                        Object saveRef = impl.rememberedValue();
                        if (saveChanged || saveRef == empty) {
                            // save takes no arguments, per the ()V descriptor, so it is used as a
                            // plain Action.
                            app.actions.ActionDispatcher saveDispatcher = new app.actions.ActionDispatcher(0, primary, SubscriptionDetailViewModel.class, "save", "save()V", 0, 15);
                            impl.updateRememberedValue(saveDispatcher);
                            saveRef = saveDispatcher;
                        }
                        Action saveAction = (Action) (reflect.ActionWrapper) saveRef;
                        boolean scopeChanged = impl.changed(scope);
                        Object scopeRef = impl.rememberedValue();
                        if (scopeChanged || scopeRef == empty) {
                            scopeRef = new messages.ServiceMessageAction(scope, 16);
                            impl.updateRememberedValue(scopeRef);
                        }
                        Action scopeAction = (Action) scopeRef;
                        boolean dismissChanged = impl.changedInstance(primary);
                        Object dismissRef = impl.rememberedValue();
                        if (dismissChanged || dismissRef == empty) {
                            app.actions.ActionDispatcher dismissDispatcher = new app.actions.ActionDispatcher(0, primary, SubscriptionDetailViewModel.class, "dismissWarning", "dismissWarning()V", 0, 16);
                            impl.updateRememberedValue(dismissDispatcher);
                            dismissRef = dismissDispatcher;
                        }
                        Action dismissAction = (Action) (reflect.ActionWrapper) dismissRef;
                        boolean prefChanged = impl.changed(scope) | impl.changed(secondary) | impl.changed(tertiary);
                        Object prefRef = impl.rememberedValue();
                        if (prefChanged || prefRef == empty) {
                            prefRef = new actions.PreferenceAction(scope, secondary, tertiary, 4);
                            impl.updateRememberedValue(prefRef);
                        }
                        Action preferenceAction = (Action) prefRef;
                        boolean urlChanged = impl.changedInstance(quaternary);
                        Object urlRef = impl.rememberedValue();
                        if (urlChanged || urlRef == empty) {
                            urlRef = new subscription2.UrlOpener(quaternary, 6);
                            impl.updateRememberedValue(urlRef);
                        }
                        Action urlAction = (Action) urlRef;
                        // This second UrlOpener has its own slot and a different tag. Both openers
                        // are rebuilt only when the Context instance changes.
                        boolean urlChanged2 = impl.changedInstance(quaternary);
                        Object urlRef2 = impl.rememberedValue();
                        if (urlChanged2 || urlRef2 == empty) {
                            urlRef2 = new subscription2.UrlOpener(quaternary, 7);
                            impl.updateRememberedValue(urlRef2);
                        }
                        ComposeHelpers.PreferencesScreen(value, onSms, onEmail, saveAction, scopeAction, dismissAction,
                                preferenceAction, urlAction, (Action) urlRef2, composer, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    RelinkViewModel primary = (RelinkViewModel) this.primary;
                    Action quaternary = (Action) this.quaternary;
                    RelinkSubscriptionScreenNavArgs secondary = (RelinkSubscriptionScreenNavArgs) this.secondary;
                    EventBus scope = (EventBus) this.scope;
                    Context tertiary = (Context) this.tertiary;
                    AnimatedState state = (AnimatedState) this.state;
                    compose.Composer composer = (compose.Composer) composerRef;
                    int changedFlags = (Integer) changed;
                    boolean needsExecution = (changedFlags & 3) != 2;
                    int flags = changedFlags & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(flags, needsExecution)) {
                        // Unlike case 0, this panel gets an explicit ScreenStyle, which is built
                        // anew on every run rather than remembered.
                        ScreenStyle style = new ScreenStyle(false, 0L, false, 0L, 55);
                        boolean dirty = impl.changedInstance(primary);
                        Object value = impl.rememberedValue();
                        ComposerEmpty empty = ComposerDefaults.Empty;
                        if (dirty || value == empty) {
                            // Keyed only on the view model, so a new RelinkAction is built just
                            // when the view model instance changes.
                            value = new relink.RelinkAction(primary, 1);
                            impl.updateRememberedValue(value);
                        }
                        BillingScreensKt.ThumbprintPanel(style, (Action) value, null, quaternary,
                                ComposableLambdas.composableLambda(699330595, new app.account4.AccountActionsLambda(secondary, scope, primary, tertiary, state), composer),
                                composer, 24576, 4);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    upgrade2.UpgradeState primary = (upgrade2.UpgradeState) this.primary;
                    Action quaternary = (Action) this.quaternary;
                    Action secondary = (Action) this.secondary;
                    Action tertiary = (Action) this.tertiary;
                    OneArgFunction scope = (OneArgFunction) this.scope;
                    Action state = (Action) this.state;
                    compose.Composer composer = (compose.Composer) composerRef;
                    ((Integer) changed).getClass();
                    // There is no skip check here: UpgradeStateContent runs on every call and
                    // receives updateChangedFlags(1) in place of the incoming flags.
                    addons.SharedUtilsKt.UpgradeStateContent(primary, quaternary, secondary, tertiary, scope, state, composer,
                            ComposableLambdaFactory.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Kind 1: quaternary holds the Context used by both URL openers, and tertiary holds the
     * PreferencesStrings.
     */
    public SaveScreenLambda(SubscriptionDetailViewModel primary, EventBus scope, String secondary, PreferencesStrings tertiary, Context quaternary, AnimatedState state) {
        kind = 1;
        this.primary = primary;
        this.scope = scope;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.state = state;
    }

    /**
     * Kind 2: tertiary holds a Context and secondary holds the nav args; state must also be an
     * AnimatedState for invoke's cast.
     */
    public SaveScreenLambda(RelinkViewModel primary, Action quaternary, RelinkSubscriptionScreenNavArgs secondary, EventBus scope, Context tertiary, MutableState state) {
        kind = 2;
        this.primary = primary;
        this.quaternary = quaternary;
        this.secondary = secondary;
        this.scope = scope;
        this.tertiary = tertiary;
        this.state = state;
    }

    /**
     * Kind 3: the final int is not stored.
     */
    public SaveScreenLambda(upgrade2.UpgradeState primary, Action quaternary, Action secondary, Action tertiary, OneArgFunction scope, Action state, int unused) {
        kind = 3;
        this.primary = primary;
        this.quaternary = quaternary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.scope = scope;
        this.state = state;
    }
}
