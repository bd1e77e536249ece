/*
 * Renders one pager page as a rounded, full-width, clickable banner card of the given height. The
 * pager calls invoke with each page index, and the banner at that index is looked up in the list.
 * Taps on the card go through a DispatchingAction to onCTAClick. Taps on the card's join control
 * go through a DispatchingAction to onBannerChanged. Each of these actions is paired with the
 * page's banner.
 */
package banner.carousel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.billing.DispatchingAction
import app.dashboard.AccountScreens
import com.weltavik.engine.content.model.IdAmplianceBanner
import kotlin.jvm.internal.Ref

class BannerPageContent(
    private val banners: ArrayList<IdAmplianceBanner>,
    private val height: Dp,
    private val onCTAClick: (IdAmplianceBanner) -> Unit,
    private val pageCount: Int,
    private val currentIndex: Ref.IntRef,
    private val onBannerChanged: u1.n,
) : @Composable PagerScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        pagerScope: PagerScope,
        page: Int,
    ) {
        // Pages without a matching banner render nothing.
        val currentBanner = banners.getOrNull(page) ?: return
        // The handler is remembered per callback and banner, so it is rebuilt only when either
        // changes and not on every recomposition.
        val handleBannerClick = remember(onCTAClick, currentBanner) { DispatchingAction(17, onCTAClick, currentBanner) }
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(height)
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .clickable(
                        onClick = handleBannerClick,
                    ),
            contentAlignment = Alignment.Center,
        ) {
            // This handler is keyed on the banner alone, so it is rebuilt only when the page shows
            // a different banner.
            val handleCloseClick = remember(currentBanner) { DispatchingAction(18, onBannerChanged, currentBanner) }
            // The card handles taps itself, so the inner content gets no banner click handler.
            // currentIndex is read from the shared IntRef at composition time, so every page shows
            // whatever index the ref holds then.
            AccountScreens.BannerContent(
                banner = currentBanner,
                pageCount = pageCount,
                currentIndex = currentIndex.element,
                onBannerClick = null,
                onJoinComputeClick = handleCloseClick,
            )
        }
    }
}
