package app.netcache

import okhttp3.Headers
import okhttp3.Response

import okio.BufferedSink as LineSink
import okio.BufferedSource as LineSource

/**
 * Holds the request and response times, the TLS flag and the headers of one cached response,
 * stored as newline-separated lines that writeTo produces and the LineSource constructor reads
 * back.
 */
class CacheEntry {
    /** Content-Type header value, read from [varyHeaders] on first use. */
    val contentType: String? by lazy(LazyThreadSafetyMode.NONE) { varyHeaders["Content-Type"] }
    val varyHeaders: Headers
    /** Cache-Control header value, read from [varyHeaders] on first use. */
    val cacheControl: String? by lazy(LazyThreadSafetyMode.NONE) { varyHeaders["Cache-Control"] }

    /**
     * Creates a cache entry from `response`.
     *
     * @param response [Response] object.
     */
    constructor(response: Response) {
        sentRequestMillis = response.sentRequestAtMillis
        receivedResponseMillis = response.receivedResponseAtMillis
        isTls = response.handshake != null
        varyHeaders = response.headers
    }

    /**
     * Reads an entry from an input stream. An entry looks like this:
     * ```
     * Sent request time in milliseconds
     * Received response time in milliseconds
     * TLS flag (1 or 0)
     * Header count
     * <header names and values>
     * ```
     *
     * The file is newline separated.
     *
     * @param reader reads input from a [LineSource] object.
     */
    constructor(reader: LineSource) {
        // A line that is not a plain decimal number throws NumberFormatException, so a damaged
        // entry fails to load instead of loading with wrong times.
        sentRequestMillis = reader.readUtf8LineStrict(Long.MAX_VALUE).toLong()
        receivedResponseMillis = reader.readUtf8LineStrict(Long.MAX_VALUE).toLong()
        // Any positive number counts as TLS, though writeTo only ever writes 1 or 0.
        isTls = reader.readUtf8LineStrict(Long.MAX_VALUE).toInt() > 0
        val varyHeadersCount = reader.readUtf8LineStrict(Long.MAX_VALUE).toInt()
        varyHeaders = Headers.Builder().run {
            (0 until varyHeadersCount).forEach { _ ->
                val line = reader.readUtf8LineStrict(Long.MAX_VALUE)
                // Splits at the first colon only, so "X: a:b" gives name "X" and value " a:b".
                // Only the name is trimmed here.
                val colonIndex = line.indexOf(':')
                if (colonIndex == -1) {
                    // A single malformed header line rejects the whole entry.
                    throw IllegalArgumentException("Unexpected header: $line")
                }
                val name = line.substring(0, colonIndex).trim()
                val value = line.substring(colonIndex + 1)
                // Accepts non-ASCII characters in values, so stored headers that the stricter add
                // would refuse still load.
                addUnsafeNonAscii(name, value)
            }
            build()
        }
    }

    /**
     * Writes the cache entry to `writer`.
     *
     * @param writer writes output to a [LineSink] object.
     */
    fun writeTo(writer: LineSink) {
        // The field order must match the reading constructor line for line.
        writer.writeDecimalLong(sentRequestMillis)
        writer.writeByte('\n'.code)
        writer.writeDecimalLong(receivedResponseMillis)
        writer.writeByte('\n'.code)
        writer.writeDecimalLong(if (isTls) 1L else 0L)
        writer.writeByte('\n'.code)
        // The count comes before the headers so the reader knows how many header lines follow.
        writer.writeDecimalLong(varyHeaders.size.toLong())
        writer.writeByte('\n'.code)
        val size = varyHeaders.size
        (0 until size).forEach { i ->
            writer.writeUtf8(varyHeaders.name(i))
            writer.writeUtf8(": ")
            writer.writeUtf8(varyHeaders.value(i))
            writer.writeByte('\n'.code)
        }
    }

    /**
     * Time at which the request was sent, in milliseconds.
     */
    val sentRequestMillis: Long

    /**
     * Time at which the response was received, in milliseconds.
     */
    val receivedResponseMillis: Long

    /**
     * Whether the response was received over a TLS handshake.
     */
    val isTls: Boolean
}
