// Stand-in for firebase-components' Component and its registrar processor as R8 left them in
// app/logging/CsLogger: a component rebuilt with the same fields and another factory.
package rs

import com.google.firebase.components.ComponentRegistrar

class RegistrarComponent(
    val name: String?,
    val providedInterfaces: Set<Any?>,
    val dependencies: Set<Any?>,
    val instantiation: Int,
    val type: Int,
    val factory: Any?,
    val publishedEvents: Set<Any?>,
)

interface RegistrarProcessor {
    fun processRegistrar(registrar: ComponentRegistrar): List<Any?>
}
