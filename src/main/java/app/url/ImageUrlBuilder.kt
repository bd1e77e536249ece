/*
 * Builds an https image URL from a subclass's host, endpoint and name, and appends a width query
 * parameter only when the caller's options set one.
 */
package app.url

import image.ImageOptions
import java.net.URLEncoder
import text.StringBuilderHelper

abstract class ImageUrlBuilder {
    abstract val defaultHost: String
    abstract val endpoint: String
    abstract val name: String

    @JvmOverloads
    fun getUrl(builder: ImageOptions.() -> Unit = {}): String {
        val sb = StringBuilderHelper.create("https://$defaultHost/i/$endpoint/$name")

        // The caller's lambda sets values on fresh options before width is read; the default
        // lambda leaves width unset, giving the bare path.
        val options = ImageOptions().also { builder(it) }

        val q = StringBuilder()
        options.width?.let<Int, Unit> {
            val values = arrayOf<Any>(it)
            q.append("?")
            // A width of 300 yields "?w=300" after the path.
            q.append("w=").append(URLEncoder.encode(values[0].toString(), "UTF-8"))
            // Separator only between parameters, never after the last one
            if (values.indices.last() != 0) {
                q.append(",")
            }
        }

        return sb.append(q.toString()).toString()
    }
}
