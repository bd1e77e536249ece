/*
 * Tests long values; the default accepts returns true for every value.
 */
package app.ui;

public interface LongFilter {
    default boolean accepts(long value) {
        return true;
    }
}
