/*
 * Converts the input type chosen by kind, using the request options for context: byte arrays to
 * ByteBuffers, local file Uris to Files, HttpUrls to strings, resource ids and android.resource
 * Uris to numeric resource Uris, and strings to Uris. Inputs a branch cannot handle return null,
 * except an android.resource name that does not resolve, which throws.
 */
package mapping

import android.content.res.Resources
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer
import okhttp3.HttpUrl
import coil.request.Options as OverlayContext
import validation.UriValidator

// kind selects which input type this mapper converts.
class DataMapper(val kind: Int) {

    fun map(obj: Any?, overlayContext: OverlayContext): Any? {
        when (kind) {
            0 -> return ByteBuffer.wrap(obj as ByteArray)
            1 -> {
                val uri = obj as Uri
                if (!UriValidator.isInvalidUri(uri)) {
                    val scheme = uri.scheme
                    if (scheme == null || scheme == "file") {
                        val path = uri.path
                        if ((path ?: "").startsWith('/') && uri.pathSegments.firstOrNull() != null) {
                            if (uri.scheme != "file") {
                                return File(uri.toString())
                            }
                            val filePath = uri.path
                            if (filePath != null) {
                                return File(filePath)
                            }
                        }
                    }
                }
                return null
            }
            2 -> return (obj as HttpUrl).toString()
            3 -> {
                val intValue = (obj as Number).toInt()
                val context = overlayContext.context
                try {
                    // An id with no entry name, or one that throws NotFoundException, yields null
                    // instead of a Uri.
                    if (context.resources.getResourceEntryName(intValue) == null) {
                        return null
                    }
                } catch (unused: Resources.NotFoundException) {
                    return null
                }
                return Uri.parse("android.resource://" + context.packageName + '/' + intValue)
            }
            4 -> {
                val uri2 = obj as Uri
                if (uri2.scheme == "android.resource") {
                    val uriAuthority = uri2.authority
                    if (uriAuthority != null && !uriAuthority.isBlank() && uri2.pathSegments.size == 2) {
                        val authority = uri2.authority ?: ""
                        val resourcesForApplication =
                            overlayContext.context.packageManager.getResourcesForApplication(authority)
                        val pathSegments = uri2.pathSegments
                        val str = pathSegments[0]
                        val identifier = resourcesForApplication.getIdentifier(pathSegments[1], str, authority)
                        // getIdentifier returns 0 when no such resource exists, and this branch
                        // treats that as an error rather than returning null.
                        if (identifier == 0) {
                            throw IllegalStateException(("Invalid android.resource URI: $uri2").toString())
                        }
                        return Uri.parse("android.resource://" + authority + '/' + identifier)
                    }
                }
                return null
            }
            else -> return Uri.parse(obj as String)
        }
    }
}
