package app.ui5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.ui.e7_2;
import app.ui.f7_2;
import app.ui.t6_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders a row holding a column with the title and optional subtitle, followed by toggleRow.
 */
public final class LabeledButtonLambda implements Function2 {
    public final ex.k_2 BarChart;
    public final String By;
    public final boolean is;
    public final String to;
    public final long value;
    public final boolean viewState;

    public LabeledButtonLambda(long value, boolean is, boolean viewState, ex.k_2 onToggle, String title, String subtitle) {
        this.value = value;
        this.is = is;
        this.viewState = viewState;
        this.BarChart = onToggle;
        this.to = title;
        this.By = subtitle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Low two bits equal to 2 allow skipping. Any other value builds the row; for example, 3
        // builds it with forceFlag 1.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        v2.x1_2 applier = composerImpl.a;
        if (composerImpl.P(forceFlag, shouldRender)) {
            g0.c2_2 rowPolicy = g0.a2_2.a(g0.j_2.a, w1.b_2.E, composer, 0);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            g1.r1_2 rowLocals = composerImpl.m();
            w1.n modifierCompanion = w1.n.e;
            w1.p_2 rowModifier = w1.a_2.c(composer, modifierCompanion);
            v2.h_2.p.getClass();
            v2.f_2 nodeFactory = v2.g_2.b;
            composerImpl.b0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.l0();
            }

            v2.e_2 setMeasurePolicy = v2.g_2.f;
            g1.t_2.v(setMeasurePolicy, composer, rowPolicy);
            v2.e_2 setLocals = v2.g_2.e;
            g1.t_2.v(setLocals, composer, rowLocals);
            Integer keyHash = rowKeyHash;
            v2.e_2 setKeyHash = v2.g_2.g;
            g1.t_2.v(setKeyHash, composer, keyHash);
            v2.d_2 applyKeyHash = v2.g_2.h;
            g1.t_2.r(composer, applyKeyHash);
            v2.e_2 setModifier = v2.g_2.d;
            g1.t_2.v(setModifier, composer, rowModifier);
            // The weight given to g0.h1_2 below must stay greater than zero. This check guards
            // that constant.
            if (!(1.0F > 0.0)) {
                h0.a_2.a("invalid weight; must be greater than zero");
            }

            w1.p_2 weight = new g0.h1_2(1.0F, true);
            w1.h_2 alignment = w1.b_2.F;
            w1.p_2 columnModifier = g0.d_2.C(weight.j(new g0.o2_2(alignment)), 0.0F, 0.0F, 4, 0.0F, 11);
            g0.w_2 columnPolicy = g0.v_2.a(g0.j_2.c, w1.b_2.H, composer, 0);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            g1.r1_2 columnLocals = composerImpl.m();
            w1.p_2 columnMaterialized = w1.a_2.c(composer, columnModifier);
            // Same setup sequence as the row above, reusing its nodeFactory and setters in the
            // same order.
            composerImpl.b0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.l0();
            }

            g1.t_2.v(setMeasurePolicy, composer, columnPolicy);
            g1.t_2.v(setLocals, composer, columnLocals);
            n5.n.p(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            g1.t_2.v(setModifier, composer, columnMaterialized);
            g1.t2_2 typographyLocal = f7_2.a;
            ComposerImpl themeComposer = (ComposerImpl) composer;
            g3.m0_2 titleStyle = ((e7_2) themeComposer.k(typographyLocal)).m;
            t6_2.b(this.to, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131070);
            String subtitle = this.By;
            // With a null subtitle, only the title is shown and no 8-unit spacer is added. Each
            // branch passes its own key to X.
            if (subtitle != null) {
                composerImpl.X(761531207);
                g0.d_2.g(composer, g0.g2_2.d(modifierCompanion, 8));
                t6_2.b(subtitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((e7_2) themeComposer.k(typographyLocal)).l, composer, 0, 0, 131070);
            } else {
                composerImpl.X(759065250);
            }

            // The q(false) follows the X call of either branch. Each b0 is then matched by a
            // q(true): the column's here, and the row's after toggleRow.
            composerImpl.q(false);
            composerImpl.q(true);
            // toggleRow gets a fixed changed of 0 and sits in the row beside the column, not
            // inside it.
            BillingScreensKt.toggleRow(this.value, this.is, this.viewState, this.BarChart, composer, 0);
            composerImpl.q(true);
        } else {
            composerImpl.S();
        }

        return Unit.INSTANCE;
    }
}
