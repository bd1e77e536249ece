package app.injection

/**
 * Root check of the device at app start; DeepLinkViewModel receives it to fill Loaded.isRooted.
 */
class RootDetectionService
