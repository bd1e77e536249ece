package app.ui5

/** What a screen shows while its content loads; screens start with [Loading]. */
abstract class LoadingState {
    object Loading : LoadingState() {
        override fun toString(): String = "Loading"
    }
}
