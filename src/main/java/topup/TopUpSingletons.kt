package topup

import androidx.compose.runtime.Composable

/** The main screen's fixed blocks: its scaffold has no top bar of its own (the tabs draw their headers; a guess). */
object TopUpSingletons {
    val topBar: @Composable () -> Unit = {}
}
