package app.core2

/** A firebase-components component of any type (what `SimUiUtils.validateDependencyGraph` sorts). */
typealias ComponentSpec = com.google.firebase.components.Component<*>
