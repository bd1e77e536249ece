package app.events

import app.overlay2.BannerContext
import app.overlay2.BannerRequest

/** Handles the action of a banner. */
interface BannerHandler {
    fun handleRequest(request: BannerRequest, context: BannerContext)
}
