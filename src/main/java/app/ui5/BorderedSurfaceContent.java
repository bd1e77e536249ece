package app.ui5;

/**
 * Adapter for LabeledButtons.LabeledTintedButton; p0 must be a g1.n, and p1 is never read.
 */
public final class BorderedSurfaceContent implements ex.n {
    public final w1.p_2 modifier;
    public final c1.g_2 colors;
    public final d2.m0_2 typography;
    public final ex.a_2 onClick;
    public final boolean enabled;
    public final String label;
    public final h2.b_2 border;
    public final boolean selected;
    public final int elevation;
    public final int flags;


    public BorderedSurfaceContent(w1.p_2 modifier, c1.g_2 colors, d2.m0_2 typography, ex.a_2 onClick, boolean enabled, String label,
                                  h2.b_2 border, boolean selected, int elevation, int flags) {
        this.modifier = modifier;
        this.colors = colors;
        this.typography = typography;
        this.onClick = onClick;
        this.enabled = enabled;
        this.label = label;
        this.border = border;
        this.selected = selected;
        this.elevation = elevation;
        this.flags = flags;
    }


    @Override
    public Object invoke(Object p0, Object p1) {
        // The value ORed with 1 and wrapped by g1.t_2.x is the elevation field, so 2 becomes 3.
        // flags goes last, unchanged.
        LabeledButtons.LabeledTintedButton(this.modifier, this.colors, this.typography, this.onClick, this.enabled, this.label, this.border,
                this.selected, (g1.n) p0, g1.t_2.x(this.elevation | 1), this.flags);
        return qw.b0_2.a;
    }
}
