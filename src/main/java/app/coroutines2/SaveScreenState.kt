package app.coroutines2

import app.injection.SaveState

/** A screen state that tells how its last save went (SwitchedSuspendLambda 0 calls back once it is a success). Written nowhere; only the member its caller reads. */
interface SaveScreenState {
    fun saveState(): SaveState
}
