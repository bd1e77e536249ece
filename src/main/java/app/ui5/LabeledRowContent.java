/*
 * Draws one of four text layouts for a pair of strings, picked by mode. Modes 0, 2 and the default
 * build nodes by hand: a column holds a row with the weighted text from second plus the chevron
 * drawable, then text from first. Modes 0 and 2 skip that text when first is null. Mode 1 draws
 * both strings in a single text call, first with a style built from 24 and second with one from
 * 16. Each path takes the composer from the first argument and the changed flags from the second,
 * and only calls impl.S() when impl.P returns false.
 */
package app.ui5;

import app.ui.e7_2;
import app.ui.f3_2;
import app.ui.f7_2;
import app.ui.t6_2;

import com.weltavik.R;

import lambdas.StringLambda;

public final class LabeledRowContent implements ex.n {
    public final String first;
    public final String second;
    /**
     * Values 0, 1 and 2 have their own cases; any other value, including negatives, takes the
     * default layout.
     */
    public final int mode;

    /**
     * Both strings are stored as given. first may be null for modes 0 and 2, which test it before
     * use.
     */
    public LabeledRowContent(String first, String second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                {
                    // Column: title row with chevron, then the optional subtitle
                    g1.n composer = (g1.n) obj;
                    // obj2 must be an Integer: a null fails on unboxing, and any other type fails
                    // with ClassCastException.
                    int changed = (Integer) obj2;
                    // Only a low two-bit value of exactly 2 turns render off. Changed 6 gives 6 &
                    // 3 = 2, so render is false and force is 0. Changed 7 gives 3, so render is
                    // true and force is 1.
                    boolean render = (changed & 3) != 2;
                    int force = changed & 1;
                    g1.l0_2 impl = (g1.l0_2) composer;
                    v2.x1_2 applier = impl.a;
                    // P gets force first and render second. When it returns false, the layout is
                    // not built and only impl.S() runs.
                    if (impl.P(force, render)) {
                        g0.w_2 columnPolicy = g0.v_2.a(g0.j_2.c, w1.b_2.H, composer, 0);
                        // The long in impl.T is folded to an int by Long.hashCode, which XORs its
                        // two halves: T = 0x100000002 gives 1 ^ 2 = 3.
                        int columnKeyHash = Long.hashCode(impl.T);
                        g1.r1_2 columnLocals = impl.m();
                        w1.n modifier = w1.n.e;
                        w1.p_2 columnModifier = w1.a_2.c(composer, modifier);
                        v2.f_2 nodeFactory = v2.g_2.b;
                        // Every node built in this file follows the same steps. First b0, then
                        // l(nodeFactory) while impl.S is true or l0() otherwise, then the policy,
                        // locals, key hash and modifier values are handed to the setters in that
                        // order.
                        impl.b0();
                        if (impl.S) {
                            impl.l(nodeFactory);
                        } else {
                            impl.l0();
                        }
                        v2.e_2 setPolicy = v2.g_2.f;
                        g1.t_2.v(setPolicy, composer, columnPolicy);
                        v2.e_2 setLocals = v2.g_2.e;
                        g1.t_2.v(setLocals, composer, columnLocals);
                        v2.e_2 setKeyHash = v2.g_2.g;
                        g1.t_2.v(setKeyHash, composer, columnKeyHash);
                        v2.d_2 keyHashUpdate = v2.g_2.h;
                        g1.t_2.r(composer, keyHashUpdate);
                        v2.e_2 setModifier = v2.g_2.d;
                        g1.t_2.v(setModifier, composer, columnModifier);
                        w1.h_2 rowAlignment = w1.b_2.F;
                        // The row uses arrangement g0.j_2.a, alignment w1.b_2.F and flag 48, where
                        // the column used g0.j_2.c, w1.b_2.H and 0.
                        g0.c2_2 rowPolicy = g0.a2_2.a(g0.j_2.a, rowAlignment, composer, 48);
                        int rowKeyHash = Long.hashCode(impl.T);
                        g1.r1_2 rowLocals = impl.m();
                        w1.p_2 rowModifier = w1.a_2.c(composer, modifier);
                        impl.b0();
                        if (impl.S) {
                            impl.l(nodeFactory);
                        } else {
                            impl.l0();
                        }
                        g1.t_2.v(setPolicy, composer, rowPolicy);
                        g1.t_2.v(setLocals, composer, rowLocals);
                        // n5.n.p receives the same key hash setter and update values that the
                        // column used through separate v and r calls.
                        n5.n.p(rowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                        g1.t_2.v(setModifier, composer, rowModifier);
                        g1.t2_2 typographyLocal = f7_2.a;
                        g1.l0_2 localsComposer = (g1.l0_2) composer;
                        // The title style is field e of the e7_2 value read through k(f7_2.a). The
                        // subtitle below takes field k of that same value.
                        g3.m0_2 titleStyle = ((e7_2) localsComposer.k(typographyLocal)).e;
                        if (!(1.0F > 0.0)) {
                            h0.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The title text gets this weight object, built from 1.0F and true, as its
                        // modifier argument; the chevron gets none.
                        g0.h1_2 weight = new g0.h1_2(1.0F, true);
                        // This one color value is shared by the title, the chevron and the
                        // subtitle in this case.
                        long textColor = qn.a_2.m;
                        t6_2.b(this.second, weight, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                                384, 0, 131064);
                        // Sits between the title and the chevron, built from the base modifier
                        // with 16.
                        g0.d_2.g(composer, g0.g2_2.o(modifier, 16));
                        // The chevron drawable is loaded through at.t1_2.B with 6 and drawn with
                        // the shared color.
                        f3_2.a(at.t1_2.B(R.drawable.ic_chevron_right, composer, 6), null, null, textColor, composer, 3128,
                                4);
                        // This q(true) matches the row's b0, so what follows goes into the column
                        // below the row.
                        impl.q(true);
                        String subtitle = this.first;
                        // A null subtitle still calls X, with a key one below the other branch's
                        // key, and then q(false). Both branches therefore make the same X and
                        // q(false) calls.
                        if (subtitle == null) {
                            impl.X(716697913);
                            impl.q(false);
                        } else {
                            impl.X(716697914);
                            g0.d_2.g(composer, g0.g2_2.d(modifier, 8));
                            // A new StringLambda is built only when g reports a change for
                            // subtitle or when M returns the g1.m.a marker; otherwise the object
                            // from M is reused. Only a newly built lambda is handed to i0.
                            boolean subtitleChanged = impl.g(subtitle);
                            Object semantics = impl.M();
                            if (subtitleChanged || semantics == g1.m.a) {
                                semantics = new StringLambda(subtitle, 12);
                                impl.i0(semantics);
                            }
                            // The subtitle's modifier comes from d3.q_2.c with that lambda and
                            // false, and its style is field k.
                            t6_2.b(subtitle, d3.q_2.c(modifier, false, (ex.k_2) semantics), textColor, 0L, null, 0L, null,
                                    0L, 0, false, 0, 0, ((e7_2) localsComposer.k(typographyLocal)).k, composer, 384, 0,
                                    131064);
                            impl.q(false);
                        }
                        // Closes the column opened by the first b0.
                        impl.q(true);
                    } else {
                        impl.S();
                    }
                    return qw.b0_2.a;
                }
            case 1:
                {
                    // Both labels in one line, the first one larger
                    String firstLabel = this.first;
                    String secondLabel = this.second;
                    g1.n composer = (g1.n) obj;
                    int changed = (Integer) obj2;
                    boolean render = (changed & 3) != 2;
                    int force = changed & 1;
                    g1.l0_2 impl = (g1.l0_2) composer;
                    // This mode builds no nodes by hand: one text call covers both strings, and
                    // with P false only impl.S() runs.
                    if (impl.P(force, render)) {
                        g3.d_2 builder = new g3.d_2();
                        // builder.g returns a value that d later takes to end the style built from
                        // 24 and k3.s_2.C. The second style uses 16 and k3.s_2.A instead.
                        int firstStyle = builder.g(new g3.e0_2(0L, ik.k_2.y(24), k3.s_2.C, null, null, null, null, 0L,
                                null, null, null, 0L, null, null, 65529));
                        // The finally block calls d even when b throws, so the style opened by g
                        // is always ended.
                        try {
                            builder.b(firstLabel);
                        } finally {
                            builder.d(firstStyle);
                        }
                        // A single space always separates the labels, so an empty first label
                        // leaves the text starting with a space.
                        builder.b(" ");
                        int secondStyle = builder.g(new g3.e0_2(0L, ik.k_2.y(16), k3.s_2.A, null, null, null, null, 0L,
                                null, null, null, 0L, null, null, 65529));
                        try {
                            builder.b(secondLabel);
                        } finally {
                            builder.d(secondStyle);
                        }
                        // builder.h() hands the finished text to t6_2.c, together with a modifier
                        // from g0.d_2.z using 16 and 12.
                        t6_2.c(builder.h(), g0.d_2.z(w1.n.e, 16, 12), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                null, null, composer, 48, 524284);
                    } else {
                        impl.S();
                    }
                    return qw.b0_2.a;
                }
            case 2:
                {
                    // Column: full-width title row with chevron, then an optional subtitle row
                    g1.n composer = (g1.n) obj;
                    int changed = (Integer) obj2;
                    boolean render = (changed & 3) != 2;
                    int force = changed & 1;
                    g1.l0_2 impl = (g1.l0_2) composer;
                    v2.x1_2 applier = impl.a;
                    if (impl.P(force, render)) {
                        // The column is set up exactly as in case 0.
                        g0.w_2 columnPolicy = g0.v_2.a(g0.j_2.c, w1.b_2.H, composer, 0);
                        int columnKeyHash = Long.hashCode(impl.T);
                        g1.r1_2 columnLocals = impl.m();
                        w1.n modifier = w1.n.e;
                        w1.p_2 columnModifier = w1.a_2.c(composer, modifier);
                        v2.f_2 nodeFactory = v2.g_2.b;
                        impl.b0();
                        if (impl.S) {
                            impl.l(nodeFactory);
                        } else {
                            impl.l0();
                        }
                        v2.e_2 setPolicy = v2.g_2.f;
                        g1.t_2.v(setPolicy, composer, columnPolicy);
                        v2.e_2 setLocals = v2.g_2.e;
                        g1.t_2.v(setLocals, composer, columnLocals);
                        v2.e_2 setKeyHash = v2.g_2.g;
                        g1.t_2.v(setKeyHash, composer, columnKeyHash);
                        v2.d_2 keyHashUpdate = v2.g_2.h;
                        g1.t_2.r(composer, keyHashUpdate);
                        v2.e_2 setModifier = v2.g_2.d;
                        g1.t_2.v(setModifier, composer, columnModifier);
                        w1.h_2 rowAlignment = w1.b_2.F;
                        g0.f_2 rowArrangement = g0.j_2.g;
                        // Unlike case 0, the row gets full width through g0.g2_2.c with 1.0F,
                        // arrangement g0.j_2.g and flag 54. The subtitle row below reuses the same
                        // arrangement and alignment.
                        w1.p_2 fullWidth = g0.g2_2.c(modifier, 1.0F);
                        g0.c2_2 rowPolicy = g0.a2_2.a(rowArrangement, rowAlignment, composer, 54);
                        int rowKeyHash = Long.hashCode(impl.T);
                        g1.r1_2 rowLocals = impl.m();
                        w1.p_2 rowModifier = w1.a_2.c(composer, fullWidth);
                        impl.b0();
                        if (impl.S) {
                            impl.l(nodeFactory);
                        } else {
                            impl.l0();
                        }
                        g1.t_2.v(setPolicy, composer, rowPolicy);
                        g1.t_2.v(setLocals, composer, rowLocals);
                        n5.n.p(rowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                        g1.t_2.v(setModifier, composer, rowModifier);
                        if (!(1.0F > 0.0)) {
                            h0.a_2.a("invalid weight; must be greater than zero");
                        }
                        g0.h1_2 weight = new g0.h1_2(1.0F, true);
                        // Case 0 passes its shared color and title style here; this call passes 0L
                        // and null, with a different last int.
                        t6_2.b(this.second, weight, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262140);
                        // Nothing sits between the title and the chevron here, unlike case 0.
                        f3_2.a(at.t1_2.B(R.drawable.ic_chevron_right, composer, 6), null, null, 0L, composer, 56, 12);
                        impl.q(true);
                        String subtitle = this.first;
                        // Only a non-null subtitle adds the element built with 6 and a second
                        // full-width row, whose text uses style field o.
                        if (subtitle != null) {
                            impl.X(-1376833614);
                            g0.d_2.g(composer, g0.g2_2.d(modifier, 6));
                            w1.p_2 subtitleWidth = g0.g2_2.c(modifier, 1.0F);
                            g0.c2_2 subtitlePolicy = g0.a2_2.a(rowArrangement, rowAlignment, composer, 54);
                            int subtitleKeyHash = Long.hashCode(impl.T);
                            g1.r1_2 subtitleLocals = impl.m();
                            w1.p_2 subtitleModifier = w1.a_2.c(composer, subtitleWidth);
                            impl.b0();
                            if (impl.S) {
                                impl.l(nodeFactory);
                            } else {
                                impl.l0();
                            }
                            g1.t_2.v(setPolicy, composer, subtitlePolicy);
                            g1.t_2.v(setLocals, composer, subtitleLocals);
                            n5.n.p(subtitleKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                            g1.t_2.v(setModifier, composer, subtitleModifier);
                            g1.t2_2 typographyLocal = f7_2.a;
                            t6_2.b(subtitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((e7_2) ((g1.l0_2) composer).k(typographyLocal)).o, composer, 0, 0, 131070);
                            // Closes the subtitle row. The null branch opens no row, so it has
                            // nothing to close here.
                            impl.q(true);
                        } else {
                            impl.X(-1382516193);
                        }
                        // Shared by both branches: q(false) follows either X call, then q(true)
                        // closes the column.
                        impl.q(false);
                        impl.q(true);
                    } else {
                        impl.S();
                    }
                    return qw.b0_2.a;
                }
            default:
                {
                    // Spaced column: title row with boxed chevron, then the subtitle
                    g1.n composer = (g1.n) obj;
                    int changed = (Integer) obj2;
                    boolean render = (changed & 3) != 2;
                    int force = changed & 1;
                    g1.l0_2 impl = (g1.l0_2) composer;
                    v2.x1_2 applier = impl.a;
                    if (impl.P(force, render)) {
                        // The column arrangement comes from g0.j_2.g(8) with flag 6, instead of
                        // the fixed g0.j_2.c used in cases 0 and 2.
                        g0.w_2 columnPolicy = g0.v_2.a(g0.j_2.g(8), w1.b_2.H, composer, 6);
                        int columnKeyHash = Long.hashCode(impl.T);
                        g1.r1_2 columnLocals = impl.m();
                        w1.n modifier = w1.n.e;
                        w1.p_2 columnModifier = w1.a_2.c(composer, modifier);
                        v2.f_2 nodeFactory = v2.g_2.b;
                        impl.b0();
                        if (impl.S) {
                            impl.l(nodeFactory);
                        } else {
                            impl.l0();
                        }
                        v2.e_2 setPolicy = v2.g_2.f;
                        g1.t_2.v(setPolicy, composer, columnPolicy);
                        v2.e_2 setLocals = v2.g_2.e;
                        g1.t_2.v(setLocals, composer, columnLocals);
                        v2.e_2 setKeyHash = v2.g_2.g;
                        g1.t_2.v(setKeyHash, composer, columnKeyHash);
                        v2.d_2 keyHashUpdate = v2.g_2.h;
                        g1.t_2.r(composer, keyHashUpdate);
                        v2.e_2 setModifier = v2.g_2.d;
                        g1.t_2.v(setModifier, composer, columnModifier);
                        w1.h_2 rowAlignment = w1.b_2.F;
                        // The row arrangement is g0.j_2.g(16), and the row takes full width.
                        g0.h_2 rowArrangement = g0.j_2.g(16);
                        w1.p_2 fullWidth = g0.g2_2.c(modifier, 1.0F);
                        g0.c2_2 rowPolicy = g0.a2_2.a(rowArrangement, rowAlignment, composer, 54);
                        int rowKeyHash = Long.hashCode(impl.T);
                        g1.r1_2 rowLocals = impl.m();
                        w1.p_2 rowModifier = w1.a_2.c(composer, fullWidth);
                        impl.b0();
                        if (impl.S) {
                            impl.l(nodeFactory);
                        } else {
                            impl.l0();
                        }
                        g1.t_2.v(setPolicy, composer, rowPolicy);
                        g1.t_2.v(setLocals, composer, rowLocals);
                        n5.n.p(rowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                        g1.t_2.v(setModifier, composer, rowModifier);
                        g1.t2_2 typographyLocal = f7_2.a;
                        g1.l0_2 localsComposer = (g1.l0_2) composer;
                        g3.m0_2 titleStyle = ((e7_2) localsComposer.k(typographyLocal)).e;
                        long textColor = qn.a_2.m;
                        if (!(1.0F > 0.0)) {
                            h0.a_2.a("invalid weight; must be greater than zero");
                        }
                        g0.h1_2 weight = new g0.h1_2(1.0F, true);
                        t6_2.b(this.second, weight, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                                384, 0, 131064);
                        w1.i_2 boxAlignment = w1.b_2.z;
                        // The chevron gets its own box node, sized with 24 from a g0.o2_2 built on
                        // the row alignment, with box alignment w1.b_2.z.
                        w1.p_2 iconBox = g0.g2_2.k(new g0.o2_2(rowAlignment), 24);
                        t2.p0_2 boxPolicy = g0.q_2.d(boxAlignment, false);
                        int boxKeyHash = Long.hashCode(impl.T);
                        g1.r1_2 boxLocals = impl.m();
                        w1.p_2 boxModifier = w1.a_2.c(composer, iconBox);
                        impl.b0();
                        if (impl.S) {
                            impl.l(nodeFactory);
                        } else {
                            impl.l0();
                        }
                        g1.t_2.v(setPolicy, composer, boxPolicy);
                        g1.t_2.v(setLocals, composer, boxLocals);
                        n5.n.p(boxKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                        g1.t_2.v(setModifier, composer, boxModifier);
                        // Drawn inside the box with a 0L tint, whereas in case 0 the chevron takes
                        // the shared color.
                        f3_2.a(at.t1_2.B(R.drawable.ic_chevron_right, composer, 6), null, null, 0L, composer, 56, 12);
                        // These two q(true) calls end the box and then the row, innermost first,
                        // so the subtitle goes into the column.
                        impl.q(true);
                        impl.q(true);
                        g3.m0_2 subtitleStyle = ((e7_2) localsComposer.k(typographyLocal)).k;
                        // first is passed here with no null test, using style field k and the
                        // shared color.
                        t6_2.b(this.first, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer,
                                384, 0, 131066);
                        // Closes the column.
                        impl.q(true);
                    } else {
                        impl.S();
                    }
                    return qw.b0_2.a;
                }
        }
    }
}
