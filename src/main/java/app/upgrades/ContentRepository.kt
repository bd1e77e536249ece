/*
 * Fetches content entries from ContentClient and turns each into a typed model, looked up by a
 * fixed key, by a key built from an msisdn, by the banner kind, or as segment content. Every
 * method takes the response's content map, serialises it to JSON with jsonMapper and reads it back
 * as the target class. A missing response or content, or any exception while mapping, is printed
 * and ends as Result.Failure(); a mapped value becomes Result.Success. The methods share no state
 * besides the client, so they can be called in any order.
 */
package app.upgrades

import app.content.ContentClient
import app.content.jsonMapper
import app.network.Result
import com.weltavik.engine.content.model.IdAmplianceAddonCountries
import com.weltavik.engine.content.model.IdAmplianceBanner
import com.weltavik.engine.content.model.IdAmplianceDiscount
import com.weltavik.engine.content.model.IdAmplianceSegmentV2
import com.weltavik.engine.content.model.IdAmplianceSwitchingDates
import com.weltavik.engine.content.model.IdAmplianceUpgradePriceIncreases
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class ContentRepository(private val client: ContentClient) {

    /**
     * Looks up the fixed SWITCHING_DATES_KEY; an absent entry and an unmappable one both give
     * Result.Failure().
     */
    suspend fun fetchSwitchingDates(): Result<IdAmplianceSwitchingDates> {
        val idAmplianceSwitchingDates = client.getContentByKey(SWITCHING_DATES_KEY).getOrNull()?.content?.let {
            try {
                // The JSON round trip converts the untyped content map into the model class, so a
                // field of the wrong shape throws here and is swallowed as null.
                jsonMapper.readValue(jsonMapper.writeValueAsString(it), IdAmplianceSwitchingDates::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        return idAmplianceSwitchingDates?.let { Result.Success(it) } ?: Result.Failure()
    }

    /**
     * Same path as fetchSwitchingDates, using UPGRADE_PRICE_INCREASES_KEY.
     */
    suspend fun fetchUpgradePriceIncreases(): Result<IdAmplianceUpgradePriceIncreases> {
        val idAmplianceUpgradePriceIncreases = client.getContentByKey(UPGRADE_PRICE_INCREASES_KEY).getOrNull()?.content?.let {
            try {
                jsonMapper.readValue(jsonMapper.writeValueAsString(it), IdAmplianceUpgradePriceIncreases::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        return idAmplianceUpgradePriceIncreases?.let { Result.Success(it) } ?: Result.Failure()
    }

    suspend fun fetchBanners(): Result<List<IdAmplianceBanner>> {
        // NonCancellable lets this request run to completion even if the calling coroutine is
        // cancelled while it is in flight.
        val response = withContext(NonCancellable) {
            client.getContentByKind(ContentClient.ContentKind.BANNER)
        }
        val bannersDto = response.getOrNull()?.content?.let {
            // If "contentArray" is absent, casting null to a List throws, and the catch turns that
            // into Result.Failure(); one bad banner also fails the whole list rather than being
            // skipped.
            try {
                (it["contentArray"] as List<Map<String, Any>>).map { map ->
                    jsonMapper.readValue(jsonMapper.writeValueAsString(map), IdAmplianceBanner::class.java)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        // The filter never turns success into failure, so if 3 banners map and one lacks
        // imageAltText the result is Success with 2, and if none qualify it is Success with an
        // empty list.
        return bannersDto?.let {
            // Only banners with every image size, the call to action and the alt text are kept
            Result.Success(it.filter { banner ->
                !listOf<Any?>(
                    banner.size2000x640,
                    banner.size2000x758,
                    banner.size2000x1250,
                    banner.CTA,
                    banner.imageAltText
                ).contains(null)
            })
        } ?: Result.Failure()
    }

    /**
     * Maps to the same model as fetchAddonCountries; only the content key differs.
     */
    suspend fun fetchFrequentlyCalledCountries(): Result<IdAmplianceAddonCountries> {
        val idAmplianceAddonCountries =
            client.getContentByKey(ADDONS_FREQUENTLY_CALLED_COUNTRY_CODES_KEY).getOrNull()?.content?.let {
                try {
                    jsonMapper.readValue(jsonMapper.writeValueAsString(it), IdAmplianceAddonCountries::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        return idAmplianceAddonCountries?.let { Result.Success(it) } ?: Result.Failure()
    }

    /**
     * Same path as fetchFrequentlyCalledCountries, using ADDONS_COUNTRY_CODES_KEY.
     */
    suspend fun fetchAddonCountries(): Result<IdAmplianceAddonCountries> {
        val idAmplianceAddonCountries = client.getContentByKey(ADDONS_COUNTRY_CODES_KEY).getOrNull()?.content?.let {
            try {
                jsonMapper.readValue(jsonMapper.writeValueAsString(it), IdAmplianceAddonCountries::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        return idAmplianceAddonCountries?.let { Result.Success(it) } ?: Result.Failure()
    }

    suspend fun fetchDiscount(msisdn: String): Result<IdAmplianceDiscount> {
        // Each msisdn has its own entry, for example msisdn "123" gives the key "discount-123".
        val discountKey = DISCOUNT_KEY_BASE + msisdn

        val idAmplianceDiscount = client.getContentByKey(discountKey).getOrNull()?.content?.let {
            try {
                jsonMapper.readValue(jsonMapper.writeValueAsString(it), IdAmplianceDiscount::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        return idAmplianceDiscount?.let { Result.Success(it) } ?: Result.Failure()
    }

    suspend fun fetchSegment(msisdn: String): Result<IdAmplianceSegmentV2> {
        // Segment content is fetched per msisdn through getSegmentContent rather than by key, and,
        // as with banners, the request is not cut short by cancellation.
        val response = withContext(NonCancellable) {
            client.getSegmentContent(msisdn)
        }

        val idAmplianceSegment = response.getOrNull()?.content?.let {
            // All eleven keys must be present before mapping is tried, and any missing one gives
            // Result.Failure(); only presence is checked, so a key mapped to null still passes.
            if (it.containsKey("enabled")
                && it.containsKey("segmentId")
                && it.containsKey("dealTitle")
                && it.containsKey("dealHandsetName")
                && it.containsKey("dealMonthlyRecurringCost")
                && it.containsKey("dealData")
                && it.containsKey("dealImageUrl")
                && it.containsKey("dealSpecificUrl")
                && it.containsKey("allUpgradesUrl")
                && it.containsKey("dealType")
                && it.containsKey("contractLength")
            ) {
                try {
                    jsonMapper.readValue(jsonMapper.writeValueAsString(it), IdAmplianceSegmentV2::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
        }

        return idAmplianceSegment?.let { Result.Success(it) } ?: Result.Failure()
    }

    /**
     * Content keys passed to getContentByKey; DISCOUNT_KEY_BASE is only a prefix that
     * fetchDiscount completes with the msisdn.
     */
    companion object {
        private const val SWITCHING_DATES_KEY = "switch-calendar-2"
        private const val DISCOUNT_KEY_BASE = "discount-"
        private const val ADDONS_COUNTRY_CODES_KEY = "addons-country-codes"
        private const val ADDONS_FREQUENTLY_CALLED_COUNTRY_CODES_KEY = "frequently-called-country-codes"
        private const val UPGRADE_PRICE_INCREASES_KEY = "upgrade-price-increases"
    }
}
