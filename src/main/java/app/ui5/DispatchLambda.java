/*
 * Makes one of twelve calls with values captured at construction, chosen by `mode`. Modes 0 to 10
 * each have a branch, and any other value goes to SeeAllCountriesScreen. Values sit in three
 * untyped slots and two ints, and invoke casts them back to the types that mode expects. Three
 * constructors fix the mode themselves; two take it as a parameter, one of them swapping the
 * second and third slots. In most branches firstInt carries the caller's changed flags and
 * secondInt the defaults mask, but modes 8 and 9 use the ints differently.
 */
package app.ui5;

import com.weltavik.engine.content.model.IdAmplianceBanner;

import app.banner.IdAmplianceBannerKt;
import app.billing.TimeoutPolicy;
import app.billing5.Plan;
import app.countries.SeeAllCountriesScreenKt;
import app.countries.SeeAllCountriesState;
import app.navigation.EventBus;
import app.subscription2.SubscriptionScreenKt;

import java.util.List;

public final class DispatchLambda implements ex.n {
    /**
     * Picks the branch in invoke. The mode-taking constructors accept any int, and values outside
     * 0 to 10 all reach the SeeAllCountriesScreen branch.
     */
    public final int mode;
    public final Object first;
    /**
     * In most modes these are the changed flags and the defaults mask. In mode 8, firstInt is a
     * data argument and secondInt the flags; in mode 9 both ints are data.
     */
    public final int firstInt;
    public final int secondInt;
    public final Object second;
    public final Object third;

