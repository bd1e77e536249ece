package app.callbacks

/**
 * The type of `ConsentUtils.dataStore`, a static slot that no line of the app sets or reads; it
 * holds nothing of its own.
 */
class SharedStore
