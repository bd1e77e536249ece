/*
 * Renders a subscription-model screen in two composable layers, chosen by index. Index 0 draws a
 * ThumbprintPanel with a fixed ScreenStyle and a remembered Callback2 bound to the model. It hands
 * that panel, as content, a nested copy of itself with index 1. The nested copy reads the current
 * AddressState from state and passes it to ComposeScreens.SelectionRow. With it go a remembered
 * reference to the model's load method and a remembered DispatchLambda built from the repository,
 * navigator, resolver and address. Both layers carry the same six constructor values.
 */
package app.address;

import app.dispatch.Callback2;

import app.consent.ui.FunctionReferenceAdapter;

import app.screens.ComposeScreens;

import app.ui.navigation.DispatchLambda;

import ex.n;

import g1.l0_2;
import g1.m;
import g1.s2_2;

import app.ui5.BillingScreensKt;
import app.ui5.ScreenStyle;

import q1.h_2;

import qw.b0_2;

import y5.w_2;

import common.MultiScreenResultReturner;

import app.navigation.EventBus;

public final class AddressScreenLambda implements n {

    /**
     * A value of 0 selects the panel branch, and any other value selects the selection-row branch.
     */
    public final int index;

    public final SubscriptionsViewModel model;

    public final MultiScreenResultReturner repository;

    public final w_2 navigator;

    public final EventBus resolver;

    public final String address;

    /**
     * Its getValue result is cast to AddressState in the row branch, so it must hold an
     * AddressState there.
     */
    public final s2_2 state;

    /**
     * Parameters fill fields by position, not by name: address becomes model, closeInvoker becomes
     * index, diameter becomes address, and so on.
     */
    public AddressScreenLambda(
            SubscriptionsViewModel address,
            MultiScreenResultReturner selectedState,
            w_2 isAnimated,
            EventBus animationSpec,
            String diameter,
            s2_2 isIndeterminate,
            int closeInvoker
    ) {

        this.index = closeInvoker;

        this.model = address;
        this.repository = selectedState;
        this.navigator = isAnimated;
        this.resolver = animationSpec;
        this.address = diameter;
        this.state = isIndeterminate;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {

        switch (index) {
            case 0 -> {
                g1.n currentComposer = (g1.n) composer;
                int changedFlags = (Integer) flags;
                // Worked example: flags 2 gives shouldCompose false and force bit 0. Flags 3 gives
                // true and 1. Flags 0 gives true and 0.
                boolean shouldCompose = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                l0_2 composerImpl = (l0_2) currentComposer;

                // Only a true result from P leads to the panel. A false one skips the body and
                // calls S.
                if (composerImpl.P(forceFlag, shouldCompose)) {
                    ScreenStyle style = new ScreenStyle(false, 0, false, 0, 55);
                    {
                        boolean modelChanged = composerImpl.i(model);
                        Object remembered = composerImpl.M();

                        // A new Callback2 is built and stored with i0 only when i returns true for
                        // model or M yields m.a. Otherwise the object returned by M is reused as
                        // the listener.
                        if (modelChanged || remembered == m.a) {
                            remembered = new Callback2(25, model);
                            composerImpl.i0(remembered);
                        }

                        ex.a_2 listener = (ex.a_2) remembered;
                        {
                            // The nested lambda gets index 1, so it runs the default branch. It
                            // receives model and copies of this instance's other fields, so both
                            // layers act on the same values.
                            BillingScreensKt.ThumbprintPanel(style, listener, null, null,
                                    h_2.d(2069437975, new AddressScreenLambda(model, this.repository, this.navigator, this.resolver, this.address, this.state, 1), currentComposer),
                                    currentComposer, 24576, 12);
                        }
                    }
                } else {
                    composerImpl.S();
                }
            }

            default -> {
                g1.n currentComposer = (g1.n) composer;
                int changedFlags = (Integer) flags;
                boolean shouldCompose = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                l0_2 composerImpl = (l0_2) currentComposer;

                if (composerImpl.P(forceFlag, shouldCompose)) {
                    // The state is read on every pass through this branch, before any remembered
                    // objects are looked up.
                    AddressState screenState = (AddressState) this.state.getValue();
                    {
                        boolean modelChanged = composerImpl.i(model);
                        Object remembered = composerImpl.M();
                        g1.f_2 empty = m.a;

                        // The function reference to the model's load method is rebuilt only when i
                        // returns true for model or M yields the same m.a value.
                        if (modelChanged || remembered == empty) {
                            remembered = new FunctionReferenceAdapter(0, model, SubscriptionsViewModel.class, "load", "load()V", 0, 1);
                            composerImpl.i0(remembered);
                        }

                        ex.a_2 refreshAction = (ex.a_2) (kx.g_2) remembered;
                        {
                            // The |= operator keeps all four checks running, and one true result
                            // among them rebuilds the DispatchLambda. The first two checks go
                            // through i, the last two through g.
                            boolean changed = composerImpl.i(this.repository);
                            changed |= composerImpl.i(this.navigator);
                            changed |= composerImpl.g(this.resolver);
                            changed |= composerImpl.g(this.address);
                            Object rememberedValue = composerImpl.M();

                            if (changed || rememberedValue == empty) {
                                DispatchLambda callback = new DispatchLambda(this.repository, this.navigator, this.resolver, this.address, 2);
                                composerImpl.i0(callback);
                                rememberedValue = callback;
                            }

                            ex.k_2 errorHandler = (ex.k_2) rememberedValue;
                            ComposeScreens.SelectionRow(screenState, refreshAction, errorHandler, currentComposer, 0);
                        }
                    }
                } else composerImpl.S();
            }
        }

        // Both branches fall through to here and return b0_2.a.
        return b0_2.a;
    }
}
