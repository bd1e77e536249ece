package ui

/**
 * The screen parameters that `app.ui.models.LinkHandler`'s secondary constructor takes and ignores; no caller
 * builds one, so it holds nothing.
 */
class ScreenParams
