package app.upgrades

import app.cache.ApiHandler
import app.cache.ExpiringCache

/**
 * The customer's upgrade segment from the CMS, cached five minutes per number. The same class is
 * imported as app.upgrades.SegmentRepository and upgrades.AddonTimedRequest.
 */
class CmsSegmentRepository(val client: ContentRepository) : ExpiringCache(300000L), ApiHandler
