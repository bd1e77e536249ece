package app.injection

/**
 * State of the app start held by DeepLinkViewModel: IdleState until the start checks end, then Loaded.
 */
abstract class Handler2
