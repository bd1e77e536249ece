package app.events

/** A registered conversion from [fromClass] to [toClass], as EventQueue.findTypes reads it. */
class TypeMapping(val fromClass: Class<*>, val toClass: Class<*>)
