package app.url

import org.junit.Assert.assertEquals
import org.junit.Test

class ImageUrlBuilderTest {
    private val builder = object : ImageUrlBuilder() {
        override val defaultHost = "images.example.test"
        override val endpoint = "content"
        override val name = "hero.png"
    }

    @Test
    fun addsTheWidthQueryOnlyWhenAWidthIsSet() {
        assertEquals("https://images.example.test/i/content/hero.png", builder.getUrl())
        assertEquals("https://images.example.test/i/content/hero.png?w=320", builder.getUrl { width = 320 })
        // Options do not carry over from one call to the next.
        assertEquals("https://images.example.test/i/content/hero.png", builder.getUrl { })
    }
}
