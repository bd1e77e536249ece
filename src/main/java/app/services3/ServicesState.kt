package app.services3

/**
 * State of the manage-services screen (ServicesViewModel): loading, loaded with its save state, or
 * the default call state.
 */
abstract class ServicesState
