/*
 * Offers a no-argument handle() and a handleEvent() that takes a ProtoEvent.
 */
package handler;

import app.events.ProtoEvent;

public interface Handler2 {

    void handle();

    void handleEvent(ProtoEvent protoevent);
}
