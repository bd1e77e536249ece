@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class)

package jobs

import account.api.SubscriptionsRepository
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.Choreographer
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import app.cache.BuildConfigWrapper
import app.injection.FakeAndroidKeyStore
import app.injection.ServiceLocator
import app.network.SuccessResult
import app.settings2.Subscription
import auth.Tokens
import authstorage.AuthRepository
import backend.CarrierBackend
import com.google.firebase.remoteconfig.FakeRemoteConfig
import com.google.firebase.remoteconfig.installAsDefault
import com.weltavik.ui.IdMobileApplication
import com.weltavik.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.ContinuationInterceptor
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection

/**
 * The app (Robolectric's IdMobileApplication and its ServiceLocator) run against the carrier's
 * stand-in on this machine: the API, sign-in and content base URLs point at it, it speaks TLS with a
 * certificate only this run trusts (the sign-in client allows https alone), and the app's own token
 * store holds a login the stand-in issued. Then the program starts as a launch does (MainActivity and
 * its start checks, launched with [intent] where one is given, say a deep link); [before] sets up what the start must
 * already see.
 */
class JobsRun(private val intent: Intent? = null, before: JobsRun.() -> Unit = {}) : Closeable {
    val backend = CarrierBackend()
    val app: IdMobileApplication = ApplicationProvider.getApplicationContext()
    val locator: ServiceLocator get() = app.serviceLocator
    /** The view models' scope: the graph's id 68 yields null, which their non-null parameter refuses. */
    val scope = CoroutineScope(Dispatchers.Unconfined)
    private val saved = listOf(BuildConfigWrapper.apiBaseUrl, BuildConfigWrapper.authBaseUrl, BuildConfigWrapper.contentBaseUrl)
    private val savedSockets = HttpsURLConnection.getDefaultSSLSocketFactory()
    /** The activities the start opened over MainActivity. */
    var openedAtStart: List<android.content.Intent> = emptyList()
        private set

