/*
 * Captures the full argument list of TextFieldComposables.OutlinedTextFieldBase and repeats that
 * call when invoked as a Function2 with a Composer. The ten stored values are passed on in
 * constructor order, with the Composer and the derived changed bits last.
 */
package app.ui5;

import e0.j_2;
import ex.Function1;
import ex.Function2;
import g1.Composer;
import l3.f0_2;
import l3.w_2;
import app.flow2.o0_2;
import app.flow2.p0_2;
import qw.Unit;

public final class TextFieldForwarder implements Function2 {
    public final String title;
    public final w_2 style;
    public final String hint;
    public final Function1 onChange;
    public final f0_2 keyboard;
    public final j_2 colors;
    public final p0_2 visualTransform;
    public final o0_2 keyboardActions;
    public final boolean enabled;
    public final int changedBits;

    public TextFieldForwarder(String title, w_2 style, String hint, Function1 onChange,
            f0_2 keyboard, j_2 colors, p0_2 visualTransform,
            o0_2 keyboardActions, boolean enabled, int changedBits) {
        super();
        this.title = title;
        this.style = style;
        this.hint = hint;
        this.onChange = onChange;
        this.keyboard = keyboard;
        this.colors = colors;
        this.visualTransform = visualTransform;
        this.keyboardActions = keyboardActions;
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object intArg) {
        Composer currentComposer = (Composer) composer;
        ((Integer) intArg).intValue();
        // The caller's Integer is dropped. changedBits gets bit 0 set before going to g1.t_2.x, so
        // 8 becomes 9 and an odd value stays the same.
        int x = g1.t_2.x(changedBits | 1);
        TextFieldComposables.OutlinedTextFieldBase(title, style, hint, onChange, keyboard, colors,
                visualTransform, keyboardActions, enabled, currentComposer, x);
        return Unit.INSTANCE;
    }
}
