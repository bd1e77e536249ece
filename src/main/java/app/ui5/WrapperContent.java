/*
 * Forwards two longs, a content lambda, a title and an enabled flag to
 * FormComponents.TitledSection on invoke, in the order they were stored, with the first argument
 * as the Composer.
 */
package app.ui5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WrapperContent implements Function2 {
    public final long color;
    public final long tint;
    public final Function2 content;
    public final String title;
    public final boolean enabled;


    public WrapperContent(long color, long tint, Function2 content, String title, boolean enabled, int i2) {

        this.color = color;
        this.tint = tint;
        this.content = content;
        this.title = title;
        this.enabled = enabled;
    }


    @Override
    public Object invoke(Object p0, Object p1) {
        // The changed value is always updateChangedFlags(7), whatever the stored fields hold, and
        // p1 is not read.
        FormComponents.TitledSection(this.color, this.tint, this.content, this.title, this.enabled, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
