/*
 * holds the builder host and the node currently marked active
 */
package app.subscription4;

import o3.NodeBuilder;

public final class NodeTree {
    public final NodeBuilder host;
    public Node current;

    public NodeTree(NodeBuilder host) {
        this.host = host;
    }
}
