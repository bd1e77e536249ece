/*
 * Builds the bodies of the plans screen and the add-subscription form as Compose lambdas, with
 * kind choosing the body. Kind 0 wraps the plans screen in a ThumbprintPanel whose content is a
 * nested kind-1 instance built from the same fields, so control flows from 0 into 1. Kind 1 reads
 * the current ProfileState from stateHolder and hands it to AppHelpers.ShowConsentState. Any other
 * kind reads an AddSubscriptionState and feeds it, with view-model callbacks, into
 * AddSubscriptionForm. Every branch first checks the incoming flags and may skip, then caches its
 * callbacks in the composer's remembered slots.
 */
package app.plans;

import app.ui.screen.ProRataRefAction;
import app.biometric.ViewModelEventHandler;
import app.coroutines.SelectionLambda;
import subscription2.AddSubscriptionState;
import subscription2.AddSubscriptionViewModel;
import app.ui.screens2.ScreenComposablesKt;
import app.ui5.BillingScreensKt;
import app.ui5.ScreenStyle;

import composable.ComposableLambdas;

import app.helper.AppHelpers;

import core.Unit;

import app.navigation.EventBus;

import functions.Action;
import functions.Function2;
import functions.OneArgFunction;

import reflection.ActionWrapper;

import references.MethodReference;

import runtime.AnimatedState;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import runtime.MutableState;

import servicemessage.EventCallback;

import app.injection.BaseViewModel;

/*
 * Composable lambda for the plans and add-subscription screens; kind selects the body.
 */
public final class ProfileContent implements Function2 {

    public final int kind;
    public final BaseViewModel content;
    public final EventBus listener;
    public final boolean enabled;
    public final boolean loading;
    public final AnimatedState stateHolder;

    /**
     * Always kind 2, which falls to the default add-subscription branch; the MutableState passed
     * in is stored as the state holder read there.
     */
    public ProfileContent(AddSubscriptionViewModel addSubscriptionViewModel, boolean enabled, boolean loading,
                          EventBus listener, MutableState stateHolder) {
        this.kind = 2;
        this.content = addSubscriptionViewModel;
        this.enabled = enabled;
        this.loading = loading;
        this.listener = listener;
        this.stateHolder = stateHolder;
    }

