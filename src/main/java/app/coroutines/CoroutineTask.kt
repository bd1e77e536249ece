package app.coroutines

import account.api.SubscriptionsRepository
import android.content.Context
import app.edit.LoginRequest
import androidx.datastore.migrations.SharedPreferencesMigration as PrefsMigration
import actions.Action
import app.switching.SyncCallWrapper
import app.ui.PressAwaiter
import app.upgrades.BannersRepository
import app.upgrades.Fetcher
import app.upgrades.Reader2
import app.upgrades.Source
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

// Runs the coroutine body selected by kind against the given target.
suspend fun runCoroutineTask(kind: Int, target: Any?): Any? = when (kind) {
    0 -> {
        // Compose foundation's text-classification step (its private classifyText); no public way in.
        throw UnsupportedOperationException("Compose foundation internal")
    }

    1 -> {
        (target as SyncCallWrapper).repository.load()
    }

    2 -> {
        val ref = target as PressAwaiter
        // Never resumes here; the continuation is parked in paused for other code to resume, after
        // running is set.
        suspendCancellableCoroutine<Unit> { cont ->
            ref.state.running.value = true
            ref.paused = cont
        }
    }

    3 -> {
        // datastore's SharedPreferencesMigration.cleanUp body over its private fields: the public cleanUp() does it.
        (target as PrefsMigration<*>).cleanUp()
        Unit
    }

    4 -> {
        (target as Action).invoke()
    }

    5 -> {
        val login = target as LoginRequest
        val session = login.session
        session.executeCall { login.handler.getUserInfo() }
    }

    6 -> {
        (target as Source).repository.fetchAddonCountries()
    }

    7 -> {
        (target as Reader2).repository.fetchFrequentlyCalledCountries()
    }

    8 -> {
        (target as BannersRepository).repository.fetchBanners()
    }

    9 -> {
        (target as Fetcher).repository.fetchUpgradePriceIncreases()
    }

    else -> {
        val r = target as SubscriptionsRepository
        r.requestExecutor.executeCall { r.identityApi.getSubscriptions() }
    }
}

/** The callers' form (R8's suspend-lambda shape): the target, the completion (always null, dropped) and the kind. */
class CoroutineTask(
    private val target: Any?,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = runCoroutineTask(kind, target)
}
