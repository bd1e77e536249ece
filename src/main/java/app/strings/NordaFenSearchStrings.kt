package app.strings

import addons.AddonContentBuilder
import androidx.compose.ui.text.AnnotatedString

/**
 * The Call Abroad country search screen's strings (AddonsStrings.nordaFenSearchStrings): PlanScreenText builds it from the
 * "calling from inside the UK" note and AddonContentBuilder kind 24 (the roaming-fees note with its link). No file reads a
 * text of it yet.
 */
class NordaFenSearchStrings(
    val description: AnnotatedString,
    val roamingNote: AddonContentBuilder
)
