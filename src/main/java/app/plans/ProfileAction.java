/*
 * Forwards a Compose invocation to one of three composables chosen by kind, passing the stored
 * target, callback, two booleans and the Composer it receives. Kind 0 draws ShowConsentCard from a
 * plans view model and an EventBus. Kind 1 draws a CheckableRow from a Modifier and a click
 * action. Any other kind draws BindViewModelContent from an add-subscription view model. Each
 * branch forwards updateChangedFlags(1) and returns Unit, and the Integer argument is never read.
 */
package app.plans;

import subscription2.AddSubscriptionViewModel;
import app.ui.screens2.ScreenComposablesKt;
import app.ui5.BillingScreensKt;

import app.subscription.ShowConsentCardKt;

import kotlin.Unit;

import app.navigation.EventBus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.injection.BaseViewModel;

/*
 * Composable lambda forwarding to a screen composable; kind selects which one.
 */
public final class ProfileAction implements Function2 {

    /**
     * Either 0, 1 or any other value; target and callback must hold the types that kind's branch
     * casts them to, or invoke throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object callback;
    public final boolean enabled;
    public final boolean flag;

    public ProfileAction(Modifier modifier, boolean enabled, boolean flag,
                         Function0 action, int unused) {
        // Always kind 1, so this constructor only leads to the CheckableRow branch.
        this.kind = 1;
        this.target = modifier;
        this.enabled = enabled;
        this.flag = flag;
        this.callback = action;
    }

    /**
     * Kind is taken from the caller, and the flags argument is not kept.
     */
    public ProfileAction(BaseViewModel target, EventBus callback, boolean enabled, boolean flag, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
        this.enabled = enabled;
        this.flag = flag;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ShowConsentCardKt.ShowConsentCard((PlansViewModel) this.target, 
                        (EventBus)this.callback, 
                        this.enabled, 
                        this.flag, 
                        (Composer)obj, 
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                BillingScreensKt.CheckableRow((Modifier)this.target, 
                        this.enabled, 
                        this.flag, 
                        (Function0)this.callback, 
                        (Composer)obj, 
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ScreenComposablesKt.BindViewModelContent((AddSubscriptionViewModel) this.target, 
                        (EventBus)this.callback, 
                        this.enabled, 
                        this.flag, 
                        (Composer)obj, 
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
