/*
 * Draws a card body as a column holding a title, a slider whose bounds come from a captured pair,
 * and a row with a label and a styled value. It ends with a row holding a pound sign, scaled
 * content bound to a state, and filler. Each layout node is built by hand in the same steps: read
 * a measure policy, locals, key hash and modifier, run b0, then create or reuse a node depending
 * on composerImpl.S. The four setters follow in a fixed order. The slider callback is remembered
 * across runs and rebuilt only when the callback given to the constructor changes.
 */
package app.ui5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.dashboard.ComposeContentLambda;
import app.payg.SimUiUtils;
import app.strings.AppStrings;
import app.strings.GenericStrings;
import app.theme.AppColors;
import app.ui.e7_2;
import app.ui.f7_2;
import app.ui.t6_2;
import app.ui.z5_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import locals.StringLocals;

public final class DetailCardLambda implements Function2 {
    /**
     * Fields keep constructor values under other names: title in to, range in value, position in
     * get, onValueChange in onCreate, label in onResume, text in viewStates, state in viewState,
     * onStateChange in By.
     */
    public final ex.k_2 By;
    public final float get;
    public final ex.k_2 onCreate;
    public final String onResume;
    public final String to;
    public final qw.l_2 value;
    public final l3.w_2 viewState;
    public final g3.g_2 viewStates;

