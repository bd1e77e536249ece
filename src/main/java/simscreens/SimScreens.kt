package simscreens

import androidx.compose.runtime.Composer
import app.helpers.ComposeUtils.emit
import app.navigation3.BaseDestination
import components.HeaderScreen

/** The screen of `accordion/ContentLambda` kinds 22 and 23 (composer by hand): its body is written nowhere; a plain untitled frame whose back is [onSecond] (the navigator's; guess). */
object SimScreens {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SimContent(state: BaseDestination, onFirst: () -> Unit, onSecond: () -> Unit, composer: Composer, changed: Int) =
        emit(composer) { HeaderScreen(title = "", onBack = onSecond) {} }
}
