// Stand-in for the session SDK's (solraren) event dispatcher that an events-dispatch task is handed;
// the task itself only fills the event queue, so nothing of the dispatcher is called.
package app.flow3

class EventDispatcher
