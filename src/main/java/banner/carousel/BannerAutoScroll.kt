/*
 * Advances a pager through the banner list on a fixed timer, wrapping from the last page back to
 * the first.
 */
package banner.carousel

import androidx.compose.foundation.pager.PagerState
import com.weltavik.engine.content.model.IdAmplianceBanner
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class BannerAutoScroll(
    private val banners: ArrayList<IdAmplianceBanner>,
    private val carouselState: PagerState,
    private val interval: Duration,
) {
    // Cycles through the banners, waiting [interval] after each page change, until the scope is no longer active.
    suspend fun CoroutineScope.autoScroll() {
        // With zero or one banner there is nothing to cycle, so it returns at once.
        if (banners.size <= 1) return
        val bannerCount = banners.size
        // A page past the list is clamped to its last index; currentPage 5 with 3 banners gives 2.
        val realInitialPage = carouselState.currentPage.coerceAtMost(banners.lastIndex)
        if (!isActive) return
        carouselState.scrollToPage(realInitialPage)
        delay(interval)
        while (true) {
            // The next page wraps around: with 3 banners, page 2 becomes (2 + 1).mod(3) = 0.
            val page =
                (carouselState.currentPage + 1)
                    .mod(bannerCount)
            if (!isActive) return
            carouselState.scrollToPage(page)
            delay(interval)
        }
    }
}
