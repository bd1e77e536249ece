package app.ui5;

/**
 * Adapter for Indicators.showDivider; p0 must be a g1.n, and p1 is never read.
 */
public final class DividerContent implements ex.n {
    public final w1.p_2 modifier;
    public final long color;
    public final int flags;
    public final int mask;


    public DividerContent(w1.p_2 modifier, long color, int flags, int mask) {
        this.modifier = modifier;
        this.color = color;
        this.flags = flags;
        this.mask = mask;
    }


    @Override
    public Object invoke(Object p0, Object p1) {
        // Only flags gets its lowest bit set (6 becomes 7), while mask goes as is.
        Indicators.showDivider(g1.t_2.x(this.flags | 1), this.mask, this.color, (g1.n) p0, this.modifier);
        return qw.b0_2.a;
    }
}
