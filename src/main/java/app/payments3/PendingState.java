/*
 * Field-less singleton PriceIncreaseUiState subtype, shared through INSTANCE.
 */
package app.payments3;

public final class PendingState extends PriceIncreaseUiState {
    public static final PendingState INSTANCE = new PendingState();

}
