/*
 * Two-argument function whose job is fixed by kind and that always works against the one EventBus
 * it was given. For kinds 0 and 1 and any value other than 2, the arguments are a Composer and an
 * Integer of change bits. The body runs only when the composer says it must, and then remembers a
 * no-argument action built around the bus and passes it to a screen renderer. Kind 2 instead reads
 * a Date and a Boolean and has the bus navigate. Every branch returns Unit.INSTANCE.
 */
package app.compose;

import app.actions.EventAction;
import app.consent.CmpHelper;
import app.dashboard.ArrayUtils;
import app.navigation.EventBus;
import app.handlers.EventHandlerAction;
import app.navigation.destinations.NordaFenSuccessScreenDestination;
import app.routes.RouteAction;
import app.sim.ui.ScreenComposables;

import androidx.compose.runtime.Composer;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeAction implements Function2 {
    /**
     * Selects the branch of invoke. 0, 1 and 2 have their own cases, and any other value, negative
     * ones included, takes the default, which renders TerminationConfirmedScreen.
     */
    public final int kind;
    /**
     * Shared by all branches: the composer branches wrap it in the remembered action and use it as
     * the change key that forces a rebuild, and kind 2 navigates with it directly.
     */
    public final EventBus content;

    public ComposeAction(EventBus content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        EventBus content = this.content;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    // Active is false only when the low two bits equal 2, and flags keeps bit 0.
                    // For example, changed = 2 gives active false and flags 0, so the group is
                    // skipped, while changed = 5 gives 5 & 3 = 1, so active is true and flags is
                    // 1.
                    boolean active = (changed & 3) != 2;
                    int flags = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(active, flags)) {
                        boolean contentChanged = composerImpl.changed(content);
                        Object remembered = composerImpl.rememberedValue();
                        // The action wrapping content is rebuilt only when content changed or the
                        // slot still holds the shared empty marker, then stored with updateRememberedValue; otherwise
                        // the stored action is reused.
                        if (contentChanged || remembered == empty) {
                            remembered = new EventAction(content, 4);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        // Every composer branch passes 0 to its renderer, whatever change bits
                        // arrived here.
                        CmpHelper.renderAddMobileNumber((Function0) remembered, composer, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean active = (changed & 3) != 2;
                    int flags = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(active, flags)) {
                        boolean contentChanged = composerImpl.changed(content);
                        Object remembered = composerImpl.rememberedValue();
                        // Same remember rule as kind 0, but the stored action is an
                        // EventHandlerAction with code 23.
                        if (contentChanged || remembered == empty) {
                            remembered = new EventHandlerAction(content, 23);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        ArrayUtils.render((Function0) remembered, composer, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Here the arguments are not a composer pair: o must be a Date and o1 a
                    // Boolean, and a null o1 throws NullPointerException on unboxing.
                    Date date = (Date) o;
                    boolean booleanValue = (Boolean) o1;
                    NordaFenSuccessScreenDestination destination = NordaFenSuccessScreenDestination.INSTANCE;
                    // Navigates to the route built from the date and flag with the navigator that the other
                    // branches wrap; this branch does no composer work.
                    content.navigate(NordaFenSuccessScreenDestination.buildRoute(date, booleanValue));
                    return unit;
                }
            default:
                {
                    // Reached by every kind that is not 0, 1 or 2; the remembered action here is a
                    // RouteAction with code 6.
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean active = (changed & 3) != 2;
                    int flags = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(active, flags)) {
                        boolean contentChanged = composerImpl.changed(content);
                        Object remembered = composerImpl.rememberedValue();
                        if (contentChanged || remembered == empty) {
                            remembered = new RouteAction(content, 6);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        ScreenComposables.TerminationConfirmedScreen((Function0) remembered, composer, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