    public DetailCardLambda(String title, qw.l_2 range, float position, ex.k_2 onValueChange, String label, g3.g_2 text, l3.w_2 state, ex.k_2 onStateChange) {
        super();
        this.to = title;
        this.value = range;
        this.get = position;
        this.onCreate = onValueChange;
        this.onResume = label;
        this.viewStates = text;
        this.viewState = state;
        this.By = onStateChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Example: changed 2 gives shouldRender false; changed 3 gives shouldRender true and
        // forceFlag 1.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        v2.x1_2 applier = composerImpl.a;
        if (composerImpl.P(forceFlag, shouldRender)) {
            g0.w_2 columnPolicy = g0.v_2.a(g0.j_2.c, w1.b_2.H, composer, 0);
            // The key hash is captured before the node is started and applied afterwards through
            // setKeyHash.
            int columnKeyHash = Long.hashCode(composerImpl.T);
            g1.r1_2 columnLocals = composerImpl.m();
            w1.n modifierCompanion = w1.n.e;
            w1.p_2 columnModifier = w1.a_2.c(composer, modifierCompanion);
            v2.h_2.p.getClass();
            v2.f_2 nodeFactory = v2.g_2.b;
            composerImpl.b0();
            // composerImpl.S picks between the l(nodeFactory) call and l0(); the same choice
            // repeats for each of the three nodes.
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.l0();
            }

            // The setters are applied as measure policy, locals, key hash with applyKeyHash, then
            // modifier; both rows repeat this order, using n5.n.p for the key hash step.
            v2.e_2 setMeasurePolicy = v2.g_2.f;
            g1.t_2.v(setMeasurePolicy, composer, columnPolicy);
            v2.e_2 setLocals = v2.g_2.e;
            g1.t_2.v(setLocals, composer, columnLocals);
            Integer keyHash = columnKeyHash;
            v2.e_2 setKeyHash = v2.g_2.g;
            g1.t_2.v(setKeyHash, composer, keyHash);
            v2.d_2 applyKeyHash = v2.g_2.h;
            g1.t_2.r(composer, applyKeyHash);
            v2.e_2 setModifier = v2.g_2.d;
            g1.t_2.v(setModifier, composer, columnModifier);
            // Shared by the title and the label row; the amount row gets no horizontal padding.
            float horizontalPadding = 14;
            w1.p_2 titleModifier = g0.d_2.A(modifierCompanion, horizontalPadding, 0.0F, 2);
            g1.t2_2 typographyLocal = f7_2.a;
            ComposerImpl themeComposer = (ComposerImpl) composer;
            g3.m0_2 titleStyle = ((e7_2) themeComposer.k(typographyLocal)).m;
            t6_2.b(this.to, titleModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 131068);
            qw.l_2 range = this.value;
            // Both components of the pair must be Numbers, and they become the slider's start and
            // end. Example: a pair of 0 and 50 gives bounds 0.0 to 50.0.
            float start = ((Number) range.e).floatValue();
            float end = ((Number) range.w).floatValue();
            jx.b_2 sliderRange = new jx.b_2(start, end);
            ex.k_2 onValueChange = this.onCreate;
            // The wrapper around onValueChange is rebuilt only when that callback changed or the
            // remembered slot holds g1.m.a; otherwise the slider gets the same object as before.
            boolean callbackChanged = composerImpl.g(onValueChange);
            Object remembered = composerImpl.M();
            if (callbackChanged || remembered == g1.m.a) {
                remembered = new androidx.compose.foundation.r0_2(5, onValueChange);
                composerImpl.i0(remembered);
            }

            ex.k_2 sliderCallback = (ex.k_2) remembered;
            q1.c_2 thumb = UsageComposablesKt.lambda7;
            q1.c_2 track = UsageComposablesKt.lambda8;
            // The slider gets the captured position, the remembered callback, the thumb and track
            // lambdas and the range; 905969664 is passed through unchanged.
            z5_2.a(this.get, sliderCallback, null, false, null, null, thumb, track, sliderRange, composer, 905969664);
            w1.p_2 rowModifier = g0.d_2.A(modifierCompanion, horizontalPadding, 0.0F, 2);
            w1.h_2 verticalAlignment = w1.b_2.F;
            g0.c_2 rowArrangement = g0.j_2.a;
            g0.c2_2 rowPolicy = g0.a2_2.a(rowArrangement, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            g1.r1_2 rowLocals = composerImpl.m();
            w1.p_2 rowMaterialized = w1.a_2.c(composer, rowModifier);
            composerImpl.b0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.l0();
            }

            g1.t_2.v(setMeasurePolicy, composer, rowPolicy);
            g1.t_2.v(setLocals, composer, rowLocals);
            n5.n.p(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            g1.t_2.v(setModifier, composer, rowMaterialized);
            g0.e2_2 rowScope = g0.e2_2.a;
            w1.p_2 labelModifier = rowScope.a(modifierCompanion, 1.0F);
            g3.m0_2 labelStyle = ((e7_2) themeComposer.k(typographyLocal)).f;
            // Label and value share the secondary text color and the same typography entry.
            long secondaryColor = AppColors.secondaryTextColor;
            t6_2.b(this.onResume, labelModifier, secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 384, 0, 131064);
            g3.m0_2 valueStyle = ((e7_2) themeComposer.k(typographyLocal)).f;
            t6_2.c(this.viewStates, null, secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, valueStyle, composer, 384, 262138);
            // This method holds three b0 calls and three q(true) calls: one q(true) here after the
            // label row and two at the end. Keep the counts equal when adding or removing a node.
            composerImpl.q(true);
            g0.c2_2 amountPolicy = g0.a2_2.a(rowArrangement, verticalAlignment, composer, 48);
            int amountKeyHash = Long.hashCode(composerImpl.T);
            g1.r1_2 amountLocals = composerImpl.m();
            w1.p_2 amountModifier = w1.a_2.c(composer, modifierCompanion);
            composerImpl.b0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.l0();
            }

            g1.t_2.v(setMeasurePolicy, composer, amountPolicy);
            g1.t_2.v(setLocals, composer, amountLocals);
            n5.n.p(amountKeyHash, composer, setKeyHash, composer, applyKeyHash);
            g1.t_2.v(setModifier, composer, amountModifier);
            w1.p_2 symbolModifier = rowScope.a(modifierCompanion, 1.0F);
            GenericStrings genericStrings = ((AppStrings) composerImpl.k(StringLocals.localStrings)).genericStrings;
            g3.m0_2 symbolStyle = ((e7_2) themeComposer.k(typographyLocal)).d;
            // The pound sign is a fixed literal.
            t6_2.b("\u00a3", symbolModifier, 0L, 0L, null, 0L, new r3.k_2(6), 0L, 0, false, 0, 0, symbolStyle, composer, 0, 0, 130044);
            float spacing = 4;
            g0.d_2.g(composer, g0.g2_2.o(modifierCompanion, spacing));
            // The content is a ComposeContentLambda of kind 16 over the captured state and
            // onStateChange, wrapped with 2.0F; a spacing of 4 sits on each side of it.
            SimUiUtils.ScaledContainer(2.0F, q1.h_2.d(-1892979950, new ComposeContentLambda(16, this.viewState, this.By), composer), composer, 54, 0);
            g0.d_2.g(composer, g0.g2_2.o(modifierCompanion, spacing));
            g0.q_2.a(rowScope.a(modifierCompanion, 1.0F), composer, 0);
            composerImpl.q(true);
            composerImpl.q(true);
        } else {
            // When the check above fails, only composerImpl.S() runs and nothing is drawn.
            composerImpl.S();
        }

        return Unit.INSTANCE;
    }
}
