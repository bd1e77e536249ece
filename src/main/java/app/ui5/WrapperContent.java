package app.ui5;

/**
 * Adapter for FormComponents.TitledSection; p0 must be a g1.n, and p1 is never read.
 */
public final class WrapperContent implements ex.n {
    public final long color;
    public final long tint;
    public final ex.n content;
    public final String title;
    public final boolean enabled;


    public WrapperContent(long color, long tint, ex.n content, String title, boolean enabled, int i2) {

        this.color = color;
        this.tint = tint;
        this.content = content;
        this.title = title;
        this.enabled = enabled;
    }


    @Override
    public Object invoke(Object p0, Object p1) {
        // The last argument is always g1.t_2.x(7), whatever the instance holds.
        FormComponents.TitledSection(this.color, this.tint, this.content, this.title, this.enabled, (g1.n) p0, g1.t_2.x(7));
        return qw.b0_2.a;
    }
}
