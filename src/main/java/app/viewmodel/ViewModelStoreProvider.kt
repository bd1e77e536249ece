package app.viewmodel

/** Entry point of the view-model component (ViewModelProviders): the view-model factories it holds. */
interface ViewModelStoreProvider
