package datatypes;

import com.bumptech.glide.load.data.DataRewinder;

/**
 * Glide's default rewinder (its DataRewinderRegistry.DefaultRewinder is package-private): the data
 * cannot be rewound, so it is handed back as it is and there is nothing to clean up.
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
