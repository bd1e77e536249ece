package app.core2

import com.google.firebase.components.Qualified

/** The graph key of a provided interface: the interface and whether it is provided as a set. */
data class DependencyKey(val anInterface: Qualified<*>, val isSet: Boolean)
