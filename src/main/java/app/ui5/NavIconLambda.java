package app.ui5;

import app.strings.GenericStrings;
import app.theme.AppColors;

import app.ui.f3_2;

import com.weltavik.R;

/**
 * Draws a back or close icon, and mode is taken directly from the constructor argument. Modes 0
 * and 2 draw ic_chevron_left labelled "back". Mode 1, mode 3 and every other value draw ic_close
 * labelled "close".
 */
public final class NavIconLambda implements ex.n {
    public final int mode;
    public final GenericStrings state;

    public NavIconLambda(GenericStrings genericStrings, int i) {
        this.mode = i;
        this.state = genericStrings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                g1.n composer = (g1.n) obj;
                int intValue = (Integer) obj2;
                // Only the low two bits are tested. A value of 2 gives false, so P may skip the
                // icon and S runs instead.
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                g1.l0_2 composerImpl = (g1.l0_2) composer;
                if (composerImpl.P(i, z)) {
                    h2.b_2 painter = at.t1_2.B(R.drawable.ic_chevron_left, composer, 6);
                    // Throws NullPointerException if no GenericStrings was captured, even though
                    // the labels below are literals.
                    this.state.getClass();
                    f3_2.a(painter, "back", null, 0L, composer, 8, 12);
                    break;
                } else {
                    composerImpl.S();
                    break;
                }
            case 1:
                g1.n composer2 = (g1.n) obj;
                int intValue2 = (Integer) obj2;
                boolean z2 = (intValue2 & 3) != 2;
                int i2 = intValue2 & 1;
                g1.l0_2 composerImpl2 = (g1.l0_2) composer2;
                if (composerImpl2.P(i2, z2)) {
                    h2.b_2 painter2 = at.t1_2.B(R.drawable.ic_close, composer2, 6);
                    this.state.getClass();
                    // Only this call and the default one pass an explicit color. Both also pass
                    // 3080 and 4, while the 0L calls pass 8 and 12.
                    f3_2.a(painter2, "close", null, AppColors.iconPrimary, composer2, 3080, 4);
                    break;
                } else {
                    composerImpl2.S();
                    break;
                }
            case 2:
                g1.n composer3 = (g1.n) obj;
                int intValue3 = (Integer) obj2;
                boolean z3 = (intValue3 & 3) != 2;
                int i3 = intValue3 & 1;
                g1.l0_2 composerImpl3 = (g1.l0_2) composer3;
                if (composerImpl3.P(i3, z3)) {
                    h2.b_2 painter3 = at.t1_2.B(R.drawable.ic_chevron_left, composer3, 6);
                    this.state.getClass();
                    f3_2.a(painter3, "back", null, 0L, composer3, 8, 12);
                    break;
                } else {
                    composerImpl3.S();
                    break;
                }
            case 3:
                g1.n composer4 = (g1.n) obj;
                int intValue4 = (Integer) obj2;
                boolean z4 = (intValue4 & 3) != 2;
                int i4 = intValue4 & 1;
                g1.l0_2 composerImpl4 = (g1.l0_2) composer4;
                if (composerImpl4.P(i4, z4)) {
                    h2.b_2 painter4 = at.t1_2.B(R.drawable.ic_close, composer4, 6);
                    this.state.getClass();
                    f3_2.a(painter4, "close", null, 0L, composer4, 8, 12);
                    break;
                } else {
                    composerImpl4.S();
                    break;
                }
            // Any mode above 3, or any negative mode, lands here and draws with iconSecondary.
            default:
                g1.n composer5 = (g1.n) obj;
                int intValue5 = (Integer) obj2;
                boolean z5 = (intValue5 & 3) != 2;
                int i5 = intValue5 & 1;
                g1.l0_2 composerImpl5 = (g1.l0_2) composer5;
                if (composerImpl5.P(i5, z5)) {
                    h2.b_2 painter5 = at.t1_2.B(R.drawable.ic_close, composer5, 6);
                    this.state.getClass();
                    f3_2.a(painter5, "close", null, AppColors.iconSecondary, composer5, 3080, 4);
                    break;
                } else {
                    composerImpl5.S();
                    break;
                }
        }
        return qw.b0_2.a;
    }
}