    init {
        val certificate = HeldCertificate.Builder().addSubjectAlternativeName("localhost").build()
        backend.server.useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory())
        backend.server.start(InetAddress.getByName("localhost"), 0)
        // OkHttp reads the platform trust store; the sign-in client opens HttpsURLConnections.
        val store = KeyStore.getInstance("PKCS12").apply { load(null); setCertificateEntry("stand-in", certificate.certificate) }
        val file = File.createTempFile("stand-in", ".p12").apply { deleteOnExit(); outputStream().use { store.store(it, "secret".toCharArray()) } }
        System.setProperty("javax.net.ssl.trustStore", file.path)
        System.setProperty("javax.net.ssl.trustStorePassword", "secret")
        HttpsURLConnection.setDefaultSSLSocketFactory(HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate).build().sslSocketFactory())
        BuildConfigWrapper.apiBaseUrl = backend.baseUrl()
        BuildConfigWrapper.authBaseUrl = backend.baseUrl()
        BuildConfigWrapper.contentBaseUrl = backend.baseUrl()
        com.pririmex.digital.Pririmex.surveyBaseUrl = backend.baseUrl()

        FakeRemoteConfig(emptyMap()).installAsDefault()
        FakeAndroidKeyStore.install()
        app.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).edit().putBoolean("auto_init", false).commit()
        val (access, refresh) = backend.signIn()
        await { (locator.authStorage.get() as AuthRepository).restoreLogin(Tokens(access, refresh)) }
        before()
        releaseComposeMainDispatcher()
        // The program's start: the launcher activity and its start checks, on this graph. Its screens may hold
        // endless spinners, whose frames would keep the looper's idle() turning forever: their infinite animations wait.
        WindowRecomposerPolicy.withFactory({ it.createLifecycleAwareWindowRecomposer(HeldInfiniteAnimations) }) {
            started = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        }
        shadowOf(Looper.getMainLooper()).idle()
        // A signed-in start loads on its own (the preload's line list, the tab host's line); those answers come off the
        // main thread: turn the looper until the stand-in has had no new request for a while, so the job starts on a quiet app.
        var seen = -1
        val end = System.currentTimeMillis() + 5_000
        while (seen != backend.received.size && System.currentTimeMillis() < end) {
            seen = backend.received.size
            repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        }
        // What the start opened over itself (the consent banner while a consent is unknown), taken off the
        // started-activities queue so that a job sees only the activities it opens.
        openedAtStart = generateSequence { shadowOf(app).nextStartedActivity }.toList()
    }

    /** The user leaves the app (it stops), [idle] passes on the device's clock, and the user comes back to it. */
    fun leaveAndReturn(idle: java.time.Duration) {
        started.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(idle)
        started.restart().resume()
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    private lateinit var started: ActivityController<MainActivity>

    /**
     * Compose's AndroidUiDispatcher.Main is process-wide, and Robolectric empties the main looper between tests: a
     * dispatch or frame it posted there (say an earlier test's answer that came back after that test ended) is dropped,
     * and the dispatcher stays marked as scheduled for good, so no later composition would recompose. Its own dispatch
     * callback runs what it holds and clears those marks.
     */
    private fun releaseComposeMainDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val callback = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
        (callback as Choreographer.FrameCallback).doFrame(System.nanoTime())
    }

    /** The running MainActivity. */
    val mainActivity: MainActivity get() = started.get()

    /**
     * The customer leaves the app and comes back: the activity pauses and resumes, and the tab host reloads its line
     * (following the deep-link node pending then).
     */
    fun reopen() {
        started.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A subscription the stand-in holds, on one of its plans. */
    fun account(id: String, type: String, balance: Long = 0, planId: String = "plan-10"): CarrierBackend.Account {
        backend.plans[planId] = JSONObject().put("planId", planId).put("price", 1000).put("dataAllowance", 10.0).put("callAllowance", 500).put("textAllowance", 500)
        return CarrierBackend.Account(id, "acc-$id", "07700900000", type, planId, balance).also {
            backend.accounts[id] = it
            // A signed-in start has read (and keeps for five minutes) the line list: a line added after it is read as one held from the start.
            (locator.subscriptionsRepo.get() as SubscriptionsRepository).clear()
        }
    }

    /** The app's current subscription, as the graph's subscriptions repository gives it. */
    fun currentSubscription(): Subscription? {
        val repo = locator.subscriptionsRepo.get() as SubscriptionsRepository
        return (await { repo.currentSubscriptionFlow().first { it is SuccessResult<*> } } as SuccessResult<*>).data as Subscription?
    }

    /** Runs [block] off the main thread, turning the main looper meanwhile (the sign-in client answers on it). */
    fun <T> await(block: suspend () -> T): T {
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        val end = System.currentTimeMillis() + 20_000
        while (!job.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        check(job.isCompleted) { "no answer in 20 s" }
        return runBlocking { job.await() }
    }

    override fun close() {
        // The activity ends and the main looper runs dry before the next test: Robolectric empties the looper between
        // tests, and a dispatch of Compose's process-wide AndroidUiDispatcher.Main dropped there (say the activity's answer
        // to a logout) leaves it marked as scheduled for good, so no later composition in this sandbox would recompose.
        started.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        backend.server.close()
        BuildConfigWrapper.apiBaseUrl = saved[0]
        BuildConfigWrapper.authBaseUrl = saved[1]
        BuildConfigWrapper.contentBaseUrl = saved[2]
        System.clearProperty("javax.net.ssl.trustStore")
        System.clearProperty("javax.net.ssl.trustStorePassword")
        HttpsURLConnection.setDefaultSSLSocketFactory(savedSockets)
    }
}

/** An infinite animation's frames wait until its composition ends (as under a compose test rule's clock). */
private object HeldInfiniteAnimations : InfiniteAnimationPolicy {
    override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
}
