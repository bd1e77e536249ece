/*
 * Two-argument composable content whose branch is fixed by kind and whose every branch hands the
 * same onAction callback to the view it shows. The Composer arrives as o and change bits as o1.
 * Some branches discard those bits and call a renderer directly with t_2.x(1). The rest test the
 * bits through P and call S() instead of drawing when P is false. The larger branches build nodes
 * step by step, writing a measure policy, a local map, a key hash and a modifier before adding
 * children. One of them lays out a SIM-number help sheet with a Done button.
 */
package app.compose;

import androidx.compose.foundation.o_2;

import app.consent.CmpHelper;
import app.content.ActionContentKt;
import app.dashboard.ArrayUtils;
import app.helpers.ComposeUtils;
import app.layout.LayoutOutlines;
import app.locals.StringsLocalKey;
import app.nodes.NodeOutlines;
import app.sidesheet.SideSheetEdgeHelper;
import app.sim.ui.ScreenComposables;
import app.strings.AppStrings;
import app.strings.GenericStrings;
import app.theme.AppColors;
import app.ui.screens.AppUiUtils;
import app.ui5.BillingScreensKt;
import app.ui5.ButtonsKt;
import app.ui5.ErrorViewsKt;

import app.ui.e7_2;
import app.ui.f7_2;
import app.ui.q4_2;
import app.ui.t6_2;

import app.callbacks.j0_2;

import g0.e_2;
import g0.g2_2;
import g0.j_2;
import g0.q_2;
import g0.v_2;
import g0.w_2;

import g1.l0_2;
import g1.r1_2;
import g1.t2_2;
import g1.t_2;

import app.network.mappers.m0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import t2.p0_2;

import v2.f_2;
import v2.g_2;
import v2.h_2;
import v2.x1_2;

import w1.i_2;
import w1.p_2;

// Composable content selected by kind, all driven by one click callback.
public final class SimCardScreen implements Function2 {
    /**
     * Chooses the branch in invoke. 0 to 19 have cases, and any other value falls to default,
     * which is gated through P and shows the logout button exactly like case 19.
     */
    public final int kind;
    /**
     * The one callback every branch receives; case 12 also uses it as the key for its remembered
     * q4_2.
     */
    public final Function0 onAction;

    /**
     * Only kind and onAction are kept, and the leading int has no effect on behavior; the three
     * constructors differ only in argument order.
     */
    public SimCardScreen(int ignored, int kind, Function0 onAction) {
        this.kind = kind;
        this.onAction = onAction;
    }

