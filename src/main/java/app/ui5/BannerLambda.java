/*
 * Builds one of three pieces of composable content from captured values, chosen by `mode`. Mode 0
 * draws a labelled text block with an optional icon button, mode 1 a previous-bill list item, and
 * other modes a ThumbprintPanel wrapping ProfileContent. Each constructor sets `mode` and stores
 * its arguments in the untyped slots `first` to `fourth` and the two booleans; invoke casts the
 * slots back according to `mode`. The same slot names carry unrelated values across modes, so a
 * constructor and its branch must stay in step. Modes 0 and 2 first test the incoming flag integer
 * and, if the test fails, take the else branch without emitting anything.
 */
package app.ui5;

import android.icu.text.DateFormat;

import app.plans.ProfileContent;
import app.billing6.PreviousBill;
import app.navigation.EventBus;
import app.leaveid.SemanticsLambda;
import app.payments2.BillingFunction;
import app.semantics.SemanticsModifiers;
import subscription2.AddSubscriptionViewModel;
import app.subscription3.AppScreens;
import app.theme.AppColors;
import app.ui.plan.PlanScreensKt;

import app.ui.e7_2;
import app.ui.f7_2;
import app.ui.t6_2;

public final class BannerLambda implements ex.n {
    /**
     * 0 selects the labelled text block, 1 the previous-bill item, and any other value the
     * ThumbprintPanel branch.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    /**
     * In mode 0, flag decides whether the icon button is considered at all, and flag2 goes to
     * SemanticsModifiers.applySemantics. In modes 1 and 2 both flags are forwarded unchanged.
     */
    public final boolean flag;
    public final boolean flag2;
    public final Object third;
    public final Object fourth;

