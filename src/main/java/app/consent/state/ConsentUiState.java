package app.consent.state;

/** UI state of the consent screen: loading, ready or error. */
public abstract class ConsentUiState {
}
