/*
 * Single shared AutoSaving instance; it overrides no SaveMode method.
 */
package app.billing3;

public final class AutoSaving extends SaveMode {
    public static final AutoSaving instance = new AutoSaving();
}
