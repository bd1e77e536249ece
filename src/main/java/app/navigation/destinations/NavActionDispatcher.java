/*
 * Same shape as AltNavActionDispatcher but with its own id table: invoke takes a Composer and an
 * Integer, casts the stored target to the destination type classId picks, and calls its Content
 * with the stored key, the composer and ComposableLambdaFactory.getKey(1). Fields are final and
 * set only in the constructor, so each instance renders one fixed destination, and callers must
 * supply a target of the type their id selects.
 */
package app.navigation.destinations;

import app.navigation2.Destination;
import compose.ComposableLambdaFactory;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import scope.Key;

public final class NavActionDispatcher implements Function2 {
    // Selects which destination type target holds.
    public final int classId;
    /**
     * Held as the base Destination; invoke narrows it, and a target of the wrong type for classId
     * ends in ClassCastException.
     */
    public final Destination target;
    /**
     * Forwarded as the first argument of every Content call.
     */
    public final Key source;

    /**
     * The fourth argument becomes classId; the destination and key are stored as given.
     */
    public NavActionDispatcher(Destination destination, Key key, int i, int i2) {
        this.classId = i2;
        this.target = destination;
        this.source = key;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer first argument, or a second argument that is null or not an Integer,
        // makes invoke throw before the switch runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Twenty-three of the explicit ids (0 to 2, 4, 5, 7 to 10, 12 to 14, 16, 17, 19 to 22, 24
        // to 28) cast to ScreenDestination and so render the same way; the other six explicit ids
        // each name their own type.
        switch (this.classId) {
            case 0:
                ((ScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 1:
                ((ScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 2:
                ((ScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 3:
                ((LeaveNetworkPayGSuccessScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 4:
                ((ScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 5:
                ((ScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 6:
                ((LeaveNetworkSuccessScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 7:
                ((ScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 8:
                ((ScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 9:
                ((ScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 10:
                ((ScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 11:
                ((ValnoFenScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 12:
                ((ScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 13:
                ((ScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 14:
                ((ScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            // For example, classId 15 casts target to MakeTopUpPaymentScreenDestination and
            // renders its Content; break then leaves the switch.
            case 15:
                ((MakeTopUpPaymentScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 16:
                ((ScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 17:
                ((ScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 18:
                ((MarketingPreferencesScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 19:
                ((ScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 20:
                ((ScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 21:
                ((ScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 22:
                ((ScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 23:
                ((MessagesScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 24:
                ((ScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 25:
                ((ScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 26:
                ((ScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 27:
                ((ScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 28:
                ((ScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            // Any classId outside 0 to 28, negative values included, lands here and needs a
            // PayGPlanChangeSuccessScreenDestination target.
            default:
                ((PayGPlanChangeSuccessScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
        }
        // Returns Kotlin's Unit whichever branch ran, as a Unit-returning Function2 must.
        return Unit.INSTANCE;
    }
}
