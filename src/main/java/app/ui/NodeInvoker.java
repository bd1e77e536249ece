/*
 * Runs one of two actions on an IndicationNode, chosen by kind. Kind 0 reads the RippleConfig
 * local from the node. When that local is null, any delegated child is removed. When it is present
 * and no child exists, a ChatViewModel is built from the node's interaction source, bounded flag
 * and radius, and delegated as the child. Any other kind reads the same local and returns
 * ContextExecutor.DEFAULT.
 */
package app.ui;

import androidx.compose.ui.Modifier$Node;
import animation.MotionSpec;
import app.onetrust.config.ChatViewModel;
import app.onetrust.config.IndicationDefaults;
import functions.Action;
import interaction.InteractionTracker;
import lang.Unit;
import nodes.NodeLocals;

public final class NodeInvoker implements Action {
    public final int kind;
    public final IndicationNode node;

    public NodeInvoker(IndicationNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                RippleConfig current = (RippleConfig) NodeLocals.read(node, PanelDefaults.defaultStyle);

                if (current == null) {
                    Modifier$Node old = node.childNode;
                    if (old != null) {
                        // The old child is undelegated before childNode is cleared, so a later
                        // non-null read sees null and delegates a fresh one.
                        node.undelegate(old);
                    }
                    node.childNode = null;
                } else if (node.childNode == null) {
                    NodeCallback onSpacedTag = new NodeCallback(0, node);
                    // The new child gets a NodeCallback and a kind-1 NodeInvoker over this same
                    // node, so its calls run the default branch here.
                    NodeInvoker onCustomerInfo = new NodeInvoker(node, 1);
                    InteractionTracker interactionSource = node.interactionSource;
                    boolean enabled = node.bounded;
                    float dim = node.radius;
                    MotionSpec styling = IndicationDefaults.spec;
                    node.childNode = node.delegate(new ChatViewModel(interactionSource, enabled, dim, onSpacedTag, onCustomerInfo));
                }
                return Unit.INSTANCE;
            default:
                RippleConfig actualInfo = (RippleConfig) NodeLocals.read(node, PanelDefaults.defaultStyle);
                return ContextExecutor.DEFAULT;
        }
    }
}
