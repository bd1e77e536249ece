/*
 * Runs one of many small actions, picked by an integer kind, after casting the payload to the type
 * that kind expects. Many kinds report a fixed screen name through a view model's trackScreen.
 * Other kinds run a linked action, launch a feed load, attach a lifecycle observer, inflate a
 * splash view, make shaders from brushes, act on OkHttp handshakes, connections and web sockets,
 * or walk classpath directories and jar archives by reading each jar's zip central directory. Kind
 * and payload must agree, or the cast throws ClassCastException. The only state besides the
 * payload is the size used by kind 15, which only the brush constructor sets.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.billing3

import android.graphics.Shader
import android.view.View
import android.view.ViewGroup

import com.weltavik.R
import com.weltavik.ui.MainActivity

import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections

import kotlinx.coroutines.launch

import okhttp3.Handshake
import okhttp3.internal.closeQuietly
import java.security.cert.X509Certificate
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter

import activation.ActivationProgressViewModel
import addon.CancelAddonViewModel
import app.saving.options.BlockSimViewModel
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ShaderBrush
import app.billing.BoundedCache
import actions.Action
import app.constants.AccountViewModel
import density.DensityValue
import esim.GetEsimViewModel
import app.payment.actions.FeedLoadAction
import app.payment.actions.FeedViewModel
import okio.ZipFileSystem
import okio.buffer
import app.contract.options.PreviousBillsViewModel
import androidx.compose.ui.geometry.Rect as FloatRect
import androidx.compose.ui.geometry.Size as PackedSize
import launcher.SplashViewProvider
import app.ui5.LinkedAction
import okio.Path.Companion.toOkioPath
import androidx.compose.ui.text.platform.style.ShaderBrushSpan as BrushShaderProvider
import app.plan.change.PlanChangeSuccessViewModel
import questions.CallAbroadQuestionsViewModel
import app.sheet.ObservableStateHolder
import app.ui6.StateViewModel
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.ResumeObserver as SplashLifecycleObserver
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvPreferenceCenterFragment as SplashScreenFragment
import app.landing.LandingViewModel as SplashViewModel
import app.viewmodel.action.ServiceMessageViewModel
import androidx.compose.ui.text.AnnotatedString as LocalizedText
import app.api.ValueSupplier
import okio.internal.ResourceFileSystem as ClasspathFileSystem
import zipfiles.EndRecord
import okio.Path.Companion.toPath
import okio.internal.ZipEntry
import zipfiles.buildIndex
import zipfiles.hex
import okio.internal.readCentralDirectoryZipEntry as readEntry

/** Dispatches a kind-coded action to its handler. */
class DispatchingAction(val kind: Int, val payload: Any?) : Action {
    /** The packed size that kind 15 makes the brush's shader at. */
    private var size = 0L

    /**
     * The brush becomes the payload of kind 15, which casts it to ShaderBrush and makes its shader
     * at [size] (compose-ui-text's `AndroidTextPaint.setBrush` shader state).
     */
    constructor(brush: Brush, size: Long) : this(15, brush) {
        // Assigned after this(15, brush) has run, so it replaces the initial 0; an instance made
        // through the primary constructor keeps 0, even for kind 15.
        this.size = size
    }

