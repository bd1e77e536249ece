/*
 * Content lambda that renders one of two screens with the same pair of Function0 callbacks. kind 0
 * draws RoamingFeesContent and any other kind draws ConsentActions. In both cases the lambda
 * returns Unit.
 */
package app.allowance;

import addons.SharedUtilsKt;

import app.consent7.ConsentScreens;

import ex.Function0;
import ex.Function2;

import g1.Composer;
import g1.t_2;

import qw.Unit;

public final class ActionPairLambda implements Function2 {
    public final int kind;
    public final Function0 first;
    public final Function0 second;
    public final int $changed;

    public ActionPairLambda(Function0 first, Function0 second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        // The second argument is cast to Integer and unboxed, so a null throws here, but its value
        // is not used.
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        switch (kind) {
            case 0:
                {
                    // $changed gets bit 0 set before going through t_2.x, so 6 becomes 7 and 7
                    // stays 7. The result is passed to the callee as its change flags.
                    int changedInstance = t_2.x(this.$changed | 1);
                    SharedUtilsKt.RoamingFeesContent(this.first, this.second, composer, changedInstance);
                    break;
                }
            default:
                {
                    int changedInstance = t_2.x(this.$changed | 1);
                    ConsentScreens.ConsentActions(this.first, this.second, composer, changedInstance);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
