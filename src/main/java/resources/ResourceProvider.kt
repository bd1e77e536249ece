package resources

import app.tracking.EventTracker

/**
 * Made anew for each view model by app.injection.SwitchingProvider (ResourceProvider(14)) and handed
 * to them as their event tracker.
 */
class ResourceProvider(val variant: Int) : EventTracker
