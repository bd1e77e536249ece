package app.typography

import androidx.compose.ui.text.font.FontWeight

/**
 * The font weights of the add-on texts: [emphasisWeight] for the values set off inside a sentence
 * (an e-mail address, "1 hour"), [linkWeight] for the eSIM help links.
 */
object TextWeight {
    @JvmField val emphasisWeight: FontWeight = FontWeight.SemiBold
    @JvmField val linkWeight: FontWeight = FontWeight.SemiBold
}
