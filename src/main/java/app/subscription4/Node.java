/*
 * tree node that records its tree, descriptor, parent and key. The tree's shared current field
 * marks the active node. Detaching the current node moves that mark to its parent, or clears it at
 * a parentless node; detaching any other node changes nothing
 */
package app.subscription4;

import com.ramcosta.composedestinations.spec.Direction;

public abstract class Node {
    public final NodeTree tree;
    public final Direction descriptor;
    public final Node parent;
    public final String key;

    public Node(NodeTree tree, Direction descriptor, Node parent, String key) {
        this.tree = tree;
        this.descriptor = descriptor;
        this.parent = parent;
        this.key = key;
    }

    public final void detach() {
        NodeTree tree = this.tree;
        if (this.equals(tree.current)) {
            Node parentNode = this.parent;
            tree.current = (parentNode == null) ? null : parentNode;
        }
    }

    public final boolean isNotCurrent() {
        NodeTree tree = this.tree;
        return !this.equals(tree.current);
    }

    // the nearest key up the parent chain
    public final String resolveName() {
        String key = this.key;
        if (key != null) {
            return key;
        }
        // a keyless node takes the key of its nearest keyed ancestor; the result is null when no
        // node up the chain has a key
        Node parent = this.parent;
        return (parent != null) ? parent.resolveName() : null;
    }
}
