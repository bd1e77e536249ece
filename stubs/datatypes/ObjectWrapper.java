package datatypes;

import com.bumptech.glide.load.data.DataRewinder;

/**
 * Stands in for Glide's default rewinder, DataRewinderRegistry.DefaultRewinder (package-private in
 * the library), which BufferTypeAdapter's selectors other than 0 (the registry's default factory)
 * build: the data cannot be rewound, so it is handed back as it is and there is nothing to clean up.
 */
public final class ObjectWrapper implements DataRewinder<Object> {
    private final Object data;

    public ObjectWrapper(Object data) {
        this.data = data;
    }

    @Override
    public Object rewindAndGet() {
        return data;
    }

    @Override
    public void cleanup() {
    }
}