    /**
     * Returns a value only for some kinds; screen-tracking and other side-effect kinds return
     * Unit, so callers must know the kind to use the result.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Like the other screen-tracking kinds, this casts the payload to its view model,
            // reports a fixed screen name and returns Unit.
            0 -> {
                (payload as BillCappingViewModel).trackScreen("Bill capping")
                Unit
            }
            // Runs the wrapped action and returns true whatever that action returns.
            1 -> {
                (payload as LinkedAction).action.invoke()
                true
            }
            2 -> {
                (payload as PlanChangeSuccessViewModel).trackScreen("Plan setup success")
                Unit
            }
            3 -> {
                (payload as StateViewModel).trackScreen("Sim and phone management")
                Unit
            }
            4 -> {
                (payload as ServiceMessageViewModel).trackScreen("Switch to iD")
                Unit
            }
            // Returns the list's element count as an Int; a null payload fails the cast.
            5 -> {
                (payload as ArrayList<*>).size
            }
            6 -> {
                (payload as ActivationProgressViewModel).trackScreen("Sim and phone management - activation in progress")
                Unit
            }
            // Returns the payload itself, typed as a Rect; kind 21 does the same for text.
            7 -> {
                payload as FloatRect
            }
            // Pairs each classpath directory and each jar with a file system and root path,
            // putting the directory pairs first.
            8 -> {
                val classpathFileSystem = payload as ClasspathFileSystem
                val classLoader: ClassLoader = throw UnsupportedOperationException("okio internal")
                val systemFileSystem: okio.FileSystem = throw UnsupportedOperationException("okio internal")
                // An empty name asks for every resource root; mapNotNull keeps only file URLs, so
                // other protocols add no directory root.
                val resources = classLoader.getResources("")
                val directoryRoots = Collections.list(resources)
                    .mapNotNull { url ->
                        if (url.protocol != "file") {
                            null
                        } else {
                            val uri = url.toURI()
                            val path = File(uri).toOkioPath()
                            Pair(systemFileSystem, path)
                        }
                    }
                // Jars are found through their manifest entry, so a jar without
                // META-INF/MANIFEST.MF gets no root.
                val manifests = classLoader.getResources("META-INF/MANIFEST.MF")
                val jarRoots = Collections.list(manifests)
                    .mapNotNull { url ->
                        val s = url.toString()
                        if (s.startsWith("jar:file:")) {
                            val suffixStart = s.lastIndexOf("!")
                            if (suffixStart != -1) {
                                // Drops the leading "jar:" and everything from the last '!', e.g.
                                // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" becomes
                                // "file:/a/b.jar".
                                val s1 = s.substring(4, suffixStart)
                                val uri = URI.create(s1)
                                val zipPath = File(uri).toOkioPath()
                                // The handle stays open for the whole parse and is closed on both
                                // the failure path and the success path below.
                                val fileHandle = systemFileSystem.openReadOnly(zipPath)
                                val zipFileSystem = try {
                                    // The first candidate offset is 22 bytes before the end; a
                                    // 10-byte file gives -12 and is rejected at once.
                                    var offset = fileHandle.size() - 22
                                    if (offset < 0L) {
                                        throw IOException("not a zip: size=" + fileHandle.size())
                                    }
                                    // The scan window reaches 65536 bytes below the first
                                    // candidate or down to 0, e.g. size 100000 gives offset 99978
                                    // and stop 34442, while size 1000 gives offset 978 and stop 0.
                                    val stopOffset = Math.max(offset - 65536L, 0L)
                                    var end: EndRecord? = null
                                    var commentLength = 0
                                    // Scan backwards for the end of central directory record.
                                    while (end == null) {
                                        // Each candidate offset gets a fresh buffered source that
                                        // is closed on both paths, so a failed match leaves
                                        // nothing consumed for the next try.
                                        val source = fileHandle.source(offset).buffer()
                                        try {
                                            // On a signature match, the fixed fields are read in
                                            // order, with 16-bit values masked so they stay
                                            // unsigned.
                                            if (source.readIntLe() == 101010256) {
                                                val diskNumber = source.readShortLe().toInt() and 0xffff
                                                val diskWithCentralDirStart = source.readShortLe().toInt() and 0xffff
                                                val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                                // Only single-disk archives pass: the entry count on
                                                // this disk must equal the total, and both disk
                                                // numbers must be 0.
                                                if (entryCount != (source.readShortLe().toInt() and 0xffff).toLong() || diskNumber != 0 || diskWithCentralDirStart != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                source.skip(4L) // central directory size
                                                // Masked to an unsigned 32-bit value, so offsets
                                                // above Int.MAX_VALUE stay positive.
                                                val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                                commentLength = source.readShortLe().toInt() and 0xffff
                                                end = EndRecord(commentLength, entryCount, centralDirectoryOffset)
                                                // If the declared comment runs past the end of the
                                                // file, the skip throws; the catch closes the source
                                                // and the exception ends the whole parse instead of
                                                // moving the scan on.
                                                source.skip(commentLength.toLong())
                                            }
                                        } catch (e: Throwable) {
                                            source.close()
                                            throw e
                                        }
                                        source.close()
                                        if (end == null) {
                                            // With no match, the scan steps back one byte; going
                                            // below stopOffset means no signature was found in the
                                            // window.
                                            offset--
                                            if (offset < stopOffset) {
                                                throw IOException("not a zip: end of central directory signature not found")
                                            }
                                        }
                                    }
                                    // A zip64 locator, if present, sits just before the end record.
                                    val zip64LocatorOffset = offset - 20
                                    // Skipped when the end record lies within the first 20 bytes,
                                    // because no locator could fit before it.
                                    if (zip64LocatorOffset > 0L) {
                                        fileHandle.source(zip64LocatorOffset).buffer().use { locator ->
                                            if (locator.readIntLe() == 117853008) {
                                                val diskWithZip64Record = locator.readIntLe()
                                                val zip64RecordOffset = locator.readLongLe()
                                                // The total disk count must be 1 and the zip64
                                                // record must be on disk 0.
                                                if (locator.readIntLe() != 1 || diskWithZip64Record != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                // Reads the zip64 end record at the absolute offset
                                                // the locator gives; a wrong signature there throws
                                                // instead of resuming the scan.
                                                fileHandle.source(zip64RecordOffset).buffer().use { zip64 ->
                                                    val signature = zip64.readIntLe()
                                                    if (signature != 101075792) {
                                                        throw IOException("bad zip: expected " + hex(101075792) + " but was " + hex(signature))
                                                    }
                                                    // Skips the fields between the signature and the
                                                    // disk number.
                                                    zip64.skip(12L)
                                                    val diskNumber = zip64.readIntLe()
                                                    val diskWithCentralDirStart = zip64.readIntLe()
                                                    val entryCount = zip64.readLongLe()
                                                    // Applies the same single-disk rule as the classic
                                                    // record, this time with 64-bit counts.
                                                    if (entryCount != zip64.readLongLe() || diskNumber != 0 || diskWithCentralDirStart != 0) {
                                                        throw IOException("unsupported zip: spanned")
                                                    }
                                                    zip64.skip(8L)
                                                    val centralDirectoryOffset = zip64.readLongLe()
                                                    // Replaces the classic record's 16- and 32-bit count
                                                    // and offset with the 64-bit ones, and keeps the
                                                    // comment length found by the scan.
                                                    end = EndRecord(commentLength, entryCount, centralDirectoryOffset)
                                                }
                                            }
                                        }
                                    }
                                    // Never null here, because the scan loop exits only after
                                    // setting end, or else throws.
                                    val endOfCentralDirectoryRecord = end!!
                                    val entries = ArrayList<ZipEntry>()
                                    // Reads exactly entryCount central directory entries, one
                                    // after another, starting at the recorded offset.
                                    fileHandle.source(endOfCentralDirectoryRecord.centralDirectoryOffset).buffer().use { source ->
                                        val entryCount = endOfCentralDirectoryRecord.entryCount
                                        var index = 0L
                                        while (index < entryCount) {
                                            val entry = source.readEntry()
                                            // Each local header must lie before the central
                                            // directory; a single bad entry rejects the whole
                                            // archive.
                                            if (entry.offset >= endOfCentralDirectoryRecord.centralDirectoryOffset) {
                                                throw IOException("bad zip: local file header offset >= central directory offset")
                                            }
                                            // Every entry counts toward entryCount, but only the
                                            // entries that BoundedCache.shouldKeep accepts reach
                                            // buildIndex.
                                            if (BoundedCache.shouldKeep(entry.canonicalPath)) entries.add(entry)
                                            index++
                                        }
                                    }
                                    val entryIndex = buildIndex(entries)
                                    // Exposes the archive as a zip file system over the system
                                    // file system, with null passed as the comment.
                                    ZipFileSystem(zipPath, systemFileSystem, entryIndex, null)
                                } catch (e: Throwable) {
                                    // On any failure the handle is closed, and a close error is
                                    // attached as suppressed, so the parse error is the one
                                    // thrown.
                                    try {
                                        fileHandle.close()
                                    } catch (closeError: Throwable) {
                                        e.addSuppressed(closeError)
                                    }
                                    throw e
                                }
                                // After a successful build the handle is closed and close errors
                                // are ignored; the ZipFileSystem was given zipPath and the system
                                // file system, not this handle.
                                try {
                                    fileHandle.close()
                                } catch (ignored: Throwable) {
                                }
                                // Each jar is mounted at the root path of its own zip file system.
                                return@mapNotNull Pair(zipFileSystem, "/".toPath())
                            }
                            // A jar:file: URL with no '!' yields no root.
                            null
                        } else {
                            null
                        }
                    }
                // The directory roots come before the jar roots in the returned list.
                directoryRoots + jarRoots
            }
            9 -> {
                (payload as CancelAddonViewModel).trackScreen("Plan - Call Abroad manage cancel success")
                Unit
            }
            10 -> {
                (payload as PreviousBillsViewModel).trackScreen("Your first bill")
                Unit
            }
            11 -> {
                (payload as BlockSimViewModel).trackScreen("Sim and phone management - block sim")
                Unit
            }
            12 -> {
                val feedViewModel = payload as FeedViewModel
                // launch returns at once, so this kind returns Unit while FeedLoadAction still
                // runs on the view model's scope.
                feedViewModel.scope.launch(block = FeedLoadAction(feedViewModel, null, 0))
                Unit
            }
            13 -> {
                (payload as AccountViewModel).trackScreen("Plan - Call Abroad coming soon")
                Unit
            }
            14 -> {
                (payload as GetEsimViewModel).trackScreen("Sim and phone management - get esim")
                Unit
            }
            // Makes the shader at the size field, which is 0 unless the brush constructor built
            // this instance.
            15 -> {
                (payload as ShaderBrush).createShader(PackedSize(size))
            }
            16 -> {
                val fragment = payload as SplashScreenFragment
                // A new observer is added on every invoke, so invoking twice registers two
                // observers on the fragment's lifecycle.
                val observer = SplashLifecycleObserver(fragment, 0)
                fragment.lifecycle.addObserver(observer)
                Unit
            }
            // Every peer certificate is cast to X509Certificate; any other type throws, and no
            // partial list is returned.
            17 -> {
                (payload as Handshake).peerCertificates.map { it as X509Certificate }
            }
            // Writes a non-reply ping whose first payload is DEGRADED_PING and whose second is 0.
            18 -> {
                (payload as Http2Connection).writePing(false, Http2Connection.DEGRADED_PING, 0)
            }
            // Cancels the web socket; kind 20 instead closes a writer and ignores any failure
            // while closing.
            19 -> {
                (payload as RealWebSocket).cancel()
            }
            20 -> {
                (payload as WebSocketWriter).closeQuietly()
            }
            21 -> {
                payload as LocalizedText
            }
            // Returns whatever the supplier yields, unchanged.
            22 -> {
                (payload as ValueSupplier).get()
            }
            23 -> {
                val anchor = payload
                throw UnsupportedOperationException("compose-foundation internal")
            }
            24 -> {
                val value: Long = throw UnsupportedOperationException("compose-ui internal")
                DensityValue(value)
            }
            25 -> {
                var shader: Shader? = null
                val provider = payload as BrushShaderProvider
                val sizeState = provider.size
                // No shader is made while the provider's size equals the sentinel constant or is
                // empty, e.g. a width of 0, and the result is then null.
                if (sizeState.packedValue != 9205357640488583168L && !sizeState.isEmpty()) {
                    val brush = provider.shaderBrush
                    val size = sizeState
                    shader = brush.createShader(size)
                }
                shader
            }
            26 -> {
                // Inflated with a null root, so the view has no parent; the provider's activity
                // must be a MainActivity or the cast throws.
                View.inflate((payload as SplashViewProvider).activity as MainActivity, R.layout.splash_screen_view, null) as ViewGroup
            }
            27 -> {
                (payload as SplashViewModel).trackScreen("Launch - splash screen")
                Unit
            }
            28 -> {
                (payload as ObservableStateHolder).trackScreen("Sim and phone management - request sim")
                Unit
            }
            else -> {
                (payload as CallAbroadQuestionsViewModel).trackScreen("Plan - Call Abroad questions")
                // Any kind not matched above, including a negative one, ends up in this branch, so
                // it must carry a CallAbroadQuestionsViewModel.
                Unit
            }
        }
    }
}