    /**
     * Mode 2 constructor. The view model, event bus and mutable state go into a new ProfileContent
     * each time invoke reaches the content branch.
     */
    public BannerLambda(ex.a_2 action, AddSubscriptionViewModel addSubscriptionViewModel, boolean z, boolean z2, EventBus eventBus, g1.e1_2 mutableState) {
        this.mode = 2;
        this.first = action;
        this.second = addSubscriptionViewModel;
        this.flag = z;
        this.flag2 = z2;
        this.third = eventBus;
        this.fourth = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                ex.a_2 action = (ex.a_2) this.first;
                String str = (String) this.second;
                String str2 = (String) this.third;
                String str3 = (String) this.fourth;
                // Slot use in mode 0: first is the optional action, second the title text, third
                // the source for the semantics lambda, and fourth the body text.
                g1.n composer = (g1.n) obj;
                int intValue = (Integer) obj2;
                // z is false only when the two low bits are exactly 2, and i is the lowest bit.
                // For example, 2 gives z false and i 0, 3 gives z true and i 1, and 6 gives z
                // false and i 0. Both go to P, whose result chooses between emitting content and
                // calling S.
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                g1.l0_2 composerImpl = (g1.l0_2) composer;
                if (composerImpl.P(i, z)) {
                    w1.h_2 alignment = w1.b_2.F;
                    // An outer layout node is built from g0.j_2.a and alignment w1.b_2.F. The hash
                    // of T and the result of m() taken next are stored into it under the shared
                    // keys below.
                    g0.c2_2 rowPolicy = g0.a2_2.a(g0.j_2.a, alignment, composer, 48);
                    int hashCode = Long.hashCode(composerImpl.T);
                    g1.r1_2 m = composerImpl.m();
                    w1.n modifierCompanion = w1.n.e;
                    w1.p_2 c = w1.a_2.c(composer, modifierCompanion);
                    v2.h_2.p.getClass();
                    v2.f_2 layoutNodeFactory = v2.g_2.b;
                    // Both nodes use the same opening sequence: b0, then l with the node factory
                    // when S is set or l0 otherwise, followed by the key stores. The inner node
                    // repeats it further down.
                    composerImpl.b0();
                    if (composerImpl.S) {
                        composerImpl.l(layoutNodeFactory);
                    } else {
                        composerImpl.l0();
                    }
                    v2.e_2 layoutKey = v2.g_2.f;
                    g1.t_2.v(layoutKey, composer, rowPolicy);
                    v2.e_2 layoutKey2 = v2.g_2.e;
                    g1.t_2.v(layoutKey2, composer, m);
                    v2.e_2 layoutKey3 = v2.g_2.g;
                    g1.t_2.v(layoutKey3, composer, Integer.valueOf(hashCode));
                    v2.d_2 semanticsAction = v2.g_2.h;
                    g1.t_2.r(composer, semanticsAction);
                    v2.e_2 layoutKey4 = v2.g_2.d;
                    g1.t_2.v(layoutKey4, composer, c);
                    // The weight is the constant 1.0, so the check passes and g0.h1_2 is built
                    // with weight 1.0 and true.
                    if (!(1.0f > 0.0d)) {
                        h0.a_2.a("invalid weight; must be greater than zero");
                    }
                    g0.h1_2 weight = new g0.h1_2(1.0f, true);
                    // BillingFunction(14) is created only when M returns the g1.m.a sentinel, and
                    // is then given to i0. Later passes reuse the object M returns.
                    Object remembered = composerImpl.M();
                    g1.f_2 empty = g1.m.a;
                    if (remembered == empty) {
                        remembered = new BillingFunction(14);
                        composerImpl.i0(remembered);
                    }
                    w1.p_2 weightedModifier = d3.q_2.c(weight, true, (ex.k_2) remembered);
                    g0.w_2 columnPolicy = g0.v_2.a(g0.j_2.c, w1.b_2.H, composer, 0);
                    int hashCode2 = Long.hashCode(composerImpl.T);
                    g1.r1_2 m2 = composerImpl.m();
                    w1.p_2 c2 = w1.a_2.c(composer, weightedModifier);
                    composerImpl.b0();
                    if (composerImpl.S) {
                        composerImpl.l(layoutNodeFactory);
                    } else {
                        composerImpl.l0();
                    }
                    g1.t_2.v(layoutKey, composer, columnPolicy);
                    g1.t_2.v(layoutKey2, composer, m2);
                    // Passes the same hash, key and semantics action that the outer node stored
                    // through two separate calls above.
                    n5.n.p(hashCode2, composer, layoutKey3, composer, semanticsAction);
                    g1.t_2.v(layoutKey4, composer, c2);
                    g1.t2_2 compositionLocal = f7_2.a;
                    g3.m0_2 titleStyle = ((e7_2) composerImpl.k(compositionLocal)).k;
                    long textColor = AppColors.textPrimary;
                    // Title text from the second slot, drawn in textPrimary with the k style read
                    // from the e7_2 local.
                    t6_2.b(str, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 384, 0, 131066);
                    // A new SemanticsLambda(str2, 15) is made when g reports str2 as changed or
                    // when only the sentinel is stored. Otherwise the stored one is reused, so the
                    // body modifier follows the latest str2.
                    boolean g = composerImpl.g(str2);
                    Object semanticsLambda = composerImpl.M();
                    if (g || semanticsLambda == empty) {
                        semanticsLambda = new SemanticsLambda(str2, 15);
                        composerImpl.i0(semanticsLambda);
                    }
                    w1.p_2 textModifier = SemanticsModifiers.applySemantics(d3.q_2.c(modifierCompanion, false, (ex.k_2) semanticsLambda), this.flag2);
                    g3.m0_2 bodyStyle = ((e7_2) composerImpl.k(compositionLocal)).j;
                    // The body text uses textAccent when an action exists. With a null action it
                    // stays textPrimary, the same color as the title.
                    t6_2.b(str3, textModifier, action != null ? AppColors.textAccent : textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131064);
                    // This q(true) pairs with the inner node's opening, and the q(true) at the end
                    // of the branch pairs with the outer node.
                    composerImpl.q(true);
                    // The button is drawn only when flag is true and action is not null. Every X
                    // in this block is matched by one q(false) on each path, so any new branch
                    // needs its own pair.
                    if (this.flag) {
                        composerImpl.X(667526477);
                        if (action == null) {
                            composerImpl.X(-781515692);
                            composerImpl.q(false);
                        } else {
                            composerImpl.X(-781515691);
                            c1.f_2.e(action, null, false, null, null, UsageComposablesKt.circleIconContent, composer, 1572864, 62);
                            composerImpl.q(false);
                        }
                    } else {
                        composerImpl.X(-784264430);
                    }
                    composerImpl.q(false);
                    composerImpl.q(true);
                } else {
                    composerImpl.S();
                }
                return qw.b0_2.a;
            }
            case 1: {
                // Mode 1 hands the bill, date format, screens and function, with both flags, to
                // PlanScreensKt.showListItem. Its flag value is the constant 1 passed through
                // g1.t_2.x.
                PreviousBill previousBill = (PreviousBill) this.first;
                DateFormat dateFormat = (DateFormat) this.second;
                AppScreens appScreens = (AppScreens) this.third;
                ex.k_2 function = (ex.k_2) this.fourth;
                g1.n composer = (g1.n) obj;
                ((Integer) obj2).getClass();
                int x = g1.t_2.x(1);
                PlanScreensKt.showListItem(previousBill, this.flag, this.flag2, dateFormat, appScreens, function, composer, x);
                return qw.b0_2.a;
            }
            default: {
                ex.a_2 action2 = (ex.a_2) this.first;
                AddSubscriptionViewModel addSubscriptionViewModel = (AddSubscriptionViewModel) this.second;
                EventBus eventBus = (EventBus) this.third;
                g1.e1_2 mutableState = (g1.e1_2) this.fourth;
                g1.n composer3 = (g1.n) obj;
                int intValue2 = (Integer) obj2;
                boolean z2 = (intValue2 & 3) != 2;
                int i2 = intValue2 & 1;
                g1.l0_2 composerImpl2 = (g1.l0_2) composer3;
                if (composerImpl2.P(i2, z2)) {
                    // ThumbprintPanel gets null for its first three parameters and the captured
                    // action as its fourth. The content is a fresh ProfileContent built from this
                    // object's slots and flags, wrapped by q1.h_2.d. The trailing 7 is binary 111,
                    // one set bit per leading null argument.
                    BillingScreensKt.ThumbprintPanel(null, null, null, action2, q1.h_2.d(-1636551432, new ProfileContent(addSubscriptionViewModel, this.flag, this.flag2, eventBus, mutableState), composer3), composer3, 24576, 7);
                } else {
                    composerImpl2.S();
                }
                return qw.b0_2.a;
            }
        }
    }

    /**
     * Mode 1 constructor. The date format is stored in second after the two flags, so slot order
     * differs from parameter order.
     */
    public BannerLambda(PreviousBill previousBill, boolean z, boolean z2, DateFormat dateFormat, AppScreens appScreens, ex.k_2 function, int i) {
        this.mode = 1;
        this.first = previousBill;
        this.flag = z;
        this.flag2 = z2;
        this.second = dateFormat;
        this.third = appScreens;
        this.fourth = function;
    }

    /**
     * Mode 0 constructor. str becomes the title, str2 the semantics source and str3 the body text,
     * while z and z2 land in flag and flag2.
     */
    public BannerLambda(boolean z, ex.a_2 action, String str, String str2, boolean z2, String str3) {
        this.mode = 0;
        this.flag = z;
        this.first = action;
        this.second = str;
        this.third = str2;
        this.flag2 = z2;
        this.fourth = str3;
    }
}
