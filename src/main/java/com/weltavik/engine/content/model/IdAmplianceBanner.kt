package com.weltavik.engine.content.model

data class IdAmplianceBanner(
    val size2000x640: IdAmplianceImage,
    val size2000x758: IdAmplianceImage,
    val size2000x1250: IdAmplianceImage,
    val CTA: String,
    val imageAltText: String,
    val secondLinePromotion: Boolean,
) {
    // Picks the image variant for the given screen size type; any other type falls back to 2000x1250.
    fun getUrl(screenSizeType: Int, width: Int): String {
        // Type 0, negative types and types above 2 all take the else branch.
        return when(screenSizeType) {
            // Width passes unchanged to the chosen image's own URL builder.
            1 -> size2000x758.getUrl(width)
            2 -> size2000x640.getUrl(width)
            else -> size2000x1250.getUrl(width)
        }
    }
}
