package app.ui5;

/**
 * Adapter that calls LabeledButtons.LabeledButton with the stored values. p0 must be a g1.n, and
 * p1 is never read.
 */
public final class SurfaceContent implements ex.n {
    public final w1.p_2 modifier;
    public final c1.g_2 colors;
    public final d2.m0_2 typography;
    public final boolean enabled;
    public final ex.a_2 onClick;
    public final boolean selected;
    public final h2.b_2 border;
    public final String label;
    public final long color;
    public final int contentIndex;
    public final int flags;


    public SurfaceContent(w1.p_2 modifier, c1.g_2 colors, d2.m0_2 typography, boolean enabled, ex.a_2 onClick, boolean selected,
                          h2.b_2 border, String label, long color, int contentIndex, int flags) {
        this.modifier = modifier;
        this.colors = colors;
        this.typography = typography;
        this.enabled = enabled;
        this.onClick = onClick;
        this.selected = selected;
        this.border = border;
        this.label = label;
        this.color = color;
        this.contentIndex = contentIndex;
        this.flags = flags;
    }


    @Override
    public Object invoke(Object p0, Object p1) {
        // OR 1 sets the lowest bit of the value given to g1.t_2.x, so contentIndex 4 becomes 5 and
        // 5 stays 5. flags is passed unchanged.
        LabeledButtons.LabeledButton(this.modifier, this.colors, this.typography, this.enabled, this.onClick, this.selected, this.border,
                this.label, this.color, (g1.n) p0, g1.t_2.x(this.contentIndex | 1), this.flags);
        return qw.b0_2.a;
    }
}