    /**
     * Mode 9 constructor. Both ints become data for IdAmplianceBannerCard, which is why that
     * branch passes a constant 1 through g1.t_2.x.
     */
    public DispatchLambda(IdAmplianceBanner banner, int i, int i2, w1.p_2 modifier, ex.a_2 action, int i3) {
        this.mode = 9;
        this.first = banner;
        this.firstInt = i;
        this.secondInt = i2;
        this.second = modifier;
        this.third = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                TimeoutPolicy policy = (TimeoutPolicy) this.first;
                w1.p_2 modifier = (w1.p_2) this.second;
                ex.a_2 action = (ex.a_2) this.third;
                // The changed bits get their lowest bit set before g1.t_2.x; for firstInt 4 the
                // value passed in is 5.
                g1.n composer = (g1.n) obj;
                ((Integer) obj2).getClass();
                UsageComposablesKt.NotificationAction(policy, modifier, action, composer, g1.t_2.x(this.firstInt | 1), this.secondInt);
                break;
            }
            case 1: {
                Plan plan = (Plan) this.first;
                w1.p_2 modifier = (w1.p_2) this.second;
                ex.a_2 action = (ex.a_2) this.third;
                g1.n composer = (g1.n) obj;
                ((Integer) obj2).getClass();
                UsageComposablesKt.CurrentPlanCard(plan, modifier, action, composer, g1.t_2.x(this.firstInt | 1), this.secondInt);
                break;
            }
            case 2: {
                String str = (String) this.first;
                // Mode 2 reads the second string from third and the modifier from second, so
                // TextPair receives str, str2, modifier in that order.
                String str2 = (String) this.third;
                w1.p_2 modifier = (w1.p_2) this.second;
                g1.n composer = (g1.n) obj;
                ((Integer) obj2).getClass();
                UsageComposablesKt.TextPair(str, str2, modifier, composer, g1.t_2.x(this.firstInt | 1), this.secondInt);
                break;
            }
            case 3: {
                w1.p_2 modifier = (w1.p_2) this.second;
                c1.s_2 colors = (c1.s_2) this.first;
                q1.c_2 content = (q1.c_2) this.third;
                g1.n composer = (g1.n) obj;
                ((Integer) obj2).getClass();
                BillingScreensKt.SurfaceContainer(modifier, colors, content, composer, g1.t_2.x(this.firstInt | 1), this.secondInt);
                break;
            }
            case 4: {
                h2.b_2 painter = (h2.b_2) this.first;
                w1.p_2 modifier = (w1.p_2) this.second;
                g0.r1_2 paddingValues = (g0.r1_2) this.third;
                g1.n composer = (g1.n) obj;
                ((Integer) obj2).getClass();
                BillingScreensKt.drawPainter(painter, modifier, paddingValues, composer, g1.t_2.x(this.firstInt | 1), this.secondInt);
                break;
            }
            case 5: {
                // Mode 5 takes its first action from third and its second from second. With the
                // swapped-order constructor, the two arrive at showStateContent in the order they
                // were passed.
                BillingScreensKt screens = (BillingScreensKt) this.first;
                ex.a_2 action = (ex.a_2) this.third;
                ex.a_2 action2 = (ex.a_2) this.second;
                g1.n composer = (g1.n) obj;
                ((Integer) obj2).getClass();
                BillingScreensKt.showStateContent(screens, action, action2, composer, g1.t_2.x(this.firstInt | 1), this.secondInt);
                break;
            }
            case 6: {
                List list = (List) this.first;
                ex.k_2 function = (ex.k_2) this.third;
                w1.p_2 modifier = (w1.p_2) this.second;
                g1.n composer = (g1.n) obj;
                ((Integer) obj2).getClass();
                BillingScreensKt.ServiceMessageList(list, function, modifier, composer, g1.t_2.x(this.firstInt | 1), this.secondInt);
                break;
            }
            case 7: {
                String str = (String) this.first;
                ex.a_2 action = (ex.a_2) this.third;
                q1.c_2 content = (q1.c_2) this.second;
                g1.n composer = (g1.n) obj;
                ((Integer) obj2).getClass();
                BillingScreensKt.ActionSection(str, action, content, composer, g1.t_2.x(this.firstInt | 1), this.secondInt);
                break;
            }
            case 8: {
                // Mode 8 passes first and firstInt as plain arguments to k0.s_2.e and builds the
                // flags from secondInt | 1. No defaults mask is passed.
                k0.p0_2 state = (k0.p0_2) this.second;
                q1.c_2 content = (q1.c_2) this.third;
                g1.n composer = (g1.n) obj;
                ((Integer) obj2).getClass();
                int x = g1.t_2.x(this.secondInt | 1);
                k0.s_2.e(this.first, this.firstInt, state, content, composer, x);
                break;
            }
            case 9: {
                IdAmplianceBanner banner = (IdAmplianceBanner) this.first;
                w1.p_2 modifier = (w1.p_2) this.second;
                ex.a_2 action = (ex.a_2) this.third;
                g1.n composer = (g1.n) obj;
                ((Integer) obj2).getClass();
                // Both ints are data here, so the flag value is built from the constant 1 instead.
                int x = g1.t_2.x(1);
                IdAmplianceBannerKt.IdAmplianceBannerCard(banner, this.firstInt, this.secondInt, modifier, action, composer, x);
                break;
            }
            case 10: {
                y5.w_2 navController = (y5.w_2) this.first;
                EventBus eventBus = (EventBus) this.second;
                List list = (List) this.third;
                g1.n composer = (g1.n) obj;
                ((Integer) obj2).getClass();
                SubscriptionScreenKt.SubscriptionContent(navController, eventBus, list, composer, g1.t_2.x(this.firstInt | 1), this.secondInt);
                break;
            }
            // Reached by mode 11 and by any other value outside 0 to 10, including negatives.
            default: {
                SeeAllCountriesState countriesState = (SeeAllCountriesState) this.first;
                ex.a_2 action = (ex.a_2) this.third;
                ex.a_2 action2 = (ex.a_2) this.second;
                g1.n composer = (g1.n) obj;
                ((Integer) obj2).getClass();
                SeeAllCountriesScreenKt.SeeAllCountriesScreen(countriesState, action, action2, composer, g1.t_2.x(this.firstInt | 1), this.secondInt);
                break;
            }
        }
        return qw.b0_2.a;
    }

    /**
     * Mode 8 constructor. i is stored as data in firstInt and i2 as flags in secondInt, the
     * reverse of the meaning the ints have in most modes.
     */
    public DispatchLambda(Object obj, int i, k0.p0_2 state, q1.c_2 content, int i2) {
        this.mode = 8;
        this.first = obj;
        this.firstInt = i;
        this.second = state;
        this.third = content;
        this.secondInt = i2;
    }

    /**
     * The caller picks the mode, and the objects must have the types that mode's branch casts to,
     * or invoke throws ClassCastException.
     */
    public DispatchLambda(Object obj, Object obj2, Object obj3, int i, int i2, int i3) {
        this.mode = i3;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.firstInt = i;
        this.secondInt = i2;
    }

    // Same as above, but the second and third captured values arrive in swapped order.
    public DispatchLambda(Object obj, Object obj2, Object obj3, int i, int i2, int i3, boolean z) {
        this.mode = i3;
        this.first = obj;
        this.third = obj2;
        this.second = obj3;
        this.firstInt = i;
        this.secondInt = i2;
    }

    /**
     * Mode 3 constructor. colors go into first and the modifier into second, and invoke passes the
     * modifier first to SurfaceContainer.
     */
    public DispatchLambda(w1.p_2 modifier, c1.s_2 colors, q1.c_2 content, int i, int i2) {
        this.mode = 3;
        this.second = modifier;
        this.first = colors;
        this.third = content;
        this.firstInt = i;
        this.secondInt = i2;
    }
}
