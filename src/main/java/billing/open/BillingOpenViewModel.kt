package billing.open

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The Call Abroad questions screen's view model (`SwitchingProvider` 23 builds it with a scope and the analytics
 * bridge; `NordaFenAction` 5-10 and `accordion/ContentLambda` kind 26 act on it): which of the five answers are open.
 * It starts empty; [load] closes all five (`NordaFenAction` 5), and each toggle flips one answer and logs whether it
 * was opened or closed (`NordaFenAction` 6-10).
 */
class BillingOpenViewModel(scope: CoroutineScope, analytics: AnalyticsBridge) : BaseViewModel(scope, analytics) {
    val flags = MutableStateFlow<OpenState>(EmptyOpenState.INSTANCE)
    val state: StateFlow<OpenState> get() = flags

    /** The open answers, or null before [load]. */
    fun currentFlags(): OpenFlags? = flags.value as? OpenFlags

    fun load() {
        flags.value = OpenFlags(false, false, false, false, false)
    }

    fun toggleWhatFor() = toggle(isOpen = { it.whatForOpen }, "call_abroad_question_what_for_enabled", "call_abroad_question_what_for_disabled") { OpenFlags(!it.whatForOpen, it.howLongOpen, it.buyMonthOpen, it.multipleOpen, it.billedForOpen) }

    fun toggleHowLong() = toggle(isOpen = { it.howLongOpen }, "call_abroad_question_how_long_enabled", "call_abroad_question_how_long_disabled") { OpenFlags(it.whatForOpen, !it.howLongOpen, it.buyMonthOpen, it.multipleOpen, it.billedForOpen) }

    fun toggleBuyMonth() = toggle(isOpen = { it.buyMonthOpen }, "call_abroad_question_buy_month_enabled", "call_abroad_question_buy_month_disabled") { OpenFlags(it.whatForOpen, it.howLongOpen, !it.buyMonthOpen, it.multipleOpen, it.billedForOpen) }

    fun toggleMultiple() = toggle(isOpen = { it.multipleOpen }, "call_abroad_question_multiple_enabled", "call_abroad_question_multiple_disabled") { OpenFlags(it.whatForOpen, it.howLongOpen, it.buyMonthOpen, !it.multipleOpen, it.billedForOpen) }

    fun toggleBilledFor() = toggle(isOpen = { it.billedForOpen }, "call_abroad_question_billed_for_enabled", "call_abroad_question_billed_for_disabled") { OpenFlags(it.whatForOpen, it.howLongOpen, it.buyMonthOpen, it.multipleOpen, !it.billedForOpen) }

    /** Flips one answer: logs [enabled] when it opens, [disabled] when it closes. Nothing happens before [load]. */
    private fun toggle(isOpen: (OpenFlags) -> Boolean, enabled: String, disabled: String, flip: (OpenFlags) -> OpenFlags) {
        val current = currentFlags() ?: return
        logEvent(if (!isOpen(current)) enabled else disabled)
        flags.value = flip(current)
    }
}
