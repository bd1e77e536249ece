// Stand-in for the component factory of firebase-components as R8 left it (no type argument):
// builds a component's instance from the container.
package core.status

import com.google.firebase.components.ComponentContainer

fun interface ComponentFactory {
    fun create(container: ComponentContainer?): Any?
}
