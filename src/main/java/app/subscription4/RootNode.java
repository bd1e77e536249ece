package app.subscription4;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Adds no state or behaviour over Node. Only its type differs.
 */
public final class RootNode extends Node {
    public RootNode(NodeTree tree, SerialDescriptor descriptor, Node parent, String key) {
        super(tree, descriptor, parent, key);
    }
}