    /**
     * In every branch o is cast to the composer and o1 to Integer. A null o1 throws
     * NullPointerException on unboxing even where its value is discarded, and a wrong type throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    g1.n composer = (g1.n) o;
                    ((Integer) o1).intValue();
                    // The received bits are read and dropped. This branch always passes t_2.x(1)
                    // and never consults P, so it draws on every call; cases 3, 4, 5, 6, 8, 11,
                    // 15, 17 and 18 have the same shape.
                    int changedFlags = t_2.x(1);
                    CmpHelper.renderAddMobileNumber(this.onAction, composer, changedFlags);
                    break;
                }
            case 1:
                {
                    g1.n composer = (g1.n) o;
                    int changed = (Integer) o1;
                    // Gate bits: active is false only when the low two bits equal 2, and flags is
                    // bit 0. For changed = 2 that gives active false and flags 0; for changed = 7,
                    // 7 & 3 = 3, so active is true and flags is 1. Note that P takes flags first,
                    // then active.
                    boolean active = (changed & 3) != 2;
                    int flags = changed & 1;
                    l0_2 composerImpl = (l0_2) composer;
                    if (composerImpl.P(flags, active)) {
                        w_2 measurePolicy = v_2.a(j_2.c, w1.b_2.H, composer, 0);
                        // Long.hashCode folds the long into an int as the high 32 bits XOR the low
                        // 32 bits; for T = 0x100000002 the result is 1 ^ 2 = 3.
                        int keyHash = Long.hashCode(composerImpl.T);
                        r1_2 localMap = composerImpl.m();
                        w1.n modifier = w1.n.e;
                        p_2 materialized = w1.a_2.c(composer, modifier);
                        h_2.p.getClass();
                        f_2 nodeFactory = g_2.b;
                        // After b0, the field S picks the path: when it is true, l is called with
                        // the factory from g_2.b, otherwise l0 is called. The setters below run in
                        // either case.
                        composerImpl.b0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.l0();
                        }
                        // Values are written through t_2.v under g_2.f, g_2.e and g_2.g, then
                        // t_2.r on g_2.h, then t_2.v under g_2.d. Cases 10, 12 and 14 repeat this
                        // exact order.
                        t_2.v(g_2.f, composer, measurePolicy);
                        t_2.v(g_2.e, composer, localMap);
                        Integer keyHashValue = keyHash;
                        t_2.v(g_2.g, composer, keyHashValue);
                        t_2.r(composer, g_2.h);
                        t_2.v(g_2.d, composer, materialized);
                        // The error view's modifier starts from AppColors.BACKGROUND and is then
                        // passed with 16 through g0.d_2.A. The same 16 goes to spacerAndEndNode
                        // below, so changing padding changes both.
                        p_2 background = g0.d_2.C(o_2.e(modifier, AppColors.BACKGROUND, j0_2.a), 0.0F, 8, 0.0F, 0.0F, 13);
                        float padding = 16;
                        BillingScreensKt.showErrorWithRetry(g0.d_2.A(background, padding, 0.0F, 2), this.onAction, composer, 6, 2);
                        // Each branch that calls b0 makes as many calls to spacerAndEndNode(...,
                        // true) and q(true), taken together, as it made b0 calls. Here one b0 is
                        // matched by this single call, with no q(true).
                        LayoutOutlines.spacerAndEndNode(modifier, padding, composer, composerImpl, true);
                    } else {
                        composerImpl.S();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    g1.n composer = (g1.n) o;
                    int changed = (Integer) o1;
                    boolean active = (changed & 3) != 2;
                    int flags = changed & 1;
                    l0_2 composerImpl = (l0_2) composer;
                    x1_2 applier = composerImpl.a;
                    if (composerImpl.P(flags, active)) {
                        // Arrangement, alignment, nodeFactory and the setter keys are kept in
                        // locals because both the outer node and the padded inner node below reuse
                        // them.
                        e_2 arrangement = j_2.c;
                        w1.g_2 alignment = w1.b_2.H;
                        w_2 measurePolicy = v_2.a(arrangement, alignment, composer, 0);
                        int keyHash = Long.hashCode(composerImpl.T);
                        r1_2 localMap = composerImpl.m();
                        w1.n modifier = w1.n.e;
                        p_2 materialized = w1.a_2.c(composer, modifier);
                        h_2.p.getClass();
                        f_2 nodeFactory = g_2.b;
                        composerImpl.b0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.l0();
                        }
                        v2.e_2 setMeasurePolicy = g_2.f;
                        t_2.v(setMeasurePolicy, composer, measurePolicy);
                        v2.e_2 setLocalMap = g_2.e;
                        t_2.v(setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        v2.e_2 setKeyHash = g_2.g;
                        t_2.v(setKeyHash, composer, keyHashValue);
                        v2.d_2 initNode = g_2.h;
                        t_2.r(composer, initNode);
                        v2.e_2 setModifier = g_2.d;
                        t_2.v(setModifier, composer, materialized);
                        // The vector image from a fixed resource id takes g2_2.c(modifier, 1.0F)
                        // as its modifier and is the outer node's first child, ahead of the padded
                        // inner node.
                        o_2.c(ComposeUtils.loadVectorPainter(2131230985, composer, 6), null, g2_2.c(modifier, 1.0F), null, t2.h_2.d, 0.0F, null, composer, 25016,
                                104);
                        float padding = 16;
                        // Inner node: 16 is passed for both values of g0.d_2.z. It shares the
                        // outer node's arrangement and alignment, but its key hash, local map and
                        // materialized modifier are read again at this point rather than reused.
                        p_2 innerModifier = g0.d_2.z(modifier, padding, padding);
                        w_2 innerMeasurePolicy = v_2.a(arrangement, alignment, composer, 0);
                        int innerKeyHash = Long.hashCode(composerImpl.T);
                        r1_2 innerLocalMap = composerImpl.m();
                        p_2 innerMaterialized = w1.a_2.c(composer, innerModifier);
                        composerImpl.b0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.l0();
                        }
                        t_2.v(setMeasurePolicy, composer, innerMeasurePolicy);
                        t_2.v(setLocalMap, composer, innerLocalMap);
                        // Takes the place of the t_2.v(setKeyHash, ...) and t_2.r(initNode) pair
                        // used for the outer node, receiving the same two keys along with the
                        // inner key hash.
                        NodeOutlines.setCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer, initNode);
                        t_2.v(setModifier, composer, innerMaterialized);
                        // The heading's style is the d field of the e7_2 read from the composer at
                        // typographyLocal; the body text after it passes null in that position.
                        t2_2 typographyLocal = f7_2.a;
                        t6_2.b("Your SIM card number.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((e7_2) ((l0_2) composer).k(typographyLocal)).d, composer, 0, 0, 131070);
                        float spacing = 8;
                        // A gap of 8 sits between heading and body, 16 separates the body from the
                        // button, and the trailing spacerAndEndNode call takes 8 again.
                        g0.d_2.g(composer, g2_2.d(modifier, spacing));
                        t6_2.b("Your SIM card number is the 19-digit number printed on the SIM card holder, under the barcode or on the back of your SIM card.",
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        g0.d_2.g(composer, g2_2.d(modifier, padding));
                        GenericStrings genericStrings = ((AppStrings) composerImpl.k(StringsLocalKey.LOCAL)).genericStrings;
                        // onAction is given only to the Done button here; nothing else in this
                        // branch calls it.
                        ButtonsKt.PrimaryButton(null, null, null, false, this.onAction, false, null, "Done", 0L, composer, 0, 367);
                        LayoutOutlines.spacerAndEndNode(modifier, spacing, composer, composerImpl, true);
                        // This branch made two b0 calls, so both the spacerAndEndNode call above
                        // and this q(true) are needed to keep the count matched.
                        composerImpl.q(true);
                    } else {
                        composerImpl.S();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    g1.n composer = (g1.n) o;
                    ((Integer) o1).intValue();
                    int changedFlags = t_2.x(1);
                    ErrorViewsKt.ErrorContent(this.onAction, composer, changedFlags);
                    break;
                }
            case 4:
                {
                    g1.n composer = (g1.n) o;
                    ((Integer) o1).intValue();
                    int changedFlags = t_2.x(1);
                    ErrorViewsKt.ErrorFooter(this.onAction, composer, changedFlags);
                    break;
                }
            case 5:
                {
                    g1.n composer = (g1.n) o;
                    ((Integer) o1).intValue();
                    int changedFlags = t_2.x(1);
                    BillingScreensKt.showFaqButton(this.onAction, composer, changedFlags);
                    break;
                }
            case 6:
                {
                    g1.n composer = (g1.n) o;
                    ((Integer) o1).intValue();
                    int changedFlags = t_2.x(1);
                    BillingScreensKt.showLogoutButton(this.onAction, composer, changedFlags);
                    break;
                }
            case 7:
                {
                    g1.n composer = (g1.n) o;
                    int changed = (Integer) o1;
                    boolean active = (changed & 3) != 2;
                    int flags = changed & 1;
                    l0_2 composerImpl = (l0_2) composer;
                    if (composerImpl.P(flags, active)) {
                        // Cases 7, 9, 13 and 16 are identical: each shows showFaqButton with flags
                        // 0, but only when P allows. Case 5 shows it too, ungated and with
                        // t_2.x(1).
                        BillingScreensKt.showFaqButton(this.onAction, composer, 0);
                    } else {
                        composerImpl.S();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    g1.n composer = (g1.n) o;
                    ((Integer) o1).intValue();
                    int changedFlags = t_2.x(1);
                    ArrayUtils.render(this.onAction, composer, changedFlags);
                    break;
                }
            case 9:
                {
                    g1.n composer = (g1.n) o;
                    int changed = (Integer) o1;
                    boolean active = (changed & 3) != 2;
                    int flags = changed & 1;
                    l0_2 composerImpl = (l0_2) composer;
                    if (composerImpl.P(flags, active)) {
                        BillingScreensKt.showFaqButton(this.onAction, composer, 0);
                    } else {
                        composerImpl.S();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    g1.n composer = (g1.n) o;
                    int changed = (Integer) o1;
                    boolean active = (changed & 3) != 2;
                    int flags = changed & 1;
                    l0_2 composerImpl = (l0_2) composer;
                    if (composerImpl.P(flags, active)) {
                        // A single node whose measure policy comes from q_2.d with alignment
                        // w1.b_2.z instead of v_2.a. The 16 from g0.d_2.y is on the node's own
                        // modifier, not on the error view.
                        i_2 alignment = w1.b_2.z;
                        p_2 paddedModifier = g0.d_2.y(w1.n.e, 16);
                        p0_2 measurePolicy = q_2.d(alignment, false);
                        int keyHash = Long.hashCode(composerImpl.T);
                        r1_2 localMap = composerImpl.m();
                        p_2 materialized = w1.a_2.c(composer, paddedModifier);
                        h_2.p.getClass();
                        f_2 nodeFactory = g_2.b;
                        composerImpl.b0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.l0();
                        }
                        t_2.v(g_2.f, composer, measurePolicy);
                        t_2.v(g_2.e, composer, localMap);
                        Integer keyHashValue = keyHash;
                        t_2.v(g_2.g, composer, keyHashValue);
                        t_2.r(composer, g_2.h);
                        t_2.v(g_2.d, composer, materialized);
                        // Here the modifier argument is null, whereas case 1 passes its padded
                        // background modifier; the trailing ints also differ.
                        BillingScreensKt.showErrorWithRetry(null, this.onAction, composer, 0, 3);
                        composerImpl.q(true);
                    } else {
                        composerImpl.S();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    g1.n composer = (g1.n) o;
                    ((Integer) o1).intValue();
                    int changedFlags = t_2.x(1);
                    ActionContentKt.ActionContent(this.onAction, composer, changedFlags);
                    break;
                }
            case 12:
                {
                    g1.n composer = (g1.n) o;
                    int changed = (Integer) o1;
                    boolean active = (changed & 3) != 2;
                    int flags = changed & 1;
                    l0_2 composerImpl = (l0_2) composer;
                    if (composerImpl.P(flags, active)) {
                        w_2 measurePolicy = v_2.a(j_2.c, w1.b_2.H, composer, 0);
                        int keyHash = Long.hashCode(composerImpl.T);
                        r1_2 localMap = composerImpl.m();
                        w1.n modifier = w1.n.e;
                        p_2 materialized = w1.a_2.c(composer, modifier);
                        h_2.p.getClass();
                        f_2 nodeFactory = g_2.b;
                        composerImpl.b0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.l0();
                        }
                        t_2.v(g_2.f, composer, measurePolicy);
                        t_2.v(g_2.e, composer, localMap);
                        Integer keyHashValue = keyHash;
                        t_2.v(g_2.g, composer, keyHashValue);
                        t_2.r(composer, g_2.h);
                        t_2.v(g_2.d, composer, materialized);
                        // 17 is used both for the g2_2.d value given to g0.d_2.g and for the
                        // g0.d_2.y padding on the text, so the two change together.
                        float spacing = 17;
                        g0.d_2.g(composer, g2_2.d(modifier, spacing));
                        t2_2 typographyLocal = f7_2.a;
                        m0_2 textStyle = ((e7_2) ((l0_2) composer).k(typographyLocal)).m;
                        p_2 paddedModifier = g0.d_2.y(modifier, spacing);
                        Function0 onAction = this.onAction;
                        // The q4_2 wrapping onAction is rebuilt only when g reports onAction
                        // changed or M returns g1.m.a, and is then stored with i0. Otherwise the
                        // earlier object is reused, so the text gets the same Function0 on each
                        // pass while onAction is unchanged.
                        boolean actionChanged = composerImpl.g(onAction);
                        Object remembered = composerImpl.M();
                        if (actionChanged || remembered == g1.m.a) {
                            remembered = new q4_2(23, onAction);
                            composerImpl.i0(remembered);
                        }
                        // The remembered action goes to o_2.i together with the padded modifier,
                        // and that result becomes the text's modifier; this branch never calls
                        // onAction directly.
                        t6_2.b("Dismiss for now", o_2.i(paddedModifier, false, null, null, (Function0) remembered, 15), d2.t_2.c, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, textStyle, composer, 384, 0, 131064);
                        composerImpl.q(true);
                    } else {
                        composerImpl.S();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    g1.n composer = (g1.n) o;
                    int changed = (Integer) o1;
                    boolean active = (changed & 3) != 2;
                    int flags = changed & 1;
                    l0_2 composerImpl = (l0_2) composer;
                    if (composerImpl.P(flags, active)) {
                        BillingScreensKt.showFaqButton(this.onAction, composer, 0);
                    } else {
                        composerImpl.S();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    g1.n composer = (g1.n) o;
                    int changed = (Integer) o1;
                    boolean active = (changed & 3) != 2;
                    int flags = changed & 1;
                    l0_2 composerImpl = (l0_2) composer;
                    if (composerImpl.P(flags, active)) {
                        float padding = 16;
                        w1.n modifier = w1.n.e;
                        // This 16 builds the node's own modifier and is passed again to
                        // spacerAndEndNode after ErrorFooter.
                        p_2 paddedModifier = g0.d_2.A(modifier, padding, 0.0F, 2);
                        w_2 measurePolicy = v_2.a(j_2.c, w1.b_2.H, composer, 0);
                        int keyHash = Long.hashCode(composerImpl.T);
                        r1_2 localMap = composerImpl.m();
                        p_2 materialized = w1.a_2.c(composer, paddedModifier);
                        h_2.p.getClass();
                        f_2 nodeFactory = g_2.b;
                        composerImpl.b0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.l0();
                        }
                        t_2.v(g_2.f, composer, measurePolicy);
                        t_2.v(g_2.e, composer, localMap);
                        Integer keyHashValue = keyHash;
                        t_2.v(g_2.g, composer, keyHashValue);
                        t_2.r(composer, g_2.h);
                        t_2.v(g_2.d, composer, materialized);
                        ErrorViewsKt.ErrorFooter(this.onAction, composer, 0);
                        LayoutOutlines.spacerAndEndNode(modifier, padding, composer, composerImpl, true);
                    } else {
                        composerImpl.S();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    g1.n composer = (g1.n) o;
                    ((Integer) o1).intValue();
                    int changedFlags = t_2.x(1);
                    // Returns directly instead of breaking, with the same result as the break
                    // branches; cases 17 and 18 do the same.
                    ScreenComposables.TerminationConfirmedScreen(this.onAction, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    g1.n composer = (g1.n) o;
                    int changed = (Integer) o1;
                    boolean active = (changed & 3) != 2;
                    int flags = changed & 1;
                    l0_2 composerImpl = (l0_2) composer;
                    if (composerImpl.P(flags, active)) {
                        BillingScreensKt.showFaqButton(this.onAction, composer, 0);
                    } else {
                        composerImpl.S();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    g1.n composer = (g1.n) o;
                    ((Integer) o1).intValue();
                    int changedFlags = t_2.x(1);
                    SideSheetEdgeHelper.RetryContent(this.onAction, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    g1.n composer = (g1.n) o;
                    ((Integer) o1).intValue();
                    int changedFlags = t_2.x(1);
                    AppUiUtils.whyCantChangeLink(this.onAction, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    g1.n composer = (g1.n) o;
                    int changed = (Integer) o1;
                    boolean active = (changed & 3) != 2;
                    int flags = changed & 1;
                    l0_2 composerImpl = (l0_2) composer;
                    if (composerImpl.P(flags, active)) {
                        // Case 19 and default are identical, and case 6 shows the same logout
                        // button without the P gate.
                        BillingScreensKt.showLogoutButton(this.onAction, composer, 0);
                    } else {
                        composerImpl.S();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    g1.n composer = (g1.n) o;
                    int changed = (Integer) o1;
                    boolean active = (changed & 3) != 2;
                    int flags = changed & 1;
                    l0_2 composerImpl = (l0_2) composer;
                    if (composerImpl.P(flags, active)) {
                        BillingScreensKt.showLogoutButton(this.onAction, composer, 0);
                    } else {
                        composerImpl.S();
                    }
                    return Unit.INSTANCE;
                }
        }
        // Reached only by the branches that break: cases 0, 3, 4, 5, 6, 8 and 11.
        return Unit.INSTANCE;
    }

    /**
     * Two-argument form, storing the same two fields as the other constructors.
     */
    public SimCardScreen(int kind, Function0 onAction) {
        this.kind = kind;
        this.onAction = onAction;
    }

    /**
     * Takes the Object first, then onAction, then kind; the Object is not stored.
     */
    public SimCardScreen(Object ignored, Function0 onAction, int kind) {
        this.kind = kind;
        this.onAction = onAction;
    }
}
