package app.strings

import androidx.compose.ui.text.AnnotatedString

/**
 * The roaming add-on's "not enabled" error screen text, as PlanScreenText builds it (its reminder to
 * turn roaming on in the phone settings).
 */
data class EnableRoamingAddonNotEnabledErrorScreen(val text: AnnotatedString)
