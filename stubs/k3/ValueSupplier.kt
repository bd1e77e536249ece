// Stand-in for the object-pool factory interface that R8 merged into app/logging/CsLogger: a new
// empty instance on each call.
package k3

fun interface ValueSupplier {
    fun newInstance(): Any
}
