package app.ui5;

/**
 * Mode 0 comes from the (modifier, color, flags) constructor and draws
 * Indicators.LoadingIndicator. Mode 1 comes from the (color, modifier) constructor and draws
 * through p0.a_2.b.
 */
public final class ProgressContent implements ex.n {
    public final w1.p_2 modifier;
    public final long color;
    public final int mode;


    public ProgressContent(long color, w1.p_2 modifier) {
        this.mode = 1;
        this.color = color;
        this.modifier = modifier;
    }

    public ProgressContent(w1.p_2 modifier, long color, int flags) {
        this.mode = 0;
        this.modifier = modifier;
        this.color = color;
    }


    @Override
    public Object invoke(Object p0, Object p1) {
        g1.n composer = (g1.n) p0;
        switch (this.mode) {
            case 0:
                // p1 is not read in this mode, and the value given to g1.t_2.x is always 1.
                Indicators.LoadingIndicator(this.modifier, this.color, composer, g1.t_2.x(1));
                return qw.b0_2.a;
            default:
                // Here p1 must be a non-null Integer, unlike mode 0.
                int changed = (Integer) p1;
                boolean render = (changed & 3) != 2;
                int force = changed & 1;
                g1.l0_2 impl = (g1.l0_2) composer;
                if (impl.P(force, render)) {
                    long color = this.color;
                    w1.p_2 modifier = this.modifier;
                    // NaN packed into both halves marks an unspecified value
                    if (color != 9205357640488583168L) {
                        impl.X(-1244013944);
                        // color holds two packed values, which s3.h_2.b and s3.h_2.a split out as
                        // the second and third arguments of g0.g2_2.i.
                        w1.p_2 sized = g0.g2_2.i(modifier, s3.h_2.b(color), s3.h_2.a(color), 0.0F, 0.0F, 12);
                        t2.p0_2 box = g0.q_2.d(w1.b_2.w, false);
                        int keyHash = Long.hashCode(impl.T);
                        g1.r1_2 locals = impl.m();
                        w1.p_2 materialized = w1.a_2.c(composer, sized);
                        v2.f_2 nodeFactory = v2.g_2.b;
                        impl.b0();
                        if (impl.S) {
                            impl.l(nodeFactory);
                        } else {
                            impl.l0();
                        }
                        g1.t_2.v(v2.g_2.f, composer, box);
                        g1.t_2.v(v2.g_2.e, composer, locals);
                        g1.t_2.v(v2.g_2.g, composer, keyHash);
                        g1.t_2.r(composer, v2.g_2.h);
                        g1.t_2.v(v2.g_2.d, composer, materialized);
                        // Inside the box, p0.a_2.b gets null and 1; in the other branch it gets
                        // the caller's modifier and 0.
                        p0.a_2.b(null, composer, 0, 1);
                        impl.q(true);
                        // impl.q(true) matches impl.b0() above, and impl.q(false) ends the group
                        // begun by impl.X(-1244013944).
                        impl.q(false);
                    } else {
                        impl.X(-1243644858);
                        p0.a_2.b(modifier, composer, 0, 0);
                        impl.q(false);
                    }
                } else {
                    impl.S();
                }
                return qw.b0_2.a;
        }
    }
}
