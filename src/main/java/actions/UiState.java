package actions;

/** Screen state of the preferences screen: ready, loading error, idle or loaded. */
public abstract class UiState {
}
