package app.ui5

/** What a screen shows while its content loads; screens start with [Loading]. */
sealed class LoadingState {
    object Loading : LoadingState() {
        override fun toString(): String = "Loading"
    }
}
