package app.ui5;

/**
 * Four composables share this class. The four-String constructor sets mode 3, which runs the
 * default OptionalDetailRow branch. In modes 0 to 2 the value passed first to the constructor is
 * stored in second and the next one in first.
 */
public final class ArgsLambda implements ex.n {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final ex.a_2 action;
    public final int changed;
    public final int defaults;

    public ArgsLambda(String str, String str2, String str3, String str4, ex.a_2 action, int i, int i2) {
        this.mode = 3;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = str4;
        this.action = action;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                w1.p_2 modifier = (w1.p_2) this.second;
                String str = (String) this.first;
                ex.n function2 = (ex.n) this.third;
                ex.n function22 = (ex.n) this.fourth;
                g1.n composer = (g1.n) obj;
                ((Integer) obj2).getClass();
                // The lowest bit of changed is always set, and defaults is forwarded unchanged.
                int x = g1.t_2.x(this.changed | 1);
                UsageComposablesKt.TitledSection(modifier, str, function2, function22, this.action, composer, x, this.defaults);
                break;
            }
            case 1: {
                w1.p_2 modifier = (w1.p_2) this.second;
                c1.s_2 colors = (c1.s_2) this.first;
                androidx.compose.foundation.w_2 indication = (androidx.compose.foundation.w_2) this.third;
                q1.c_2 content = (q1.c_2) this.fourth;
                g1.n composer = (g1.n) obj;
                ((Integer) obj2).getClass();
                int x = g1.t_2.x(this.changed | 1);
                BillingScreensKt.SurfaceCard(modifier, colors, indication, this.action, content, composer, x, this.defaults);
                break;
            }
            case 2: {
                ScreenStyle screenStyle = (ScreenStyle) this.second;
                ex.a_2 action2 = (ex.a_2) this.first;
                ex.a_2 action3 = (ex.a_2) this.fourth;
                ex.n content = (ex.n) this.third;
                g1.n composer = (g1.n) obj;
                ((Integer) obj2).getClass();
                int x = g1.t_2.x(this.changed | 1);
                // The call order screenStyle, action, first, fourth, third matches the constructor
                // parameters screenStyle, action, action2, action3, content.
                BillingScreensKt.ThumbprintPanel(screenStyle, this.action, action2, action3, content, composer, x, this.defaults);
                break;
            }
            default: {
                String str2 = (String) this.first;
                String str3 = (String) this.second;
                String str4 = (String) this.third;
                String str5 = (String) this.fourth;
                g1.n composer = (g1.n) obj;
                ((Integer) obj2).getClass();
                int x = g1.t_2.x(this.changed | 1);
                BillingScreensKt.OptionalDetailRow(str2, str3, str4, str5, this.action, composer, x, this.defaults);
                break;
            }
        }
        return qw.b0_2.a;
    }

    /**
     * content is stored in third and action3 in fourth, the reverse of their parameter order. Case
     * 2 reads them back accordingly.
     */
    public ArgsLambda(ScreenStyle screenStyle, ex.a_2 action, ex.a_2 action2, ex.a_2 action3, ex.n content, int i, int i2) {
        this.mode = 2;
        this.second = screenStyle;
        this.action = action;
        this.first = action2;
        this.fourth = action3;
        this.third = content;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Stores colors in first and modifier in second. Case 1 reads them back into SurfaceCard's
     * modifier, colors order.
     */
    public ArgsLambda(w1.p_2 modifier, c1.s_2 colors, androidx.compose.foundation.w_2 indication, ex.a_2 action, q1.c_2 content, int i, int i2) {
        this.mode = 1;
        this.second = modifier;
        this.first = colors;
        this.third = indication;
        this.action = action;
        this.fourth = content;
        this.changed = i;
        this.defaults = i2;
    }

    public ArgsLambda(w1.p_2 modifier, String str, ex.n function2, ex.n function22, ex.a_2 action, int i, int i2) {
        this.mode = 0;
        this.second = modifier;
        this.first = str;
        this.third = function2;
        this.fourth = function22;
        this.action = action;
        this.changed = i;
        this.defaults = i2;
    }
}
