package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The layout-node factory and setters of Compose UI's {@code ComposeUiNode.Companion}, read through Java because the
 * interface is internal to Kotlin callers outside compose-ui. Decompiled Kotlin code emits layout nodes with these
 * (createNode, then the setters through {@code Updater}).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class UiNodeOps {
    public static final Function0<Object> CONSTRUCTOR = (Function0) ComposeUiNode.Companion.getConstructor();
    public static final Function2<Object, Object, Unit> SET_MEASURE_POLICY = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<Object, Object, Unit> SET_COMPOSITION_LOCALS = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<Object, Object, Unit> SET_COMPOSITE_KEY_HASH = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function1<Object, Unit> INIT_NODE = (Function1) ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
    public static final Function2<Object, Object, Unit> SET_MODIFIER = (Function2) ComposeUiNode.Companion.getSetModifier();

    private UiNodeOps() {
    }
}
