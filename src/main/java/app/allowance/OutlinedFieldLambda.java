/*
 * Replays a ComposeScreensKt.OutlinedField call with a captured modifier, index, instruction text,
 * label, caption and flags, using the composer from the first argument. $flags is forwarded
 * unchanged, while $changed is adjusted first.
 */
package app.allowance;

import app.ui.compose.ComposeScreensKt;

import ex.Function2;

import g1.Composer;
import g1.t_2;

import app.network.mappers.g_2;

import qw.Unit;

import w1.p_2;

public final class OutlinedFieldLambda implements Function2 {
    public final p_2 $modifier;
    public final int $index;
    public final String $instruction;
    public final g_2 $label;
    public final g_2 $caption;
    public final int $flags;
    public final int $changed;

    public OutlinedFieldLambda(p_2 modifier, int index, String instruction, g_2 label, g_2 caption, int changed, int flags) {
        this.$modifier = modifier;
        this.$index = index;
        this.$instruction = instruction;
        this.$label = label;
        this.$caption = caption;
        this.$changed = changed;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The composer cast and the getClass check on the Integer mean a wrong-typed or null
        // argument throws before OutlinedField runs.
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // Bit 0 is ORed into $changed before t_2.x. For example, 2 becomes 3, and that is the
        // value t_2.x receives.
        int changedFlags = t_2.x(this.$changed | 1);
        ComposeScreensKt.OutlinedField(this.$modifier, this.$index, this.$instruction, this.$label, this.$caption, composer, changedFlags, this.$flags);
        return Unit.INSTANCE;
    }
}
