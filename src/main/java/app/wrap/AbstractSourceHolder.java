/*
 * Abstract HolderBase subclass that forwards its single constructor object straight to the base.
 */
package app.wrap;

public abstract class AbstractSourceHolder extends HolderBase {
    public AbstractSourceHolder(Object obj) {
        super(obj);
    }
}
