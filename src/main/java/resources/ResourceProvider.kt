package resources

import app.tracking.EventTracker
import banners.BannersUseCase

/**
 * Made anew for each view model by app.injection.SwitchingProvider (ResourceProvider(14)) and handed
 * to them as their event tracker, and to the dashboard view model (case 68) as its banners use case.
 */
class ResourceProvider(val variant: Int) : EventTracker, BannersUseCase
