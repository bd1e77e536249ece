package app.webview2;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

/**
 * Initializer of a registry's entries: an empty map that keeps insertion order.
 */
final class EntriesInitializer implements Function0<LinkedHashMap<Object, Object>> {
    static final EntriesInitializer INSTANCE = new EntriesInitializer();

    @Override
    public LinkedHashMap<Object, Object> invoke() {
        return new LinkedHashMap<>();
    }
}
