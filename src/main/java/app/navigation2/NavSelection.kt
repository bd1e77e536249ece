package app.navigation2

import com.ramcosta.composedestinations.spec.TypedDestinationSpec

/**
 * The bottom bar's selected destination: what compose-destinations' `currentDestinationFlow`
 * emits (the destination of each back-stack entry); the tab row compares it with each tab's route.
 */
typealias NavSelection = TypedDestinationSpec<*>
