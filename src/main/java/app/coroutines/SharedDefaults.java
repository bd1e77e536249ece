/*
 * Sets two shared statics once, at class load. One is a static composition local whose default
 * comes from a DefaultValueSupplier built with 0; the other is the platform selection behaviors
 * factory function.
 */
package app.coroutines;

import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function4;

public abstract class SharedDefaults {
    public static final CompositionLocal defaultSpec;
    public static final Function4 defaultSource;

    static {
        DefaultValueSupplier supplier = new DefaultValueSupplier(0);
        defaultSpec = new androidx.compose.runtime.StaticProvidableCompositionLocal(supplier);
        defaultSource = PlatformSelectionBehaviors_androidKt.getPlatformSelectionBehaviorsFactory();
    }
}
