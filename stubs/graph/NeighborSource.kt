// Stand-in for kotlin-reflect's depth-first search neighbours function (DFS.Neighbors).
package graph

fun interface NeighborSource {
    fun getNeighbors(current: Any?): Iterable<*>
}
