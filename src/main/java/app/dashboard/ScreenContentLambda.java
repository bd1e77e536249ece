/*
 * Composable lambda taking a composer and an int flag word, with kind picking the body: kind 0
 * forwards the state to ArrayUtils.invokeContent, while kinds 1 and 2 pass the state to t6_2.c
 * together with a typography read from the composer, and kind 1 also passes AppColors.subtle.
 */
package app.dashboard;

import app.theme.AppColors;

import androidx.compose.material3.Typography;
import app.ui.f7_2;
import app.ui.t6_2;

import androidx.compose.runtime.ComposerImpl;
import g1.t_2;

import kotlin.Unit;

public final class ScreenContentLambda implements ex.n {
    public final int kind;
    public final g3.g_2 state;

    /**
     * This two-argument constructor always yields kind 0, whatever i holds; the three-argument
     * form below stores i as kind.
     */
    public ScreenContentLambda(g3.g_2 state, int i) {
        this.kind = 0;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                g1.n composer = (g1.n) obj;
                ((Number) obj2).intValue();
                // The incoming flag word is unboxed but not forwarded; this path passes a fixed
                // value built from 1 instead.
                ArrayUtils.invokeContent(this.state, composer, t_2.x(1));
                return Unit.INSTANCE;
            case 1:
                g1.n composer2 = (g1.n) obj;
                int intValue = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                // Run the body unless the composer allows skipping it
                if (composerImpl.P(intValue & 1, (intValue & 3) != 2)) {
                    // Differs from kind 2 only in the colour argument and the two trailing int
                    // masks (384 versus 0, 262138 versus 262142).
                    t6_2.c(this.state, null, AppColors.subtle, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, ((Typography) composerImpl.k(f7_2.a)).k, composer2, 384, 262138);
                } else {
                    composerImpl.S();
                }
                return Unit.INSTANCE;
            default:
                g1.n composer3 = (g1.n) obj;
                int intValue2 = ((Number) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                // Same test as kind 1: bit 0 of the flag word, and whether its low two bits equal
                // 2, are both handed to P.
                if (composerImpl2.P(intValue2 & 1, (intValue2 & 3) != 2)) {
                    t6_2.c(this.state, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, ((Typography) composerImpl2.k(f7_2.a)).k, composer3, 0, 262142);
                } else {
                    composerImpl2.S();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The byte parameter only separates this overload from the one above; here i does become kind.
     */
    public ScreenContentLambda(g3.g_2 state, int i, byte b) {
        this.kind = i;
        this.state = state;
    }
}
