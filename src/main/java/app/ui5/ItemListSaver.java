package app.ui5;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import g1.ComposerImpl;
import kotlin.Unit;

// Mode 0 lays the wrapped content out in a box; any other mode saves the list returned by the wrapped function.
public final class ItemListSaver implements Function2 {
    public final int mode;
    public final Function2 source;

    public ItemListSaver(int i, Function2 function2) {
        this.mode = i;
        this.source = function2;
    }

    @Override
    public final Object invoke(Object source, Object environment) {
        // Mode 0 composes the wrapped content. Every other value takes the saving path.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) source;
                int intValue = ((Integer) environment).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // This checks the same changed bits as the other composables: bit 0, and whether
                // bits 0–1 equal 2.
                if (!composerImpl.P(intValue & 1, (intValue & 3) != 2)) {
                    composerImpl.S();
                } else {
                    w1.p_2 baseModifier = g0.d_2.A(w1.n.e, 0.0F, 6, 1);
                    t2.p0_2 measurePolicy = g0.q_2.d(w1.b_2.e, false);
                    int hashCode = Long.hashCode(composerImpl.T);
                    g1.r1_2 locals = composerImpl.m();
                    w1.p_2 modifier = w1.a_2.c(composer, baseModifier);
                    v2.f_2 factory = v2.g_2.b;
                    composerImpl.b0();
                    if (composerImpl.S) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.l0();
                    }
                    g1.t_2.v(v2.g_2.f, composer, measurePolicy);
                    g1.t_2.v(v2.g_2.e, composer, locals);
                    g1.t_2.v(v2.g_2.g, composer, Integer.valueOf(hashCode));
                    g1.t_2.r(composer, v2.g_2.h);
                    g1.t_2.v(v2.g_2.d, composer, modifier);
                    // The wrapped function always gets 0 as its changed value, whatever was passed
                    // in.
                    this.source.invoke(composer, Integer.valueOf(0));
                    composerImpl.q(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                t1.l_2 scope = (t1.l_2) source;
                // In saving mode, scope must also be a t1.a_2, or the cast in the loop throws
                // ClassCastException.
                List list = (List) this.source.invoke(scope, environment);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object obj = list.get(i);
                    // Null items are skipped without being checked.
                    if (obj != null) {
                        t1.f_2 registry = ((t1.a_2) scope).w;
                        // When w is null, every item passes. Otherwise the first rejected item
                        // throws and names its index, for example "item at index 2 can't be
                        // saved".
                        if (registry != null && !registry.a(obj)) {
                            throw new IllegalArgumentException("item at index " + i + " can't be saved: " + obj);
                        }
                    }
                }
                // An empty list is returned as null, not as an empty copy.
                if (list.isEmpty()) {
                    return null;
                }
                // The copy keeps later changes to the source list out of the saved value.
                return new ArrayList<>(list);
            }
        }
    }
}
