/*
 * Stateless singleton UI state that also serves as a CardEvent.
 */
package app.payg;

import app.paymentselection.CardEvent;

public final class IdleUiState extends UiStateBase implements CardEvent {

    public static final IdleUiState INSTANCE = new IdleUiState();
}
