/*
 * Compose content lambda with two modes, chosen by kind and set by whichever constructor ran. Kind
 * 0 forwards its captured state and callbacks to ArrayUtils.LoadedScreen. Kind 1 draws a
 * ThumbprintPanel whose click handler is a remembered EsimAction and whose body is built from the
 * captured config, text, event bus, survey state and context. The Object fields are shared slots
 * whose types depend on kind, and invoke casts them back.
 */
package app.injection;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.dashboard.ArrayUtils;
import app.ui5.BillingScreensKt;
import app.ui5.ScreenStyle;

import app.ui.w6_2;

import esim.EsimAction;
import esim.EsimConfig;
import esim.SurveyState;

import app.navigation.EventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    /**
     * 0 for the LoadedState constructor, 1 for the EsimConfig one; invoke treats any value other
     * than 0 as the second mode.
     */
    public final int kind;
    public final boolean flag;
    public final Object to;
    public final Function0 is;
    public final Object value;
    public final Object key;
    public final Object screen;
    public final Object view;

    /**
     * Slots for kind 1: config in to, action in is, text in value, event bus in key, survey state
     * in screen, context in view.
     */
    public ScreenLambda(boolean flag, EsimConfig config, Function0 action, String text, EventBus eventBus, SurveyState surveyState, Context context) {
        super();
        this.kind = 1;
        this.flag = flag;
        this.to = config;
        this.is = action;
        this.value = text;
        this.key = eventBus;
        this.screen = surveyState;
        this.view = context;
    }

    /**
     * Slots for kind 0: state in to, onStop in is, onHide in value, onShow in key, callback in
     * view, onAction in screen; changed is not kept.
     */
    public ScreenLambda(LoadedState onStart, Function0 onStop, Function0 onHide, Function0 onShow, boolean flag, ex.k_2 callback, Function0 onAction, int changed) {
        super();
        this.kind = 0;
        this.to = onStart;
        this.is = onStop;
        this.value = onHide;
        this.key = onShow;
        this.flag = flag;
        this.view = callback;
        this.screen = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                LoadedState state = (LoadedState) this.to;
                Function0 onHide = (Function0) this.value;
                Function0 onShow = (Function0) this.key;
                ex.k_2 callback = (ex.k_2) this.view;
                Function0 onAction = (Function0) this.screen;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming changed value is only null-checked above; the flags passed on come
                // from g1.t_2.x(1).
                int changed = g1.t_2.x(1);
                ArrayUtils.LoadedScreen(state, this.is, onHide, onShow, this.flag, callback, onAction, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                EsimConfig config = (EsimConfig) this.to;
                String text = (String) this.value;
                EventBus eventBus = (EventBus) this.key;
                SurveyState surveyState = (SurveyState) this.screen;
                Context context = (Context) this.view;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Example: changed 2 gives shouldRender false and forceFlag 0, changed 3 gives
                // true and 1, changed 4 gives true and 0.
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.P(forceFlag, shouldRender)) {
                    // Constant style built anew on every render of this mode.
                    ScreenStyle style = new ScreenStyle(false, 0L, false, 0L, 55);
                    boolean flag = this.flag;
                    // The bitwise OR runs both comparisons every time instead of stopping at the
                    // first change.
                    boolean inputsChanged = composerImpl.h(flag) | composerImpl.i(config);
                    Object action = composerImpl.M();
                    // A new EsimAction replaces the remembered one only when flag or config
                    // changed or the slot holds g1.m.a; otherwise the stored action is reused.
                    if (inputsChanged || action == g1.m.a) {
                        action = new EsimAction(flag, config);
                        composerImpl.i0(action);
                    }
                    Function0 onClick = (Function0) action;
                    q1.c_2 content = q1.h_2.d(-822256076, new w6_2(flag, text, eventBus, surveyState, config, context, 3), composer);
                    // The captured is action goes in the fourth slot and the built content in the
                    // fifth; 24576 and 4 are passed through unchanged.
                    BillingScreensKt.ThumbprintPanel(style, onClick, null, this.is, content, composer, 24576, 4);
                } else {
                    composerImpl.S();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
