package events

/** An event handed to a listener; [app.strings.FunctionWrapper] passes it on unchanged. */
open class Event
