/*
 * concrete node type that only forwards its tree, descriptor, parent and key to Node
 */
package app.subscription4;

import com.ramcosta.composedestinations.spec.Direction;

public final class LeafNode extends Node {
    public LeafNode(
            NodeTree tree,
            Direction descriptor,
            Node parent, String key) {
        super(tree, descriptor, parent, key);
    }
}
