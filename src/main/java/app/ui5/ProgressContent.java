/*
 * Draws a progress view in one of two ways, chosen by constructor. The three-argument form sets
 * mode 0 and delegates to Indicators.LoadingIndicator. The two-argument form sets mode 1 and
 * builds a box layout node directly through the Compose runtime. Mode 1 reads the changed flags
 * from the second argument and, when the stored long is specified, uses it as a packed size.
 */
package app.ui5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxKt;
import app.compose.JavaInterop;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgressContent implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final int mode;


    public ProgressContent(long color, Modifier modifier) {
        this.mode = 1;
        this.color = color;
        this.modifier = modifier;
    }

    public ProgressContent(Modifier modifier, long color, int flags) {
        this.mode = 0;
        this.modifier = modifier;
        this.color = color;
    }


    @Override
    public Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        switch (this.mode) {
            case 0:
                // Uses the constant updateChangedFlags(1) as the changed value, so p1 is not read
                // on this path.
                Indicators.LoadingIndicator(this.modifier, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // p1 must be an Integer here, and a null fails on unboxing. Changed 2 gives render
                // false, while 3 gives render true with force 1.
                int changed = (Integer) p1;
                boolean render = (changed & 3) != 2;
                int force = changed & 1;
                Composer impl = composer;
                if (impl.shouldExecute(render, force)) {
                    long color = this.color;
                    Modifier modifier = this.modifier;
                    // NaN packed into both halves marks an unspecified value
                    if (color != 9205357640488583168L) {
                        // Each branch opens a replace group under its own key so the runtime keeps
                        // the two shapes apart.
                        impl.startReplaceGroup(-1244013944);
                        // The long is read as a packed size, and its width and height become the
                        // required size bounds.
                        Modifier sized = JavaInterop.requiredSizeIn(modifier, JavaInterop.dpSizeWidth(color), JavaInterop.dpSizeHeight(color));
                        MeasurePolicy box = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
                        int keyHash = impl.getCompoundKeyHash();
                        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, sized);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        impl.startReusableNode();
                        // A new node comes from the factory only while inserting; otherwise the
                        // node already at this position is reused.
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        // The node gets its measure policy, locals, key hash, deactivation check
                        // and modifier, in that order.
                        JavaInterop.set(composer, box, ComposeUiNode.Companion.getSetMeasurePolicy());
                        JavaInterop.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        JavaInterop.set(composer, Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
                        JavaInterop.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        JavaInterop.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        throw new UnsupportedOperationException("compose-foundation internal");
                    } else {
                        impl.startReplaceGroup(-1243644858);
                        throw new UnsupportedOperationException("compose-foundation internal");
                    }
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
