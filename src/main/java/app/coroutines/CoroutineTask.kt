package app.coroutines

import account.api.SubscriptionsRepository
import android.content.Context
import app.dispatch.Callback2
import app.dispatch4.DispatchingAction
import app.edit.LoginRequest
import app.network.mappers.Duration
import app.prefs.PrefsFileDeleter
import app.prefs.PrefsMigration
import app.scope.Action
import app.switching.SyncCallWrapper
import app.ui.PressAwaiter
import app.upgrades.BannersRepository
import app.upgrades.Fetcher
import app.upgrades.Reader2
import app.upgrades.Source
import java.io.IOException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

// Runs the coroutine body selected by kind against the given target.
suspend fun runCoroutineTask(kind: Int, target: Any?): Any? = when (kind) {
    0 -> {
        val r = target as AnimationOptions
        r.awaitStep()
        AnimationOptions.extract(r)?.let {
            val t = it.first as String
            val value = (it.second as Duration).value
            val handler = r.handler
            if (handler != null) {
                val callHandler = handler as ApiCallHandler
                // An empty text or unset duration skips the call; finished is still set
                // afterwards.
                if (t.isEmpty() || Duration.isUnset(value)) {
                    Unit
                } else {
                    val task = TextSuspendTask(callHandler, t, value, null, 0)
                    withContext(callHandler.context, LifecycleScopeTask(callHandler, task, null))
                }
            }
        }
        r.finished = true
        Unit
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
        val resolver = target as PrefsMigration
        val editor = resolver.sharedPreferences.edit()
        val q = resolver.labels
        // A null label list removes every key instead of a chosen subset.
        if (q != null) for (p in q) {
            editor.remove(p)
        } else {
            editor.clear()
        }
        // commit() writes synchronously; on failure this throws before the file delete and before
        // labels are cleared, so the same keys remain for a later attempt.
        val committed = editor.commit()
        if (!committed) {
            throw IOException("Unable to delete migrated keys from SharedPreferences.")
        }
        // The backing file is deleted only when no keys remain and both context and name are set.
        if (resolver.sharedPreferences.all.isEmpty()) {
            val context: Context? = resolver.context
            if (context != null) {
                val prefsName: String? = resolver.name
                if (prefsName != null) {
                    PrefsFileDeleter.delete(context, prefsName)
                }
            }
        }
        q?.clear()
        Unit
    }

    4 -> {
        (target as Action).invoke()
    }

    5 -> {
        val login = target as LoginRequest
        val session = login.session
        session.executeCall(Callback2(24, login))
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
        r.requestExecutor.executeCall(DispatchingAction(24, r))
    }
}
