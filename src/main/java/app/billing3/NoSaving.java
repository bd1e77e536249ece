/*
 * Single shared NoSaving instance; it also overrides no SaveMode method.
 */
package app.billing3;

public final class NoSaving extends SaveMode {
    public static final NoSaving instance = new NoSaving();
}
