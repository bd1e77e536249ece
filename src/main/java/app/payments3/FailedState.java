/*
 * Field-less singleton PriceIncreaseUiState subtype, shared through INSTANCE.
 */
package app.payments3;

public final class FailedState extends PriceIncreaseUiState {
    public static final FailedState INSTANCE = new FailedState();
}
