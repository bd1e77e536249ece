/*
 * Holds a logger tagged CustomEventCollector and an empty LinkedHashMap, which iterates in
 * insertion order.
 */
package app.events2;

import java.util.LinkedHashMap;

import logging.Logger2;

public final class CustomEventStore {

    public final Logger2 logger;

    public final LinkedHashMap events;

    public CustomEventStore() {
        this.logger = new Logger2("CustomEventCollector");
        this.events = new LinkedHashMap();
    }
}
