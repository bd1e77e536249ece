/*
 * adds an event to the shared event queue while holding the queue's lock, but drops it without
 * notice when no node factory instance exists
 */
package app.cytelin;

import app.events.EventQueue;
import app.replay.ViewNodeFactory;

import event.ProtoEvent;

public final class ListenerRegistry {
    public static void register(ProtoEvent event) {
        if (ViewNodeFactory.instance != null) {
            EventQueue queue = ViewNodeFactory.eventQueue;
            synchronized (queue) {
                queue.addEvent(event);
            }
        }
    }
}
