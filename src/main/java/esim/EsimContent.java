package esim;

import app.ui.e7_2;
import app.ui.f7_2;
import app.ui.t6_2;

import ex.Function2;

import g0.g2_2;

import g1.Composer;
import g1.ComposerImpl;
import g1.t2_2;

import qw.Unit;

import app.strings.RequestESimSuccessStrings;

/**
 * Text block drawn by mode. Mode 0 shows the subtitle for text. Any other mode shows the
 * already-requested subtitle and then a fixed instruction line.
 */
public final class EsimContent implements Function2 {
    public final RequestESimSuccessStrings source;
    public final String text;
    public final int mode;

    /**
     * i is stored unchanged as mode. Only 0 is treated specially; every other value takes the
     * default branch.
     */
    public EsimContent(RequestESimSuccessStrings source, String text, int i) {
        this.mode = i;
        this.source = source;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.P(changed & 1, (changed & 3) != 2)) {
                    // subTitle maps text to the displayed value, and its result must be a g3.g_2
                    // or the cast fails.
                    t6_2.c((g3.g_2) this.source.subTitle.invoke(this.text), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, ((e7_2) composerImpl.k(f7_2.a)).k, composer, 0, 262142);
                } else {
                    composerImpl.S();
                }
                return Unit.a;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.P(changed & 1, (changed & 3) != 2)) {
                    g3.g_2 subTitle = (g3.g_2) this.source.alreadyRequestedSubTitle.invoke(this.text);
                    t2_2 local = f7_2.a;
                    t6_2.c(subTitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, ((e7_2) composerImpl.k(local)).k, composer2, 0, 262142);
                    g0.d_2.g(composer2, g2_2.d(w1.n.e, 16));
                    t6_2.b("Follow the instructions in the email to download your eSIM.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((e7_2) composerImpl.k(local)).k, composer2, 0, 0, 131070);
                } else {
                    composerImpl.S();
                }
                return Unit.a;
            }
        }
    }
}
