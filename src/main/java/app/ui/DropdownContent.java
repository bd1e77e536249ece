/*
 * Captures the arguments of one ContextExecutor.show call, including a ButtonElevation and a
 * QrCodeFragment, and replays it when invoked with a composer. The second invoke argument is
 * ignored, and qw.b0_2.a is returned.
 */
package app.ui;

public final class DropdownContent implements ex.n {
    public final ex.a_2 onClick;
    public final w1.p_2 modifier;
    public final boolean enabled;
    public final d2.m0_2 shape;
    public final QrCodeFragment qrCodeFragment;
    public final ButtonElevation elevation;
    public final androidx.compose.foundation.w_2 border;
    public final g0.r1_2 padding;
    public final q1.c_2 content;
    public final int changed;
    public final int defaults;

    public DropdownContent(ex.a_2 onClick, w1.p_2 modifier, boolean enabled, d2.m0_2 shape, QrCodeFragment qrCodeFragment, ButtonElevation elevation, androidx.compose.foundation.w_2 border, g0.r1_2 padding, q1.c_2 content, int changed, int defaults) {
        super();
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.qrCodeFragment = qrCodeFragment;
        this.elevation = elevation;
        this.border = border;
        this.padding = padding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object o2) {
        g1.n composer = (g1.n)object;
        // Bit 0 of the stored changed word is set before g1.t_2.x, while defaults is passed on
        // untouched as the last argument. For example, changed 0 becomes 1.
        int changedFlags = g1.t_2.x(this.changed | 1);
        ContextExecutor.show(this.onClick, this.modifier, this.enabled, this.shape, this.qrCodeFragment, this.elevation, this.border, this.padding, this.content, composer, changedFlags, this.defaults);
        return qw.b0_2.a;
    }
}
