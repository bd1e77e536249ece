package app.tracking

/** Analytics event tracker handed to view models by the DI hub (see resources.ResourceProvider). */
interface EventTracker
