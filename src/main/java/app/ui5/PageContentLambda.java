package app.ui5;

import app.theme.ThemeColors;

import app.ui.e7_2;
import app.ui.f3_2;
import app.ui.f7_2;
import app.ui.t6_2;

import com.weltavik.R;

/**
 * Holds one of two renderings picked by kind: 0 calls LabeledValue, any other value builds an icon
 * row. The constructor's argument order sets kind: (int, String, String) gives 1 and (String,
 * String, int) gives 0.
 */
public final class PageContentLambda implements ex.Function2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    // Changed flags for kind 0; icon drawable resource for kind 1.
    public final int changedFlags;

    public PageContentLambda(final int changedFlagsRef, final String titleRef, final String subtitleRef) {
        this.kind = 1;
        this.changedFlags = changedFlagsRef;
        this.title = titleRef;
        this.subtitle = subtitleRef;
    }

    @Override
    public Object invoke(Object composer, final Object changed) {
        g1.Composer composerValue = (g1.Composer) composer;
        int changedValue = ((Integer) changed).intValue();
        switch (this.kind) {
            case 0: {
                // The stored flags get their low bit set before being passed on, so 6 becomes 7
                // and 7 stays 7.
                UsageComposablesKt.LabeledValue(this.title, this.subtitle, composerValue, g1.t_2.x(this.changedFlags | 1));
                return qw.Unit.INSTANCE;
            }

            default: {
                // Icon box beside a column: subtitle with a chevron, a spacer, then the title.
                g1.ComposerImpl composerImpl = (g1.ComposerImpl) composerValue;
                // The row is built only when this test passes; otherwise composerImpl.S() runs and
                // nothing below is emitted. When (changedValue & 3) == 2, the second argument is
                // false.
                if (composerImpl.P(changedValue & 1, (changedValue & 3) != 2)) {
                    w1.h_2 verticalAlignment = w1.b_2.F;
                    g0.c1_2 maxSize = g0.c1_2.Max;
                    w1.n modifierCompanion = w1.n.e;
                    w1.Modifier rowModifier = g0.d_2.q(modifierCompanion, maxSize);
                    g0.c_2 horizontalArrangement = g0.j_2.a;
                    g0.c2_2 rowPolicy = g0.a2_2.a(horizontalArrangement, verticalAlignment, composerValue, 48);
                    // Every node below follows the same order: key hash, locals, node modifier,
                    // b0, then l(nodeFactory) when S is true or l0 otherwise, then policy, locals,
                    // key hash and modifier. New nodes should keep that order.
                    int rowKeyHash = Long.hashCode(composerImpl.T);
                    g1.r1_2 rowLocals = composerImpl.m();
                    w1.Modifier rowNodeModifier = w1.a_2.c(composerValue, rowModifier);
                    v2.f_2 nodeFactory = v2.g_2.b;
                    composerImpl.b0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.l0();
                    }
                    v2.e_2 setMeasurePolicy = v2.g_2.f;
                    g1.t_2.v(setMeasurePolicy, composerValue, rowPolicy);
                    v2.e_2 setLocals = v2.g_2.e;
                    g1.t_2.v(setLocals, composerValue, rowLocals);
                    Integer rowKeyHashValue = Integer.valueOf(rowKeyHash);
                    v2.e_2 setKeyHash = v2.g_2.g;
                    g1.t_2.v(setKeyHash, composerValue, rowKeyHashValue);
                    v2.d_2 applyKeyHash = v2.g_2.h;
                    g1.t_2.r(composerValue, applyKeyHash);
                    v2.e_2 setModifier = v2.g_2.d;
                    g1.t_2.v(setModifier, composerValue, rowNodeModifier);
                    w1.i_2 iconAlignment = w1.b_2.z;
                    w1.Modifier iconBoxModifier = androidx.compose.foundation.o_2.e(g0.g2_2.b(modifierCompanion, 1.0F), ThemeColors.iconBackground, d2.j0_2.a);
                    // The same 16 padding is applied to the icon box and to the text box.
                    float padding = 16;
                    w1.Modifier iconBoxPadded = g0.d_2.y(iconBoxModifier, padding);
                    t2.p0_2 iconBoxPolicy = g0.q_2.d(iconAlignment, false);
                    int iconBoxKeyHash = Long.hashCode(composerImpl.T);
                    g1.r1_2 iconBoxLocals = composerImpl.m();
                    w1.Modifier iconBoxNodeModifier = w1.a_2.c(composerValue, iconBoxPadded);
                    composerImpl.b0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.l0();
                    }
                    g1.t_2.v(setMeasurePolicy, composerValue, iconBoxPolicy);
                    g1.t_2.v(setLocals, composerValue, iconBoxLocals);
                    n5.n.p(iconBoxKeyHash, composerValue, setKeyHash, composerValue, applyKeyHash);
                    g1.t_2.v(setModifier, composerValue, iconBoxNodeModifier);
                    // The icon is tinted with ThemeColors.iconTint.
                    f3_2.a(at.t1_2.B(this.changedFlags, composerValue, 0), null, null, ThemeColors.iconTint, composerValue, 3128, 4);
                    // Closes the icon box, so the text box that follows is its sibling inside the
                    // row.
                    composerImpl.q(true);
                    w1.Modifier textBoxPadded = g0.d_2.y(modifierCompanion, padding);
                    // A weight must be above zero and is capped at Float.MAX_VALUE; 1.0 passes
                    // both checks and stays 1.0.
                    if (!(1.0F > 0.0)) {
                        h0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // With weight 1.0 and the 16 padding, the text box sits in the row next to the
                    // icon box.
                    w1.Modifier textBoxWeighted = textBoxPadded.j(new g0.h1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                    t2.p0_2 textBoxPolicy = g0.q_2.d(w1.b_2.e, false);
                    int textBoxKeyHash = Long.hashCode(composerImpl.T);
                    g1.r1_2 textBoxLocals = composerImpl.m();
                    w1.Modifier textBoxNodeModifier = w1.a_2.c(composerValue, textBoxWeighted);
                    composerImpl.b0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.l0();
                    }
                    g1.t_2.v(setMeasurePolicy, composerValue, textBoxPolicy);
                    g1.t_2.v(setLocals, composerValue, textBoxLocals);
                    n5.n.p(textBoxKeyHash, composerValue, setKeyHash, composerValue, applyKeyHash);
                    g1.t_2.v(setModifier, composerValue, textBoxNodeModifier);
                    // Column inside the text box: the header row first, then the spacer and the
                    // title.
                    g0.w_2 columnPolicy = g0.v_2.a(g0.j_2.c, w1.b_2.H, composerValue, 0);
                    int columnKeyHash = Long.hashCode(composerImpl.T);
                    g1.r1_2 columnLocals = composerImpl.m();
                    w1.Modifier columnNodeModifier = w1.a_2.c(composerValue, modifierCompanion);
                    composerImpl.b0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.l0();
                    }
                    g1.t_2.v(setMeasurePolicy, composerValue, columnPolicy);
                    g1.t_2.v(setLocals, composerValue, columnLocals);
                    n5.n.p(columnKeyHash, composerValue, setKeyHash, composerValue, applyKeyHash);
                    g1.t_2.v(setModifier, composerValue, columnNodeModifier);
                    // The header row reuses the outer row's arrangement, vertical alignment and
                    // the value 48.
                    g0.c2_2 headerRowPolicy = g0.a2_2.a(horizontalArrangement, verticalAlignment, composerValue, 48);
                    int headerRowKeyHash = Long.hashCode(composerImpl.T);
                    g1.r1_2 headerRowLocals = composerImpl.m();
                    w1.Modifier headerRowNodeModifier = w1.a_2.c(composerValue, modifierCompanion);
                    composerImpl.b0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.l0();
                    }
                    g1.t_2.v(setMeasurePolicy, composerValue, headerRowPolicy);
                    g1.t_2.v(setLocals, composerValue, headerRowLocals);
                    n5.n.p(headerRowKeyHash, composerValue, setKeyHash, composerValue, applyKeyHash);
                    g1.t_2.v(setModifier, composerValue, headerRowNodeModifier);
                    if (!(1.0F > 0.0)) {
                        h0.a_2.a("invalid weight; must be greater than zero");
                    }
                    g0.h1_2 headerWeight = new g0.h1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    g1.t2_2 typographyLocal = f7_2.a;
                    g3.m0_2 headerStyle = ((e7_2) composerImpl.k(typographyLocal)).e;
                    // The subtitle carries weight 1.0 in the header row, and the chevron icon
                    // comes after it.
                    t6_2.b(this.subtitle, headerWeight, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composerValue, 0, 0, 131068);
                    f3_2.a(at.t1_2.B(R.drawable.ic_chevron_right, composerValue, 6), null, null, 0L, composerValue, 56, 12);
                    // Closes the header row, so the spacer and the title land in the column.
                    composerImpl.q(true);
                    // An 8-unit gap between the header row and the title.
                    g0.d_2.g(composerValue, g0.g2_2.d(modifierCompanion, 8));
                    g3.m0_2 bodyStyle = ((e7_2) composerImpl.k(typographyLocal)).k;
                    t6_2.b(this.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composerValue, 0, 0, 131070);
                    // These three q(true) calls close the column, the text box and the outer row
                    // in that order. Five nodes are opened and five q(true) calls close them, so
                    // adding or removing a node means changing both.
                    composerImpl.q(true);
                    composerImpl.q(true);
                    composerImpl.q(true);
                } else {
                    composerImpl.S();
                }
                return qw.Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 0 constructor; here changedFlags holds flags rather than a drawable.
     */
    public PageContentLambda(final String titleRef, final String subtitleRef, final int changedFlagsRef) {
        this.kind = 0;
        this.title = titleRef;
        this.subtitle = subtitleRef;
        this.changedFlags = changedFlagsRef;
    }
}
