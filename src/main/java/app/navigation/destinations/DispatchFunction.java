/*
 * Adapts many composable calls to a single Function2: invoke switches on caseId, casts receiver
 * and argument to the types that branch expects, and passes p1 on as the Composer. Cases 0 to 27
 * call Content on a destination with argument as its Scope, case 28 calls
 * Companion.NotificationDialogsProvider, and any other id calls AppUiUtils.AppRoot. All three
 * fields are set once in the constructor, so an instance always makes the same call, and invoke
 * returns Unit.INSTANCE whichever branch runs.
 */
package app.navigation.destinations;

import java.util.Collection;
import java.util.List;

import app.notifications.Companion;
import app.ui.screens.AppUiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import modifier.ModifierProvider;
import runtime.ChangedFlags;
import androidx.compose.runtime.Composer;
import scopes.Scope;

// One content lambda shared by many screens; caseId picks the receiver type and the call made.
public final class DispatchFunction implements Function2 {
    /**
     * Chooses the branch in invoke and is fixed at construction. Ids 0 to 27 expect a destination
     * receiver, 28 a List, and anything else a ModifierProvider; a mismatch fails with
     * ClassCastException when invoke runs, not when the object is built.
     */
    public final int caseId;
    /**
     * The destination whose Content runs for ids 0 to 27, the List handed to
     * NotificationDialogsProvider for id 28, or the ModifierProvider handed to AppRoot for any
     * other id.
     */
    public final Object receiver;
    /**
     * Cast to Scope for ids 0 to 27, to Collection for id 28, and to ComposableLambda as the
     * AppRoot content for any other id.
     */
    public final Object argument;

    public DispatchFunction(Object receiver, Object argument, int unused, int caseId) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Only p1 is used, as the Composer; every branch passes ChangedFlags.update(1) for the flags
     * argument rather than anything taken from p2.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Ids do not map one-to-one to types: 1, 2, 3 and 5 all cast to ScreenDestination, and 7,
        // 9, 11, 12, 13, 19, 21, 23, 24 and 27 all cast to MultiScreenDestination, so keep each
        // id's cast when adding or changing a case.
        switch (this.caseId) {
            case 0:
                ((PreLoadSubscriptionDestination) this.receiver).Content((Scope) this.argument, (Composer) p1, ChangedFlags.update(1));
                break;
            case 1:
                ((ScreenDestination) this.receiver).Content((Scope) this.argument, (Composer) p1, ChangedFlags.update(1));
                break;
            case 2:
                ((ScreenDestination) this.receiver).Content((Scope) this.argument, (Composer) p1, ChangedFlags.update(1));
                break;
            case 3:
                ((ScreenDestination) this.receiver).Content((Scope) this.argument, (Composer) p1, ChangedFlags.update(1));
                break;
            case 4:
                ((RelinkSubscriptionDestination) this.receiver).Content((Scope) this.argument, (Composer) p1, ChangedFlags.update(1));
                break;
            case 5:
                ((ScreenDestination) this.receiver).Content((Scope) this.argument, (Composer) p1, ChangedFlags.update(1));
                break;
            case 6:
                ((ReplacementESimSuccessDestination) this.receiver).Content((Scope) this.argument, (Composer) p1, ChangedFlags.update(1));
                break;
            case 7:
                ((MultiScreenDestination) this.receiver).Content((Scope) this.argument, (Composer) p1, ChangedFlags.update(1));
                break;
            case 8:
                ((RoamingAddonsScreenDestination) this.receiver).Content((Scope) this.argument, (Composer) p1, ChangedFlags.update(1));
                break;
            case 9:
                ((MultiScreenDestination) this.receiver).Content((Scope) this.argument, (Composer) p1, ChangedFlags.update(1));
                break;
            case 10:
                ((SetupDirectDebitScreenDestination) this.receiver).Content((Scope) this.argument, (Composer) p1, ChangedFlags.update(1));
                break;
            case 11:
                ((MultiScreenDestination) this.receiver).Content((Scope) this.argument, (Composer) p1, ChangedFlags.update(1));
                break;
            case 12:
                ((MultiScreenDestination) this.receiver).Content((Scope) this.argument, (Composer) p1, ChangedFlags.update(1));
                break;
            case 13:
                ((MultiScreenDestination) this.receiver).Content((Scope) this.argument, (Composer) p1, ChangedFlags.update(1));
                break;
            case 14:
                ((SuccessScreenDestination) this.receiver).Content((Scope) this.argument, (Composer) p1, ChangedFlags.update(1));
                break;
            case 15:
                ((SwitchStep1ScreenDestination) this.receiver).Content((Scope) this.argument, (Composer) p1, ChangedFlags.update(1));
                break;
            case 16:
                ((SwitchStep2ScreenDestination) this.receiver).Content((Scope) this.argument, (Composer) p1, ChangedFlags.update(1));
                break;
            case 17:
                ((SwitchStep3ScreenDestination) this.receiver).Content((Scope) this.argument, (Composer) p1, ChangedFlags.update(1));
                break;
            case 18:
                ((SwitchSuccessScreenDestination) this.receiver).Content((Scope) this.argument, (Composer) p1, ChangedFlags.update(1));
                break;
            case 19:
                ((MultiScreenDestination) this.receiver).Content((Scope) this.argument, (Composer) p1, ChangedFlags.update(1));
                break;
            case 20:
                ((SwitchToIdExplanationScreenDestination) this.receiver).Content((Scope) this.argument, (Composer) p1, ChangedFlags.update(1));
                break;
            case 21:
                ((MultiScreenDestination) this.receiver).Content((Scope) this.argument, (Composer) p1, ChangedFlags.update(1));
                break;
            case 22:
                ((SwitchUnavailableScreenDestination) this.receiver).Content((Scope) this.argument, (Composer) p1, ChangedFlags.update(1));
                break;
            case 23:
                ((MultiScreenDestination) this.receiver).Content((Scope) this.argument, (Composer) p1, ChangedFlags.update(1));
                break;
            case 24:
                ((MultiScreenDestination) this.receiver).Content((Scope) this.argument, (Composer) p1, ChangedFlags.update(1));
                break;
            case 25:
                ((UpgradeCommerceScreenDestination) this.receiver).Content((Scope) this.argument, (Composer) p1, ChangedFlags.update(1));
                break;
            case 26:
                ((VerifyOtpScreenDestination) this.receiver).Content((Scope) this.argument, (Composer) p1, ChangedFlags.update(1));
                break;
            case 27:
                ((MultiScreenDestination) this.receiver).Content((Scope) this.argument, (Composer) p1, ChangedFlags.update(1));
                break;
            case 28:
                // Here the receiver and argument are handed over as they are, as a List and a
                // Collection, with no destination involved.
                Companion.NotificationDialogsProvider((List) this.receiver, (Collection) this.argument, (Composer) p1, ChangedFlags.update(1));
                break;
            // Catches every id outside 0 to 28, negatives included, so an unexpected caseId does
            // not throw here; it is treated as an AppRoot call and fails only if the casts do not
            // fit.
            default:
                AppUiUtils.AppRoot((ModifierProvider) this.receiver, (ComposableLambda) this.argument, (Composer) p1, ChangedFlags.update(1));
                break;
        }
        // Returned on every branch to satisfy Function2's return value; the composable calls
        // themselves yield nothing to the caller.
        return Unit.INSTANCE;
    }
}
