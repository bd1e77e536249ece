/*
 * Image model that serves width-based URL requests by setting the requested width inside the
 * inherited builder's getUrl block.
 */
package com.weltavik.engine.content.model

import app.upgrades.UrlResolver as Handler2
import app.url.ImageUrlBuilder

data class IdAmplianceImage(
    val id: String,
    override val name: String,
    override val defaultHost: String,
    override val endpoint: String,
): ImageUrlBuilder(), Handler2 {
    override fun getUrl(width: Int) =
        getUrl { this.width = width }

}
