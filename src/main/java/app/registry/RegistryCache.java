/*
 * Holds a shared empty Glide LoadPath, plus a map of entries and a pending atomic reference that
 * both start empty.
 */
package app.registry;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

public final class RegistryCache {
    public static final LoadPath EMPTY_PATH;
    static {
        // Every type slot is Object, and the single DecodePath has an empty decoder list with a
        // UnitTranscoder, so this path lists no decoders.
        EMPTY_PATH = new LoadPath(
                Object.class, Object.class, Object.class,
                Collections.singletonList(
                    new DecodePath(
                        Object.class, Object.class, Object.class, Collections.EMPTY_LIST,
                        new UnitTranscoder(), null
                    )), null
        );
    }
    public final ArrayMap entries = new ArrayMap(0);
    public final AtomicReference pending = new AtomicReference<>();
}
