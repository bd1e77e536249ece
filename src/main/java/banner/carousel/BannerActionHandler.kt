/*
 * Answers every banner request by running the supplied action, ignoring the request and its
 * context entirely.
 */
package banner.carousel

import app.events.BannerHandler
import app.overlay2.BannerContext
import app.overlay2.BannerRequest

class BannerActionHandler(
    private val kind: Int,
    private val action: () -> Unit,
) : BannerHandler {
    override fun handleRequest(
        request: BannerRequest,
        context: BannerContext,
    ) {
        action()
    }
}
