package app.core2

/** A component in the dependency graph with the nodes it depends on and the nodes depending on it (identity equality). */
class GraphNode(val component: ComponentSpec) {
    val dependencies: MutableSet<GraphNode> = HashSet()
    val dependents: MutableSet<GraphNode> = HashSet()
}
