package app.registry;

import app.events.ResourceFactory;

import collection.PendingMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import pipeline.DecodePath;
import pipeline.LoadPath;

public final class RegistryCache {
    /**
     * Path typed entirely on Object with a single DecodePath holding an empty list; built once
     * when the class loads.
     */
    public static final LoadPath EMPTY_PATH;
    static {
        EMPTY_PATH = new LoadPath(
                Object.class, Object.class, Object.class,
                Collections.singletonList(
                    new DecodePath(
                        Object.class, Object.class, Object.class, Collections.EMPTY_LIST,
                        new ResourceFactory(0), null
                    )), null
        );
    }
    public final PendingMap entries = new PendingMap(0);
    public final AtomicReference pending = new AtomicReference<>();
}
