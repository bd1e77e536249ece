/*
 * Adapts one screen destination to a Compose content lambda: invoke receives a Composer and an
 * Integer, narrows the stored target to the concrete destination type that classId chooses, and
 * calls that type's Content with the stored key, the composer and
 * ComposableLambdaFactory.getKey(1). All fields are final and set only by the constructor, so each
 * instance always renders the same destination. The caller must pair classId with a target of the
 * matching type.
 */
package app.navigation.destinations;

import app.navigation2.Destination;
import compose.ComposableLambdaFactory;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import scope.Key;

public final class AltNavActionDispatcher implements Function2 {
    // Selects which destination type target holds.
    public final int classId;
    /**
     * Declared as the base Destination and narrowed by a cast in invoke; if it is not an instance
     * of the type classId selects, that cast throws ClassCastException.
     */
    public final Destination target;
    /**
     * Passed unchanged as the first argument to Content in every branch.
     */
    public final Key source;

    /**
     * classId is taken from the fourth argument; the destination and key are stored as given,
     * without checks.
     */
    public AltNavActionDispatcher(Destination destination, Key key, int i, int i2) {
        this.classId = i2;
        this.target = destination;
        this.source = key;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, and the next statement requires the second to be
        // a non-null Integer, or the call throws before any content is rendered.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.classId) {
            // Id 0 is one of sixteen ids (0, 2 to 5, 10 to 12, 14, 17, 19, 20, 22, 23, 25, 26)
            // that all cast to ScreenDestination2, so those branches behave identically.
            case 0:
                ((ScreenDestination2) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 1:
                ((AvailablePlansScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 2:
                ((ScreenDestination2) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 3:
                ((ScreenDestination2) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 4:
                ((ScreenDestination2) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 5:
                ((ScreenDestination2) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 6:
                ((NordaFenAvailableAddonsScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 7:
                ((NordaFenCancelAddonSuccessScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 8:
                ((NordaFenComingSoonScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 9:
                ((NordaFenConfirmAddonScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 10:
                ((ScreenDestination2) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 11:
                ((ScreenDestination2) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 12:
                ((ScreenDestination2) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 13:
                ((NordaFenManageAddonDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 14:
                ((ScreenDestination2) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 15:
                ((NordaFenSeeAllCountriesDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 16:
                ((NordaFenSuccessScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 17:
                ((ScreenDestination2) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 18:
                ((CancelMyPlanSuccessScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 19:
                ((ScreenDestination2) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 20:
                ((ScreenDestination2) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            // For example, classId 21 casts target to BillingScreenDestination and calls its
            // Content with source, the composer and getKey(1); break then skips the remaining
            // cases.
            case 21:
                ((BillingScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 22:
                ((ScreenDestination2) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 23:
                ((ScreenDestination2) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 24:
                ((ChangeMonthlyPlanSuccessScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 25:
                ((ScreenDestination2) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 26:
                ((ScreenDestination2) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            case 27:
                ((CommunicationConsentScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            // 28 is the highest explicit id; each id from 0 to 28 maps to exactly one cast.
            case 28:
                ((ElneTraRetailerConsentScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
            // Any classId outside 0 to 28, including negative values, is cast to
            // ElneTraRetailerEmailScreenDestination.
            default:
                ((ElneTraRetailerEmailScreenDestination) this.target).Content(this.source, composer, ComposableLambdaFactory.getKey(1));
                break;
        }
        // Unit.INSTANCE is the result Kotlin expects from a Unit-returning two-argument lambda,
        // whichever branch ran.
        return Unit.INSTANCE;
    }
}
