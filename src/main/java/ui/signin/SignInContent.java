/*
 * Renders a sign-in screen as a composable callback with two levels. An instance with classId 0
 * draws a billing panel whose content is a nested instance with classId 1. That inner instance
 * reads the current screen state and hands it to showLeaveState, together with cached actions
 * bound to the EventBus, the ContextExecutor and the Context. Each action object is kept across
 * calls and rebuilt only when the object it is bound to reports a change. Both levels share the
 * same four references.
 */
package ui.signin;

import android.content.Context;

import app.account.viewmodel.NavigationHandler;
import app.flow2.ActionDispatcher;
import app.ui.plan.PlanScreensKt;
import app.ui.screen.ProRataRefAction;

import app.ui5.BillingScreensKt;
import app.ui5.ScreenStyle;

import app.navigation.EventBus;

import ex.Function0;
import ex.Function2;
import ex.k_2;

import g1.Composer;
import g1.ComposerImpl;
import g1.MutableState;
import g1.State;
import g1.f_2;
import g1.m;

import q1.h_2;

import qw.Unit;

import servicemessage.ServiceMessageHandler;

public final class SignInContent implements Function2 {
    // Selects which of the two composable bodies invoke renders.
    public final int classId;
    /**
     * Source for the ServiceMessageHandler and NavigationHandler actions; passed unchanged into
     * the nested instance.
     */
    public final EventBus viewModel;
    /**
     * Target of the load, dismissWarning and sendCancelRequest actions and of both dispatchers.
     */
    public final ContextExecutor presenter;
    /**
     * Given, together with the executor, to the ActionDispatcher built in the classId 1 body.
     */
    public final Context context;
    /**
     * Read on each classId 1 render; its value must be a BaseScreen, or the cast throws
     * ClassCastException.
     */
    public final State state;

    /**
     * Sets classId 1; case 0 builds this form for the panel content, so the argument order alone
     * picks the body.
     */
    public SignInContent(EventBus eventBus, ContextExecutor contextExecutor, Context context, State state) {
        this.classId = 1;
        this.viewModel = eventBus;
        this.presenter = contextExecutor;
        this.context = context;
        this.state = state;
    }

    /**
     * Sets classId 0, the outer body; a MutableState is accepted but is stored as a plain State.
     */
    public SignInContent(ContextExecutor contextExecutor, EventBus eventBus, Context context, MutableState mutableState) {
        this.classId = 0;
        this.presenter = contextExecutor;
        this.viewModel = eventBus;
        this.context = context;
        this.state = mutableState;
    }

