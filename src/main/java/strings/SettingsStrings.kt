package strings

/**
 * The settings screen's texts (`AppStrings.settings`). `app.purchase.ScreenLambda` kind 27 reads them
 * only to key and hand to the screen's effect; no caller takes a text from them and no first-commit
 * file builds them, so they hold none.
 */
class SettingsStrings
