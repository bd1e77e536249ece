/*
 * Bundles six separate suspend jobs behind one invoke, picked by the kind each public constructor
 * passes to the private one: a switch verification flow, tap detection, a cached fetch, a
 * migration fold, a remote script download and an event relay. Each constructor sets only the
 * fields its own job reads, so the other lateinit fields stay unset and reading them throws. The
 * two flow jobs emit a loading value before their result, and the download reports back only
 * through the onError and onTagReady callbacks.
 */
package app.switching

import app.coroutines.q1_2
import app.dispatch2.o_2
import android.content.SharedPreferences
import app.banner2.a3_2
import app.banner2.s1_2
import app.banner2.u2_2
import app.cache.CachedResponse
import app.cache.ResponseCache
import com.weltavik.engine.network.api.VerifiySwitchToIdResponseDto
import app.network.ApiError
import app.network.ApiFailure
import app.network.ApiLoading
import app.network.ApiResult
import app.network.ApiSuccess
import g1.e1_2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import p2.z_2

class TagDownloadCoroutine private constructor(private val kind: Int) {

    private lateinit var service: o_2
    private lateinit var tagId: String
    private lateinit var packageName: String
    private lateinit var onError: (String) -> Unit
    private lateinit var onTagReady: () -> Unit

    private lateinit var repository: SwitchingRepository
    private lateinit var subscriptionId: String
    private lateinit var switchingType: SwitchingType
    private lateinit var phoneNumber: String
    private lateinit var pacOrStacCode: String

    private lateinit var pointerScope: z_2
    private var onDoubleTap: Function1<*, *>? = null
    private var onLongPress: Function1<*, *>? = null
    private var onPress: Function3<*, *, *, *>? = null
    private var onTap: Function1<*, *>? = null

    private var cachedResponse: CachedResponse? = null
    private lateinit var cache: ResponseCache
    private lateinit var cacheKey: String
    private lateinit var resultMapper: Function1<*, *>
    private lateinit var fetch: suspend () -> Any?

    private lateinit var migrations: List<f5.c_2<Any?>>
    private lateinit var cleanUps: ArrayList<suspend () -> Unit>

    private lateinit var events: Channel<Any?>
    private lateinit var eventTarget: z.c_2
    private lateinit var firstState: e1_2
    private lateinit var secondState: e1_2

    constructor(
        service: o_2,
        tagId: String,
        etag: String?,
        packageName: String,
        onError: (String) -> Unit,
        onTagReady: () -> Unit
    ) : this(4) {
        this.service = service
        this.tagId = tagId
        this.packageName = packageName
        this.onError = onError
        this.onTagReady = onTagReady
    }

    constructor(
        repository: SwitchingRepository,
        subscriptionId: String,
        switchingType: SwitchingType,
        phoneNumber: String,
        pacOrStacCode: String
    ) : this(0) {
        this.repository = repository
        this.subscriptionId = subscriptionId
        this.switchingType = switchingType
        this.phoneNumber = phoneNumber
        this.pacOrStacCode = pacOrStacCode
    }

    constructor(
        pointerScope: z_2,
        onDoubleTap: Function1<*, *>?,
        onLongPress: Function1<*, *>?,
        onPress: Function3<*, *, *, *>?,
        onTap: Function1<*, *>?
    ) : this(1) {
        this.pointerScope = pointerScope
        this.onDoubleTap = onDoubleTap
        this.onLongPress = onLongPress
        this.onPress = onPress
        this.onTap = onTap
    }

    constructor(
        cachedResponse: CachedResponse?,
        cache: ResponseCache,
        cacheKey: String,
        resultMapper: Function1<*, *>,
        fetch: suspend () -> Any?
    ) : this(2) {
        this.cachedResponse = cachedResponse
        this.cache = cache
        this.cacheKey = cacheKey
        this.resultMapper = resultMapper
        this.fetch = fetch
    }

    constructor(migrations: List<f5.c_2<Any?>>, cleanUps: ArrayList<suspend () -> Unit>) : this(3) {
        this.migrations = migrations
        this.cleanUps = cleanUps
    }

    constructor(events: Channel<Any?>, eventTarget: z.c_2, firstState: e1_2, secondState: e1_2) : this(5) {
        this.events = events
        this.eventTarget = eventTarget
        this.firstState = firstState
        this.secondState = secondState
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> verifySwitch(receiver as FlowCollector<ApiResult>)
        1 -> detectTaps(receiver as CoroutineScope)
        2 -> loadCached(receiver as FlowCollector<Any?>)
        3 -> runMigrations(receiver)
        4 -> downloadTag()
        else -> dispatchEvents(receiver as CoroutineScope)
    }

    /**
     * Emits exactly two values: ApiLoading first, then the call result rewrapped, where success
     * keeps only the DTO's switchDate and errors and failures are rebuilt from the same fields.
     */
    private suspend fun verifySwitch(collector: FlowCollector<ApiResult>) {
        collector.emit(ApiLoading)
        val result = repository.apiCaller.call(
            VerifySwitchCall(repository, subscriptionId, switchingType, phoneNumber, pacOrStacCode)
        ) as ApiResult

        val mapped: ApiResult = when (result) {
            is ApiSuccess<*> -> {
                // Throws ClassCastException if the success data is not this DTO type.
                val dto = result.data as VerifiySwitchToIdResponseDto
                ApiSuccess(dto.switchDate)
            }
            is ApiError -> {
                ApiError(result.code, result.message, result.body)
            }
            is ApiFailure -> {
                ApiFailure(result.error)
            }
            is ApiLoading -> ApiLoading
        }

        collector.emit(mapped)
    }

