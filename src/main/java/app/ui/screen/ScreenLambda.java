package app.ui.screen;

import app.ui5.BillingScreensKt;
import app.ui5.ScreenStyle;

import callbacks.ScreenCallbacks;

import app.navigation.EventBus;

import ex.n;

import g1.l0_2;
import g1.m;
import g1.s2_2;

import app.overdue.ActionReference;

import qw.b0_2;

import app.subscriptions.SubscriptionScreens;

/**
 * Kind 0 wraps a panel around a kind 1 instance built from the same three fields. Every kind other
 * than 0 draws the plan-changed screen.
 */
public final class ScreenLambda implements n {
    public final int kind;
    public final ProRataViewModel viewModel;
    public final EventBus onEvent;
    public final s2_2 stateHolder;

    public ScreenLambda(ProRataViewModel viewModel, EventBus onEvent, s2_2 stateHolder, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onEvent = onEvent;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        g1.n composer = (g1.n) obj;
        g1.f_2 empty;

        switch (kind) {
            case 0: {
                int intValue = ((Integer) obj2).intValue();
                l0_2 composerImpl = (l0_2) composer;
                // Both branches draw only when P accepts. (intValue & 3) != 2 is false for 2 or 6
                // and true for 0, 1 or 3.
                if (composerImpl.P(intValue & 1, (intValue & 3) != 2)) {
                    ScreenStyle screenStyle = new ScreenStyle(false, 0L, true, 0L, 55);
                    ProRataViewModel proRataViewModel = viewModel;
                    boolean changed = composerImpl.i(proRataViewModel);
                    Object next = composerImpl.M();

                    empty = m.a;
                    // The load action is rebuilt only when i(viewModel) reports true or M() yields
                    // m.a. Otherwise the object read from M() is reused.
                    if (changed || next == empty) {
                        next = new ActionReference(0, proRataViewModel, ProRataViewModel.class, "load", "load()V", 0, 29);

                        composerImpl.i0(next);
                    }
                    // Kind 1 renders the screen body inside the panel.
                    BillingScreensKt.ThumbprintPanel(screenStyle, (ex.a_2) (kx.g_2) next, null, null, q1.h_2.d(1189893165, new ScreenLambda(proRataViewModel, onEvent, stateHolder, 1), composer), composer, 24576, 12);
                } else {
                    composerImpl.S();
                }
                return b0_2.a;
            }
            default: {
                int intValue = ((Integer) obj2).intValue();
                l0_2 composerImpl2 = (l0_2) composer;
                if (composerImpl2.P(intValue & 1, (intValue & 3) != 2)) {
                    // stateHolder must hold a Feature; any other value fails this cast.
                    Feature feature = (Feature) stateHolder.getValue();
                    ProRataViewModel proRataViewModel2 = viewModel;
                    boolean changed2 = composerImpl2.i(proRataViewModel2);
                    Object next2 = composerImpl2.M();
                    empty = m.a;
                    // The four objects below follow the same rebuild rule. Only the
                    // ScreenCallbacks one is checked against onEvent; the rest are checked against
                    // viewModel.
                    if (changed2 || next2 == empty) {
                        next2 = new ProRataFeedbackLambda(proRataViewModel2, 0);
                        composerImpl2.i0(next2);
                    }
                    ex.k_2 oneArgFunction = (ex.k_2) next2;
                    ProRataViewModel proRataViewModel3 = viewModel;
                    boolean changed3 = composerImpl2.g(onEvent);
                    Object next3 = composerImpl2.M();
                    if (changed3 || next3 == empty) {
                        next3 = new ScreenCallbacks(onEvent, 22);
                        composerImpl2.i0(next3);
                    }
                    ex.a_2 action = (ex.a_2) next3;
                    boolean changed4 = composerImpl2.i(proRataViewModel2);
                    Object next4 = composerImpl2.M();

                    if (changed4 || next4 == empty) {
                        next4 = new ProRataRefAction(0, proRataViewModel3, ProRataViewModel.class, "load", "load()V", 0, 0);

                        composerImpl2.i0(next4);
                    }

                    ex.a_2 wrapped = (ex.a_2) (kx.g_2) next4;
                    boolean changed5 = composerImpl2.i(proRataViewModel3);

                    Object next5 = composerImpl2.M();
                    if (changed5 || next5 == empty) {

                        // Same class as next2 but built with 1 instead of 0, so the two callbacks
                        // differ.
                        next5 = new ProRataFeedbackLambda(proRataViewModel2, 1);

                        composerImpl2.i0(next5);
                    }

                    SubscriptionScreens.PlanChangedScreen(feature, oneArgFunction, action, wrapped, (ex.k_2) next5, composer, 0);

                } else {
                    composerImpl2.S();
                }
                return b0_2.a;
            }
        }
    }
}
