/*
 * Holds the loaded pro-rata screen state: the charge being explained and whether the helpfulness
 * question is still shown. isEnabled reports that flag, so writing a copy with the flag false
 * turns the feature off. Equality, hashing and text all use exactly these two fields.
 */
package app.ui.screen

import app.session.timeout.ProRatedCharge

class ProRataLoaded(
    val proRatedCharge: ProRatedCharge,
    val showWasHelpfulQuestion: Boolean,
) : Feature() {

    override fun isEnabled(): Boolean {
        return showWasHelpfulQuestion
    }

    /**
     * Equal only when both the charge and the flag match, so a MutableStateFlow treats a
     * same-valued replacement as no change.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProRataLoaded) {
            return false
        }
        val otherLoaded = other
        if (proRatedCharge != otherLoaded.proRatedCharge) {
            return false
        }
        if (showWasHelpfulQuestion != otherLoaded.showWasHelpfulQuestion) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var res = proRatedCharge.hashCode()
        res = 31 * res + showWasHelpfulQuestion.hashCode()
        return res
    }

    override fun toString(): String {
        // The text begins with Loaded, not the class name.
        val res = StringBuilder("Loaded(proRatedCharge=")
        res.append(proRatedCharge)
        res.append(", showWasHelpfulQuestion=")
        res.append(showWasHelpfulQuestion)
        res.append(")")
        return res.toString()
    }
}
