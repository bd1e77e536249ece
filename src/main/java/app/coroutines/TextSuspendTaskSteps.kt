package app.coroutines

import app.coroutines.p1_2
import app.coroutines.z_2
import android.view.textclassifier.TextClassifier
import app.banner2.n2_2
import app.banner2.p2_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The compose-side steps of [TextSuspendTask] (text, pointer events, animation, cursor, placement),
 * kept apart from its payment flows: they wait for obfuscated Compose internals not written yet.
 */
suspend fun TextSuspendTask.runText(textClassifier: TextClassifier) {
    val binder = owner as z_2
    val sequence = argument as CharSequence
    z_2.a(binder, sequence, durationMs, textClassifier)
}

suspend fun TextSuspendTask.runEvents(scope: CoroutineScope) {
    val events = argument as e0.j_2
    (owner as Job).join()
    val press = e0.m(durationMs)
    val release = e0.n(press)
    events.b(press)
    events.b(release)
}

suspend fun TextSuspendTask.runSequence(scope: n2_2) {
    val state = owner as p2_2
    val next = state.g(durationMs)
    val previous = argument as kotlin.jvm.internal.w_2
    val block = ak.d_2(previous, state, scope, 9)
    z.d_2.d(0.0f, next, null, block)
}


suspend fun TextSuspendTask.runCursor(scope: CoroutineScope) {
    val events = argument as e0.j_2?
    val state = owner as g1.e1_2
    val current = state.getValue() as e0.m?
    if (current != null) {
        val cancel = e0.l_2(current)
        events?.b(cancel)
        state.setValue(null)
    }
    val press = e0.m(durationMs)
    events?.b(press)
    state.setValue(press)
}

suspend fun TextSuspendTask.runPlacement(scope: CoroutineScope, node: v0.g_2) {
    val pending = node.x
    if (pending != null) {
        // Runs the pending block directly on this coroutine's continuation.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            p1_2(pending.x, continuation, 0).invokeSuspend(Unit)
        }
    }
    (owner as w0.e_2).a(argument as v0.f_2)
}
