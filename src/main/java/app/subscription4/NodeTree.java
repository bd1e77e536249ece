package app.subscription4;

import o3.g_2;

public final class NodeTree {
    public final g_2 host;
    /**
     * Null when no node is current, including after a parentless node detaches.
     */
    public Node current;

    public NodeTree(g_2 host) {
        this.host = host;
    }
}
