/*
 * Holds the arguments for one of four screen composables and, when invoked with a composer, calls
 * the one selected by kind. Each constructor sets the field layout its case expects: the
 * LoadedState constructor sets kind to 2, the ReminderState constructor sets kind to 3, and the
 * general constructor takes kind explicitly for cases 0 and 1. The target and state fields are
 * cast per case, so if kind does not match the stored objects, invoke throws ClassCastException.
 */
package app.save;

import androidx.datastore.preferences.protobuf.k1_2;

import app.helper.AppHelpers;

import app.lambda.Loaded;

import app.sim.ui.LoadedState;

import app.sim.ui.ScreenComposables;

import app.strings.ConfirmAddressStrings;

import app.strings.ManageServicesOptions;

import app.ui.plan.PlanScreensKt;

import ui.signin.ReminderState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import g1.t_2;

import qw.Function;
import kotlin.Unit;

public final class ScreenContentLambda implements Function2 {
    /**
     * Chooses the branch in invoke: 0 calls ShowSmsSettings, 1 calls k1_2.c, 2 calls
     * MarketingChannels, and any other value calls showLeaveDetails.
     */
    public final int kind;
    public final Object target;
    public final Function1 content;
    public final Function1 header;
    public final Function1 footer;
    public final Function actions;
    public final Function0 onDismiss;
    public final Object state;
    public final Function options;
    /**
     * Passed on with its lowest bit set, so for flags 4 the callee receives t_2.x(5).
     */
    public final int flags;


    /**
     * Here state and options hold Function0 callbacks, which case 2 casts back before passing them
     * after onDismiss.
     */
    public ScreenContentLambda(LoadedState target, Function1 content, Function1 header, Function1 footer, Function1 actions, Function0 onDismiss, Function0 state, Function0 options, int flags) {
        this.kind = 2;
        this.target = target;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.actions = actions;
        this.onDismiss = onDismiss;
        this.state = state;
        this.options = options;
        this.flags = flags;
    }

    /**
     * Used for kinds 0 and 1, whose branches cast state to LoadedServicesState or Loaded. Any kind
     * above 2, or any negative kind, falls to the ReminderState branch instead.
     */
    public  ScreenContentLambda(Object target, Object state , Function1 content, Function1 header,Function1 footer, Function1 actions, Function1 options, Function0 onDismiss, int flags,int kind) {
        this.kind = kind;
        this.target = target;
        this.state=state;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.actions = actions;
        this.options = options;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }
    @Override
    public final Object invoke(Object composer, Object changed) {

        switch (kind) {

            case 0:

                ManageServicesOptions manageOptions= (ManageServicesOptions) target;
                LoadedServicesState loadedServices= (LoadedServicesState) state;
                Function1 serviceActions= (Function1) actions;
                Function1 serviceOptions= (Function1) options;

                AppHelpers.ShowSmsSettings( manageOptions,loadedServices, content, header,footer,serviceActions,serviceOptions,onDismiss,(Composer) composer, t_2.x(flags | 1));
                break;

            case 1:
                ConfirmAddressStrings addressStrings= (ConfirmAddressStrings) target;
                Loaded loaded= (Loaded) state;
                Function1 addressActions= (Function1) actions;
                Function1 addressOptions= (Function1) options;

                k1_2.c(addressStrings,loaded, content, header, footer, addressActions, addressOptions, onDismiss, (Composer)composer,t_2.x(flags|1));
                break;

            case 2:
                LoadedState loadedState= (LoadedState) target;
                Function1 channelActions= (Function1) actions;
                Function0 stateAction= (Function0) state;
                Function0 optionsAction= (Function0) options;


                ScreenComposables.MarketingChannels(loadedState,content, header, footer,channelActions, onDismiss, stateAction, optionsAction, (Composer)composer, t_2.x(flags|1));
                break;
            default:
                ReminderState reminderState= (ReminderState) target;
                Function0 reminderStateAction= (Function0) state;
                // The arguments are not in field order: onDismiss and the state callback come
                // before actions, content and options, and header and footer come last.
                PlanScreensKt.showLeaveDetails(reminderState, onDismiss,reminderStateAction,(Function0) actions,content,(Function0) options,header,footer,(Composer) composer, t_2.x(flags|1));
                break;


        }
        return Unit.INSTANCE;
    }

    /**
     * Stores Function0 callbacks in actions and options, which matches the Function0 casts in the
     * default branch.
     */
    public ScreenContentLambda(ReminderState target, Function0 onDismiss, Function0 state, Function0 actions, Function1 content, Function0 options, Function1 header, Function1 footer, int flags) {
        this.kind = 3;
        this.target = target;
        this.onDismiss = onDismiss;
        this.state = state;
        this.actions = actions;
        this.content = content;
        this.options = options;
        this.header = header;
        this.footer = footer;
        this.flags = flags;
    }


}
