/*
 * Renders one fixed string through ComposeFacade.Text when invoked with a composer and a
 * changed-flag number. Kind 0 also builds a modifier from d3.q_2.b with a TextClickHandler, while
 * other kinds pass no modifier.
 */
package app.ui;

public final class TextContent implements ex.n {
    // 0 shows the text with a semantics modifier, any other value shows it plain
    public final int kind;
    public final String text;

    public TextContent(String string, int kind) {
        this.kind = kind;
        this.text = string;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        if (this.kind != 0) {
            g1.n composer = (g1.n) object1;
            int changed = ((Number)object2).intValue();
            // shouldRun is false only when the low two bits equal 2. For example, changed 6 gives
            // 6 & 3 = 2, and then S() is called instead of drawing.
            boolean shouldRun = (changed & 3) != 2;
            int forceFlag = changed & 1;
            g1.l0_2 composerImpl = (g1.l0_2) composer;
            if (composerImpl.P(forceFlag, shouldRun)) {
                ComposeFacade.Text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composerImpl.S();
            }
        } else {
            g1.n composer = (g1.n) object1;
            int changed = ((Number)object2).intValue();
            boolean shouldRun = (changed & 3) != 2;
            int forceFlag = changed & 1;
            g1.l0_2 composerImpl = (g1.l0_2) composer;
            if (composerImpl.P(forceFlag, shouldRun)) {
                Object remembered = composerImpl.M();
                // A TextClickHandler(1) is created and passed to i0 only when M() returns g1.m.a.
                // Otherwise the object M() returned is reused as the semantics callback.
                if (remembered == g1.m.a) {
                    remembered = new TextClickHandler(1);
                    composerImpl.i0(remembered);
                }
                ex.k_2 semantics = (ex.k_2) remembered;
                w1.p_2 modifier = d3.q_2.b(w1.n.e, semantics);
                ComposeFacade.Text(this.text, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
            } else {
                composerImpl.S();
            }
        }
        return qw.b0_2.a;
    }
}
