/*
 * Plan subclass exposed through the single shared static INSTANCE field.
 */
package app.billing5;

public final class DefaultInstance extends Plan {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
