// Stand-in for the session-replay SDK's record of one captured node and its children.
package snapshot

import geometry.NodeBounds

class NodeRecord {
    var id: String? = null
    var selector: String? = null
    var bounds: NodeBounds? = null
    var type: Int = 0
    var name: String? = null
    var children: List<NodeRecord> = emptyList()
}
