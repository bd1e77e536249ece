// Stand-in for the SDK's wrapper of a named component's factory (kind, component name, component):
// it builds the instance with the component's own factory.
package app.pririmex.dispatch

import com.google.firebase.components.ComponentContainer
import core.status.ComponentFactory
import rs.RegistrarComponent

class ComponentFactoryWrapper(val kind: Int, val name: String, val component: RegistrarComponent) : ComponentFactory {
    override fun create(container: ComponentContainer?): Any? =
        (component.factory as ComponentFactory).create(container)
}
