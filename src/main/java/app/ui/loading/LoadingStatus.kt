package app.ui.loading

/**
 * What a loading state shows while it waits; DefaultLoading is the plain one.
 */
interface LoadingStatus
