/*
 * Provides INSTANCE, a shared DefaultHolder that adds no members of its own to ExistingCard.
 */
package app.core2;

public final class DefaultHolder implements ExistingCard {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