    @Override // ex.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Unit unit = Unit.a;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        switch (i) {
            case 0:
                if (composerImpl.P(intValue & 1, (intValue & 3) != 2)) {
                    ScreenStyle screenStyle = new ScreenStyle(false, 0L, true, 0L, 55);
                    ContextExecutor contextExecutor = this.presenter;
                    // The load action is rebuilt and stored through i0 only when i reports a
                    // change or M returns the m.a sentinel; otherwise the object from M is reused.
                    boolean presenterChanged = composerImpl.i(contextExecutor);
                    Object loadAction = composerImpl.M();
                    if (presenterChanged || loadAction == m.a) {
                        loadAction = new ProRataRefAction(0, contextExecutor, ContextExecutor.class, "load", "load()V", 0, 23);
                        composerImpl.i0(loadAction);
                    }
                    // The panel content is a new classId 1 instance carrying the same four
                    // references, passed through h_2.d under a fixed key.
                    BillingScreensKt.thumbprintPanel(screenStyle, (Function0) loadAction, null, null, h_2.d(1920308482, new SignInContent(this.viewModel, contextExecutor, this.context, this.state), composer), composer, 24576, 12);
                    break;
                } else {
                    composerImpl.S();
                    break;
                }
            // Covers every classId other than 0, although the constructors only produce 1.
            default:
                if (composerImpl.P(intValue & 1, (intValue & 3) != 2)) {
                    // Reads the state before any cached lookup, so each render uses the current
                    // value even when no action is rebuilt.
                    BaseScreen state = (BaseScreen) this.state.getValue();
                    EventBus eventBus = this.viewModel;
                    // Actions bound to the EventBus check for change with g, and actions bound to
                    // the executor check with i; each follows the rebuild-or-reuse pattern of the
                    // outer load action.
                    boolean viewModelChanged = composerImpl.g(eventBus);
                    Object rememberedAction = composerImpl.M();
                    f_2 composerEmpty = m.a;
                    if (viewModelChanged || rememberedAction == composerEmpty) {
                        rememberedAction = new ServiceMessageHandler(eventBus, 7);
                        composerImpl.i0(rememberedAction);
                    }
                    Function0 action = (Function0) rememberedAction;
                    ContextExecutor contextExecutor = this.presenter;
                    boolean loadChanged = composerImpl.i(contextExecutor);
                    Object rememberedLoad = composerImpl.M();
                    if (loadChanged || rememberedLoad == composerEmpty) {
                        rememberedLoad = new ProRataRefAction(0, contextExecutor, ContextExecutor.class, "load", "load()V", 0, 24);
                        composerImpl.i0(rememberedLoad);
                    }
                    Function0 loadAction = (Function0) rememberedLoad;
                    boolean dismissChanged = composerImpl.i(contextExecutor);
                    Object rememberedDismiss = composerImpl.M();
                    if (dismissChanged || rememberedDismiss == composerEmpty) {
                        rememberedDismiss = new ProRataRefAction(0, contextExecutor, ContextExecutor.class, "dismissWarning", "dismissWarning()V", 0, 25);
                        composerImpl.i0(rememberedDismiss);
                    }
                    Function0 dismissAction = (Function0) rememberedDismiss;
                    boolean cancelChanged = composerImpl.i(contextExecutor);
                    Object rememberedCancel = composerImpl.M();
                    if (cancelChanged || rememberedCancel == composerEmpty) {
                        rememberedCancel = new ProRataRefAction(0, contextExecutor, ContextExecutor.class, "sendCancelRequest", "sendCancelRequest()V", 0, 26);
                        composerImpl.i0(rememberedCancel);
                    }
                    Function0 cancelAction = (Function0) rememberedCancel;
                    boolean navigationChanged = composerImpl.g(eventBus);
                    Object rememberedNavigation = composerImpl.M();
                    if (navigationChanged || rememberedNavigation == composerEmpty) {
                        rememberedNavigation = new NavigationHandler(eventBus, 17);
                        composerImpl.i0(rememberedNavigation);
                    }
                    k_2 oneArgFunction = (k_2) rememberedNavigation;
                    boolean secondActionChanged = composerImpl.g(eventBus);
                    Object rememberedSecondAction = composerImpl.M();
                    if (secondActionChanged || rememberedSecondAction == composerEmpty) {
                        rememberedSecondAction = new ServiceMessageHandler(eventBus, 8);
                        composerImpl.i0(rememberedSecondAction);
                    }
                    Function0 action2 = (Function0) rememberedSecondAction;
                    // The non-short-circuit | makes both i calls run every time, so the dispatcher
                    // is rebuilt when either the executor or the context changes.
                    boolean dispatcherChanged = composerImpl.i(contextExecutor) | composerImpl.i(this.context);
                    Object rememberedDispatcher = composerImpl.M();
                    if (dispatcherChanged || rememberedDispatcher == composerEmpty) {
                        rememberedDispatcher = new ActionDispatcher(15, contextExecutor, this.context);
                        composerImpl.i0(rememberedDispatcher);
                    }
                    k_2 oneArgFunction2 = (k_2) rememberedDispatcher;
                    boolean presenterDispatcherChanged = composerImpl.i(contextExecutor);
                    Object rememberedPresenterDispatcher = composerImpl.M();
                    if (presenterDispatcherChanged || rememberedPresenterDispatcher == composerEmpty) {
                        rememberedPresenterDispatcher = new app.dispatch5.ActionDispatcher(11, contextExecutor);
                        composerImpl.i0(rememberedPresenterDispatcher);
                    }
                    // The actions are positional, so their order here must match the parameters of
                    // showLeaveState.
                    PlanScreensKt.showLeaveState(state, action, loadAction, dismissAction, cancelAction, oneArgFunction, action2, oneArgFunction2, (k_2) rememberedPresenterDispatcher, composer, 0);
                    break;
                } else {
                    composerImpl.S();
                    break;
                }
        }
        return unit;
    }
}
