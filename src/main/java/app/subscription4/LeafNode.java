package app.subscription4;

import app.navigation2.f_2;

/**
 * Adds no state or behaviour over Node. Only its type differs.
 */
public final class LeafNode extends Node {
    public LeafNode(
            NodeTree tree,
            f_2 descriptor,
            Node parent, String key) {
        super(tree, descriptor, parent, key);
    }
}
