/*
 * Stateless singleton UI state that also serves as a CardAction.
 */
package app.payg;

import app.paymentselection.CardAction;

public final class ErrorUiState extends UiStateBase implements CardAction {

    public static final ErrorUiState INSTANCE = new ErrorUiState();
}
