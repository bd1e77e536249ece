/*
 * Single shared payment history state for having no entries.
 */
package app.collect;

public final class EmptyState extends PaymentHistoryState {
    public static final EmptyState INSTANCE = new EmptyState();
}
