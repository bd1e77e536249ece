/*
 * Stateless singleton UI state that also serves as a CardLoading.
 */
package app.payg;

import app.paymentselection.CardLoading;

public final class LoadingUiState extends UiStateBase implements CardLoading {

    public static final LoadingUiState INSTANCE = new LoadingUiState();
}
