/*
 * Icon model whose url() delegates to the inherited ImageUrlBuilder getUrl() with no arguments.
 */
package com.weltavik.engine.content.model

import app.upgrades.Icon
import app.url.ImageUrlBuilder

data class IdAmplianceIcon(
    val id: String,
    override val name: String,
    override val defaultHost: String,
    override val endpoint: String,
): ImageUrlBuilder(), Icon {
    override fun url() = getUrl()
}