    /**
     * Kind is supplied by the caller; the content lambda built in kind 0 passes 1 here.
     */
    public ProfileContent(PlansViewModel plansViewModel, EventBus listener, boolean enabled, boolean loading,
                          AnimatedState stateHolder, int kind) {
        this.kind = kind;
        this.content = plansViewModel;
        this.listener = listener;
        this.enabled = enabled;
        this.loading = loading;
        this.stateHolder = stateHolder;
    }

    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // Sentinel that rememberedValue returns for a slot never written; each branch compares
        // against it to decide whether to create and store a fresh callback.
        ComposerEmpty composerEmpty = ComposerDefaults.EMPTY;
        switch (kind) {
            case 0: {
                PlansViewModel plansViewModel = (PlansViewModel)this.content;
                Composer composer = (Composer)obj;
                // Decodes the Integer changed flags: recompose is false only when the low two bits
                // equal 2, and maskedFlags keeps bit 0. For example, flags 2 give recompose false
                // and maskedFlags 0, while flags 3 give true and 1.
                boolean recompose = (((Integer)obj2).intValue() & 3) != 2;
                int maskedFlags = ((Integer)obj2).intValue() & 1;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                // When P returns false, the group is skipped with skipToGroupEnd and nothing below
                // runs in this pass.
                if (!composerImpl.P(maskedFlags, recompose)) {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ScreenStyle screenStyle = new ScreenStyle(false, 0L, false, 0L, 55);
                // The load method reference is rebuilt only when the view model instance changes
                // or the slot is empty, so ThumbprintPanel keeps receiving the same callback
                // object across recompositions.
                boolean changed = composerImpl.changedInstance(plansViewModel);
                Object nextSlot = composerImpl.rememberedValue();
                if (changed || nextSlot == composerEmpty) {
                    nextSlot = new MethodReference(0, plansViewModel, PlansViewModel.class, "load", "load()V", 0, 5);
                    composerImpl.updateRememberedValue(nextSlot);
                }
                // The content is a remembered lambda under a fixed key that wraps a kind-1
                // ProfileContent with the same view model, listener, booleans and state holder.
                // The trailing 24576 and 12 go to ThumbprintPanel unchanged.
                BillingScreensKt.ThumbprintPanel(screenStyle, (Action)(ActionWrapper)nextSlot, null, null,
                        ComposableLambdas.rememberLambda(1527269527, new ProfileContent(plansViewModel, this.listener, this.enabled, this.loading, this.stateHolder, 1), composer), composer, 24576, 12);
                return Unit.INSTANCE;
            }
            case 1: {
                PlansViewModel plansViewModel = (PlansViewModel)this.content;
                Composer composer = (Composer)obj;
                boolean recompose = (((Integer)obj2).intValue() & 3) != 2;
                int maskedFlags = ((Integer)obj2).intValue() & 1;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (!composerImpl.P(maskedFlags, recompose)) {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ProfileState state = (ProfileState)this.stateHolder.getValue();
                boolean onLoadChanged = composerImpl.changedInstance(plansViewModel);
                Object onLoadSlot = composerImpl.rememberedValue();
                if (onLoadChanged || onLoadSlot == composerEmpty) {
                    onLoadSlot = new MethodReference(0, plansViewModel, PlansViewModel.class, "load", "load()V", 0, 6);
                    composerImpl.updateRememberedValue(onLoadSlot);
                }
                Action onLoad = (Action)(ActionWrapper)onLoadSlot;
                // Uses the non-short-circuit | so all three changed calls always run. Each call
                // consumes a slot, and skipping one would shift the slots read after it. The
                // SelectionLambda is rebuilt when the listener or either boolean changes.
                boolean lambdaChanged = composerImpl.changed(this.listener) | composerImpl.changed(this.enabled) | composerImpl.changed(this.loading);
                Object nextSlot = composerImpl.rememberedValue();
                if (lambdaChanged || nextSlot == composerEmpty) {
                    nextSlot = new SelectionLambda(1, this.listener, this.enabled, this.loading);
                    composerImpl.updateRememberedValue(nextSlot);
                }
                AppHelpers.ShowConsentState(state, onLoad, (OneArgFunction)nextSlot, composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                AddSubscriptionViewModel addSubscriptionViewModel = (AddSubscriptionViewModel)this.content;
                AnimatedState animatedState = this.stateHolder;
                Composer composer = (Composer)obj;
                boolean recompose = (((Integer)obj2).intValue() & 3) != 2;
                int maskedFlags = ((Integer)obj2).intValue() & 1;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (!composerImpl.P(maskedFlags, recompose)) {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                AddSubscriptionState state2 = (AddSubscriptionState)animatedState.getValue();
                // Each of the six callbacks below is remembered in its own slot, keyed on the view
                // model instance. The slots are read in a fixed order, so adding, removing or
                // reordering these blocks changes which stored value each block receives.
                boolean phoneChanged = composerImpl.changedInstance(addSubscriptionViewModel);
                Object phoneSlot = composerImpl.rememberedValue();
                if (phoneChanged || phoneSlot == composerEmpty) {
                    // Wraps updatePhoneNumber, which takes a TextFieldValue, as a one-argument
                    // function. The same pattern follows for last name and for date of birth, the
                    // latter taking a java.util.Date.
                    phoneSlot = new ViewModelEventHandler(1, addSubscriptionViewModel, AddSubscriptionViewModel.class, "updatePhoneNumber", "updatePhoneNumber(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 1);
                    composerImpl.updateRememberedValue(phoneSlot);
                }
                OneArgFunction onPhoneChange = (OneArgFunction)(ActionWrapper)phoneSlot;
                boolean lastNameChanged = composerImpl.changedInstance(addSubscriptionViewModel);
                Object lastNameSlot = composerImpl.rememberedValue();
                if (lastNameChanged || lastNameSlot == composerEmpty) {
                    lastNameSlot = new ViewModelEventHandler(1, addSubscriptionViewModel, AddSubscriptionViewModel.class, "updateLastName", "updateLastName(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 2);
                    composerImpl.updateRememberedValue(lastNameSlot);
                }
                OneArgFunction onLastNameChange = (OneArgFunction)(ActionWrapper)lastNameSlot;
                boolean dateOfBirthChanged = composerImpl.changedInstance(addSubscriptionViewModel);
                Object dateOfBirthSlot = composerImpl.rememberedValue();
                if (dateOfBirthChanged || dateOfBirthSlot == composerEmpty) {
                    dateOfBirthSlot = new ViewModelEventHandler(1, addSubscriptionViewModel, AddSubscriptionViewModel.class, "updateDateOfBirth", "updateDateOfBirth(Ljava/util/Date;)V", 0, 3);
                    composerImpl.updateRememberedValue(dateOfBirthSlot);
                }
                OneArgFunction onDateOfBirthChange = (OneArgFunction)(ActionWrapper)dateOfBirthSlot;
                boolean nextChanged = composerImpl.changedInstance(addSubscriptionViewModel);
                Object nextSlot = composerImpl.rememberedValue();
                if (nextChanged || nextSlot == composerEmpty) {
                    // The zero-argument actions next, resetSaveState and logout use
                    // ProRataRefAction instead of ViewModelEventHandler.
                    nextSlot = new ProRataRefAction(0, addSubscriptionViewModel, AddSubscriptionViewModel.class, "next", "next()V", 0, 16);
                    composerImpl.updateRememberedValue(nextSlot);
                }
                Action onNext = (Action)(ActionWrapper)nextSlot;
                boolean resetChanged = composerImpl.changedInstance(addSubscriptionViewModel);
                Object resetSlot = composerImpl.rememberedValue();
                if (resetChanged || resetSlot == composerEmpty) {
                    resetSlot = new ProRataRefAction(0, addSubscriptionViewModel, AddSubscriptionViewModel.class, "resetSaveState", "resetSaveState()V", 0, 17);
                    composerImpl.updateRememberedValue(resetSlot);
                }
                Action onResetSaveState = (Action)(ActionWrapper)resetSlot;
                // Picks the service-message callback from the two flags. It is null when both are
                // true; otherwise it is an EventCallback on the listener with code 4 when only
                // enabled is true, and code 5 when enabled is false. For example, enabled true and
                // loading false give code 4. The callback is built anew on each run, not
                // remembered.
                EventCallback serviceMessage = !this.enabled || !this.loading
                        ? (this.enabled ? new EventCallback(this.listener, 4) : new EventCallback(this.listener, 5))
                        : null;
                boolean logoutChanged = composerImpl.changedInstance(addSubscriptionViewModel);
                Object logoutSlot = composerImpl.rememberedValue();
                if (logoutChanged || logoutSlot == composerEmpty) {
                    logoutSlot = new ProRataRefAction(0, addSubscriptionViewModel, AddSubscriptionViewModel.class, "logout", "logout()V", 0, 18);
                    composerImpl.updateRememberedValue(logoutSlot);
                }
                // Both booleans are also passed to the form directly, and 0 is forwarded as its
                // changed flags.
                ScreenComposablesKt.AddSubscriptionForm(state2, onPhoneChange, onLastNameChange, onDateOfBirthChange, onNext, onResetSaveState, serviceMessage,
                        (Action)(ActionWrapper)logoutSlot, this.enabled, this.loading, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
