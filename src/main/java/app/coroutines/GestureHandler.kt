package app.coroutines

import androidx.compose.ui.geometry.Offset

/**
 * The callback that runs before a text context menu opens on a secondary click, with the click's
 * position (foundation's `onPreShowContextMenu`); the menu opens once it returns.
 */
typealias GestureHandler = suspend (Offset) -> Unit
