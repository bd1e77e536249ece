/*
 * Field-less singleton PriceIncreaseUiState subtype, shared through INSTANCE.
 */
package app.payments3;

public final class ScheduledState extends PriceIncreaseUiState {
    public static final ScheduledState INSTANCE = new ScheduledState();
}
