/*
 * Runnable that, under the task's lock, passes each event of the held list to the queue's addEvent
 * in list order.
 */
package app.cytelin

import app.consent6.ConsentTaskHolder
import app.events.EventQueue
import app.flow3.EventDispatcher
import event.ProtoEvent
import app.evdenia.ViewClassifier
import java.util.ArrayList

internal class EventsDispatchTask(
    val subscriber: ViewClassifier,
    val dispatcher: EventDispatcher,
    val logger: ConsentTaskHolder,
    val eventsProvidersManager: EventQueue
) : Runnable {

    var pendingEvents: ArrayList<ProtoEvent>? = null

    @Synchronized
    override fun run() {
        // A null list sends nothing, and so does an empty one.
        if (pendingEvents != null) {
            for (event in pendingEvents!!) {
                eventsProvidersManager.addEvent(event)
            }
        }
    }
}
