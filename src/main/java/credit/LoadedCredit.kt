/*
 * Holds the remaining credit together with the save state it is reported under. Equality, hashing
 * and text are all built from both fields.
 */
package credit

import app.injection.SaveState

class LoadedCredit(val remainingCredit: Long, val saveState: SaveState) : SavingStateBase() {

    override fun getSavingState(): SaveState = saveState

        override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LoadedCredit) return false
        val otherCredit = other
    if (remainingCredit != otherCredit.remainingCredit) return false
    // The save state is compared by identity, not by value
    if (saveState !== otherCredit.saveState) return false
    return true
    }

        override fun hashCode(): Int {
    val i = remainingCredit.hashCode() * 31
        // The save state's own hashCode is used here while equals checks identity, which stays
        // consistent. A remaining credit of 2 with a save state hashing to 7 gives 2 * 31 + 7 =
        // 69.
        return i + saveState.hashCode()
    }

        override fun toString(): String {
    return "Loaded(remainingCredit=" + remainingCredit + ", saveState=" + saveState + ")"
    }

}