    /**
     * Wraps pointerScope in an s1_2 and hands a3_2.d a u2_2 that carries the outer scope, that
     * wrapper and the four handlers, any of which may be null.
     */
    private suspend fun detectTaps(scope: CoroutineScope) {
        val pressScope = s1_2(pointerScope)
        a3_2.d(pointerScope, u2_2(scope, pressScope, onDoubleTap, onLongPress, onPress, onTap, null))
    }

    private suspend fun loadCached(collector: FlowCollector<Any?>) {
        val entry = cachedResponse
        // An entry counts as fresh when timestamp plus ttlMillis is at least the current time and
        // its key matches: with timestamp 1000 and ttl 500, a current time of 1500 still hits and
        // 1501 refetches. A hit emits once and never calls fetch.
        if (entry != null && entry.timestamp + cache.ttlMillis >= System.currentTimeMillis() && entry.key == cacheKey) {
            collector.emit(entry.data.value)
            return
        }
        // On a miss, both the loading marker and the fetched result pass through
        // ResponseCache.cacheResult with the same mapper and key before being emitted.
        collector.emit(ResponseCache.cacheResult(cache, ApiLoading, resultMapper, cacheKey))
        val result = fetch() as ApiResult
        collector.emit(ResponseCache.cacheResult(cache, result, resultMapper, cacheKey))
    }

    private suspend fun runMigrations(initialData: Any?): Any? {
        var data = initialData
        // Migrations run in list order, each seeing the data left by the one before; when none
        // applies, the input is returned as it came in.
        for (migration in migrations) {
            if (migration.a(data)) {
                // The clean-up is added before migration.b runs, so it is already in cleanUps even
                // if the transform throws.
                cleanUps.add(q1_2(migration, null, 3))
                data = migration.b(f5.e_2(migration.e.value as SharedPreferences, migration.f), data)
            }
        }
        return data
    }

    private suspend fun downloadTag() {
        val logger = service.A as sc.c_2
        val url = "https://t.solraren.net/uxa/$tagId.js"
        val headers = buildMap<String, String> {}
        val response = (service.w as rc.a_2).b(url, headers)
        // Only a 200 with a non-null body yields a tag; a 304, a 404 and any other code all give
        // null and end in onError.
        val tag: String? = when (response.c) {
            200 -> response.d?.also { logger.a("Got remote tag: $tagId") }
            304 -> null
            404 -> {
                logger.c("Got HTTP_NOT_FOUND for endpoint $url")
                logger.f(
                    "Tag for package name '$packageName' could not be retrieved. A Solraren project mightnot have been created for you yet. Send your package name to your Solraren contact."
                )
                null
            }
            else -> {
                logger.g("Failed to get the Solraren tag from server: " + response.c + " HTTP code.")
                null
            }
        }
        if (tag == null) {
            onError("Tag download failed")
            return
        }

        // The tag is rejected when it is too large or contains control characters other than tab and line breaks
        val size = tag.toByteArray(Charsets.UTF_8).size
        var valid = true
        if (size > 1000000) {
            logger.c("Attempting to download a WebView tag that is exceedingly large.")
            ld.c_2.a(
                "webview_tag_sanitization_failed",
                mapOf("reason" to "size_exceeded", "size_bytes" to size.toString())
            )
            valid = false
        } else {
            // The scan runs only when the size check passed and stops at the first char below
            // space other than tab, line feed or carriage return, so each download reports at most
            // one sanitization event.
            for (char in tag) {
                if (char < ' ' && char != '\t' && char != '\n' && char != '\r') {
                    logger.c("Attempting to download a WebView tag that contains control characters.")
                    ld.c_2.a("webview_tag_sanitization_failed", mapOf("reason" to "control_characters"))
                    valid = false
                    break
                }
            }
        }
        if (!valid) {
            onError("Tag data is not valid")
            return
        }

        // The tag is written as tag.js under the directory string held in service.y, replacing any
        // earlier file; use closes the writer on both success and failure.
        val path = (service.y as String) + File.separator + "tag.js"
        try {
            OutputStreamWriter(FileOutputStream(File(path)), Charsets.UTF_8).use { it.write(tag) }
        } catch (e: IOException) {
            logger.c("Failed to save tag data")
            onError("Failed to save tag data")
            return
        }
        // onTagReady runs on the main dispatcher and is reached only after the file was written,
        // whereas every onError call stays on the caller's context.
        withContext(Dispatchers.Main) { onTagReady() }
    }

    private suspend fun dispatchEvents(scope: CoroutineScope) {
        // The loop runs until the channel is closed, and each pass takes the received event plus
        // at most one more queued one.
        for (event in events) {
            // Skip to the most recent pending event if one is already queued
            val latest = events.tryReceive().getOrNull() ?: event
            // With A, B and C queued, the first pass receives A, takes B and launches only for B;
            // the next pass receives C and launches for it. Launched jobs are not awaited.
            scope.launch(block = xh.f_2(latest, eventTarget, firstState, secondState, null))
        }
    }
}
