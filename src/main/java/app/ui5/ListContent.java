/*
 * Holds every argument for one FormComponents.TextInput call and replays that call on invoke, with
 * the first argument as the g1.n value. The second argument is not read.
 */
package app.ui5;

public final class ListContent implements ex.n {
    public final l3.w_2 state;
    public final w1.p_2 modifier;
    public final String title;
    public final String subtitle;
    public final String caption;
    public final l3.f0_2 trailing;
    public final e0.j_2 style;
    public final p0.p0_2 textStyle;
    public final p0.o0_2 labelStyle;
    public final ex.k_2 onClick;
    public final boolean enabled;
    public final int flags;
    public final int mask;
    /**
     * Passed as the final argument with no change.
     */
    public final int extra;


    public ListContent(l3.w_2 state, w1.p_2 modifier, String title, String subtitle, String caption, l3.f0_2 trailing, e0.j_2 style,
                       p0.p0_2 textStyle, p0.o0_2 labelStyle, ex.k_2 onClick, boolean enabled,
                       int flags, int mask, int extra) {
        this.state = state;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.trailing = trailing;
        this.style = style;
        this.textStyle = textStyle;
        this.labelStyle = labelStyle;
        this.onClick = onClick;
        this.enabled = enabled;
        this.flags = flags;
        this.mask = mask;
        this.extra = extra;
    }


    @Override
    public Object invoke(Object p0, Object p1) {
        // flags gets bit 0 set before g1.t_2.x, so 4 becomes 5 and 5 stays 5. mask goes through x
        // without the OR, and extra is passed raw, so the three ints take three different paths.
        FormComponents.TextInput(this.state, this.modifier, this.title, this.subtitle, this.caption, this.trailing, this.style,
                this.textStyle, this.labelStyle, this.onClick, this.enabled, (g1.n) p0, g1.t_2.x(this.flags | 1),
                g1.t_2.x(this.mask), this.extra);
        return qw.b0_2.a;
    }
}
