package app.wrap;

/**
 * Base of the holders of one object, kept as given.
 */
public abstract class HolderBase {
    public final Object obj;

    public HolderBase(Object obj) {
        this.obj = obj;
    }
}
